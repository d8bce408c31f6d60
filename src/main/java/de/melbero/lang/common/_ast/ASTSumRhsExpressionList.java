/*
 * Ordered list of summand nodes. deepClone passes strictlyOrdered on, so the clone compares its
 * elements the same way as the original.
 */
package de.melbero.lang.common._ast;

/**
 * Node list of ASTSumRhsExpression.
 */
public class ASTSumRhsExpressionList extends mc.ast.ASTList<ASTSumRhsExpression> {

  protected ASTSumRhsExpressionList() {
  }

  protected ASTSumRhsExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTSumRhsExpressionList deepClone() {
    return deepClone(new ASTSumRhsExpressionList(strictlyOrdered));
  }
}
