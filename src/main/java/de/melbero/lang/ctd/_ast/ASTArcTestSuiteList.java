package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcTestSuite.
 */
public class ASTArcTestSuiteList extends mc.ast.ASTList<ASTArcTestSuite> {

  protected ASTArcTestSuiteList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcTestSuiteList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcTestSuiteList deepClone() {
    return deepClone(new ASTArcTestSuiteList(strictlyOrdered));
  }

}
