package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTMultiplier.
 */
public class ASTMultiplierList extends mc.ast.ASTList<ASTMultiplier> {

  protected ASTMultiplierList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTMultiplierList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTMultiplierList deepClone() {
    return deepClone(new ASTMultiplierList(strictlyOrdered));
  }

}
