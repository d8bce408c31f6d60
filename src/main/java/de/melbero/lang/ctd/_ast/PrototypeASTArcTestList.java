package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcTest.
 */
public class PrototypeASTArcTestList extends mc.ast.ASTList<ASTArcTest> {

  protected PrototypeASTArcTestList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected PrototypeASTArcTestList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcTestList deepClone() {
    return deepClone(new ASTArcTestList(strictlyOrdered));
  }

}
