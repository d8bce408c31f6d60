package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcExpectedResult.
 */
public class ASTArcExpectedResultList extends mc.ast.ASTList<ASTArcExpectedResult> {

  protected ASTArcExpectedResultList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcExpectedResultList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcExpectedResultList deepClone() {
    return deepClone(new ASTArcExpectedResultList(strictlyOrdered));
  }

}
