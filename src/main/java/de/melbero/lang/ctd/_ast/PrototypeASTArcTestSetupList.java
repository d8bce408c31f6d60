package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcTestSetup.
 */
public class PrototypeASTArcTestSetupList extends mc.ast.ASTList<ASTArcTestSetup> {

  protected PrototypeASTArcTestSetupList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected PrototypeASTArcTestSetupList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcTestSetupList deepClone() {
    return deepClone(new ASTArcTestSetupList(strictlyOrdered));
  }

}
