package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcAssert.
 */
public class ASTArcAssertList extends mc.ast.ASTList<ASTArcAssert> {

  protected ASTArcAssertList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcAssertList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcAssertList deepClone() {
    return deepClone(new ASTArcAssertList(strictlyOrdered));
  }

}
