/*
 * Turns a value tree back into concrete syntax by recursive dispatch. print(ASTValue) picks the
 * output shape by instanceof, and argument lists, sums, products and operands recurse through the
 * overloaded private methods back into print(ASTValue). Operators are printed with single spaces
 * around them. Parentheses appear only where an ASTVal holds a sum, so the shape of the tree, not
 * operator precedence, decides the output. Any value not matched by an earlier check is treated as
 * a record.
 */
package de.melbero.lang.common.printer;

import java.util.ArrayList;
import java.util.List;

import de.melbero.lang.common._ast.ASTArrayConstructorValue;
import de.melbero.lang.common._ast.ASTAssignment;
import de.melbero.lang.common._ast.ASTCVExpression;
import de.melbero.lang.common._ast.ASTCVExpressionList;
import de.melbero.lang.common._ast.ASTConstructorValue;
import de.melbero.lang.common._ast.ASTLiteralValue;
import de.melbero.lang.common._ast.ASTMethodValue;
import de.melbero.lang.common._ast.ASTProductExpression;
import de.melbero.lang.common._ast.ASTProductRhsExpression;
import de.melbero.lang.common._ast.ASTRecordValue;
import de.melbero.lang.common._ast.ASTReferenceValue;
import de.melbero.lang.common._ast.ASTSumExpression;
import de.melbero.lang.common._ast.ASTSumRhsExpression;
import de.melbero.lang.common._ast.ASTVal;
import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.common._ast.ASTVariableValue;

import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.types.helper.TypesPrinter;

/**
 * Prints values of the common values language in their concrete syntax, e.g. `new Point(1, 2)`,
 * `new int[] {1, 2}`, `{x = 1; y = -2}`, `Color.RED`, `max(1, x + 2)` or `(a + 1) * 2`.
 */
public class CommonValuePrinter {

  /**
   * Callers must pass one of the seven kinds handled here, because anything unmatched reaches the
   * record cast at the end.
   */
  public static String print(ASTValue value) {
    if (value instanceof ASTLiteralValue) {
      return printLiteral(((ASTLiteralValue) value).getLiteral());
    }
    if (value instanceof ASTVariableValue) {
      return ((ASTVariableValue) value).getValue();
    }
    if (value instanceof ASTReferenceValue) {
      // Name parts are joined by dots: parts Color and RED give "Color.RED".
      return String.join(".", ((ASTReferenceValue) value).getName());
    }
    if (value instanceof ASTMethodValue) {
      ASTMethodValue method = (ASTMethodValue) value;
      // Name [max] with arguments "1" and "x + 2" gives "max(1, x + 2)".
      return String.join(".", method.getName()) + "(" + print(method.getArguments()) + ")";
    }
    if (value instanceof ASTConstructorValue) {
      ASTConstructorValue constructor = (ASTConstructorValue) value;
      return "new " + TypesPrinter.printType(constructor.getType_2()) + "("
          + print(constructor.getArguments()) + ")";
    }
    if (value instanceof ASTArrayConstructorValue) {
      ASTArrayConstructorValue array = (ASTArrayConstructorValue) value;
      return "new " + TypesPrinter.printType(array.getType_2()) + "[] {"
          + print(array.getValues()) + "}";
    }
    // The remaining value is a record: its assignments separated by "; ".
    List<String> assignments = new ArrayList<String>();
    // Assignments x = 1 and y = -2 give "{x = 1; y = -2}"; a record with no assignments gives
    // "{}".
    for (ASTAssignment a : ((ASTRecordValue) value).getAssignments().getAssignment()) {
      assignments.add(a.getName() + " = " + print(a.getValue()));
    }
    return "{" + String.join("; ", assignments) + "}";
  }
  
  /**
   * Numeric literals keep the minus apart from their source.
   */
  private static String printLiteral(ASTLiteral literal) {
    if (literal instanceof ASTNumericLiteral && ((ASTNumericLiteral) literal).isNegative()) {
      // The sign is held apart from the digits, so a negative flag with source "2" prints "-2".
      return "-" + literal.getSource();
    }
    return literal.getSource();
  }
  
  /**
   * Comma separated; empty for absent arguments.
   */
  private static String print(ASTCVExpressionList expressions) {
    List<String> result = new ArrayList<String>();
    // A null argument list prints as empty, so a constructor with no arguments gives "new
    // Point()".
    if (expressions != null) {
      for (ASTCVExpression e : expressions) {
        result.add(print(e));
      }
    }
    return String.join(", ", result);
  }
  
  private static String print(ASTCVExpression expression) {
    // ASTSumExpression is the only ASTCVExpression implementation in this code, so the cast
    // assumes every argument is a sum.
    ASTSumExpression sum = (ASTSumExpression) expression;
    String result = print(sum.getProductExpression());
    for (ASTSumRhsExpression rhs : sum.getSumRhsExpression()) {
      // Any summand not flagged PLUS prints as a minus: a, then +b, then -c gives "a + b - c".
      result += (rhs.isPLUS() ? " + " : " - ") + print(rhs.getProductExpression());
    }
    return result;
  }
  
  private static String print(ASTProductExpression product) {
    String result = print(product.getVal());
    for (ASTProductRhsExpression rhs : product.getProductRhsExpression()) {
      // Likewise, any factor not flagged STAR prints as a division.
      result += (rhs.isSTAR() ? " * " : " / ") + print(rhs.getVal());
    }
    return result;
  }
  
  /**
   * A value, or a sum in parentheses.
   */
  private static String print(ASTVal val) {
    // When both fields are set, the value wins and the sum is ignored.
    if (val.getValue() != null) {
      return print(val.getValue());
    }
    // A Val holding the sum a + 1, followed by "* 2" in its product, prints "(a + 1) * 2".
    return "(" + print(val.getSumExpression()) + ")";
  }
  
}
