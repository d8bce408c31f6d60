package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTTick.
 */
public class ASTTickList extends mc.ast.ASTList<ASTTick> {

  protected ASTTickList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTTickList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTTickList deepClone() {
    return deepClone(new ASTTickList(strictlyOrdered));
  }

}
