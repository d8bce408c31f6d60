/*
 * Gives one static creation method per node class of this language. Each call returns a new
 * instance through a constructor that is protected and so reachable only from this package. None
 * of them caches. ASTSumExpression calls createASTSumRhsExpressionList from its own constructor to
 * get its initial empty list.
 */
package de.melbero.lang.common._ast;

/**
 * Creates the nodes of the CommonValues language; the parser fills them through their setters.
 */
public class CommonValuesNodeFactory {

  public static ASTLiteralValue createASTLiteralValue() {
    return new ASTLiteralValue();
  }

  public static ASTConstructorValue createASTConstructorValue() {
    return new ASTConstructorValue();
  }

  public static ASTArrayConstructorValue createASTArrayConstructorValue() {
    return new ASTArrayConstructorValue();
  }

  public static ASTRecordValue createASTRecordValue() {
    return new ASTRecordValue();
  }

  public static ASTSemicolonSeperatedAssignments createASTSemicolonSeperatedAssignments() {
    return new ASTSemicolonSeperatedAssignments();
  }

  public static ASTAssignment createASTAssignment() {
    return new ASTAssignment();
  }

  public static ASTMethodValue createASTMethodValue() {
    return new ASTMethodValue();
  }

  public static ASTReferenceValue createASTReferenceValue() {
    return new ASTReferenceValue();
  }

  public static ASTVariableValue createASTVariableValue() {
    return new ASTVariableValue();
  }

  public static ASTSumExpression createASTSumExpression() {
    // A new sum already carries an empty, attached summand list, whereas a new ASTVal starts with
    // both children null.
    return new ASTSumExpression();
  }

  public static ASTSumRhsExpression createASTSumRhsExpression() {
    return new ASTSumRhsExpression();
  }

  public static ASTProductExpression createASTProductExpression() {
    return new ASTProductExpression();
  }

  public static ASTProductRhsExpression createASTProductRhsExpression() {
    return new ASTProductRhsExpression();
  }

  public static ASTVal createASTVal() {
    return new ASTVal();
  }

  public static ASTCVExpressionList createASTCVExpressionList() {
    return new ASTCVExpressionList();
  }

  public static ASTAssignmentList createASTAssignmentList() {
    return new ASTAssignmentList();
  }

  public static ASTSumRhsExpressionList createASTSumRhsExpressionList() {
    // The list comes from the no-argument constructor, so its ordering mode is whatever ASTList
    // sets by default.
    return new ASTSumRhsExpressionList();
  }

  public static ASTProductRhsExpressionList createASTProductRhsExpressionList() {
    return new ASTProductRhsExpressionList();
  }
}
