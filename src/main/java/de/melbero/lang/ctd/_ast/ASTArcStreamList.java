package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcStream.
 */
public class ASTArcStreamList extends mc.ast.ASTList<ASTArcStream> {

  protected ASTArcStreamList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcStreamList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcStreamList deepClone() {
    return deepClone(new ASTArcStreamList(strictlyOrdered));
  }

}
