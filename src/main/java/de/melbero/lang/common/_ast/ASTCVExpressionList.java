/*
 * Node list of value expressions; deepClone gives the inherited copy a new empty list with the
 * same strictlyOrdered flag, so copies keep the ordering mode.
 */
package de.melbero.lang.common._ast;

/**
 * Node list of ASTCVExpression.
 */
public class ASTCVExpressionList extends mc.ast.ASTList<ASTCVExpression> {

  protected ASTCVExpressionList() {
  }

  protected ASTCVExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTCVExpressionList deepClone() {
    return deepClone(new ASTCVExpressionList(strictlyOrdered));
  }
}
