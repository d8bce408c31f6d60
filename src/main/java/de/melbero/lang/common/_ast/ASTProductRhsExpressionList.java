/*
 * Node list of the factors after a product's first operand; deepClone gives the inherited copy a
 * new empty list with the same strictlyOrdered flag.
 */
package de.melbero.lang.common._ast;

/**
 * Node list of ASTProductRhsExpression.
 */
public class ASTProductRhsExpressionList extends mc.ast.ASTList<ASTProductRhsExpression> {

  protected ASTProductRhsExpressionList() {
  }

  protected ASTProductRhsExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTProductRhsExpressionList deepClone() {
    return deepClone(new ASTProductRhsExpressionList(strictlyOrdered));
  }
}
