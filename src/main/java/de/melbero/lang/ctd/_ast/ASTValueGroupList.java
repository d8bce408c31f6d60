package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTValueGroup.
 */
public class ASTValueGroupList extends mc.ast.ASTList<ASTValueGroup> {

  protected ASTValueGroupList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTValueGroupList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTValueGroupList deepClone() {
    return deepClone(new ASTValueGroupList(strictlyOrdered));
  }

}
