package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcTestSuiteElement.
 */
public class ASTArcTestSuiteElementList extends mc.ast.ASTList<ASTArcTestSuiteElement> {

  protected ASTArcTestSuiteElementList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcTestSuiteElementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcTestSuiteElementList deepClone() {
    return deepClone(new ASTArcTestSuiteElementList(strictlyOrdered));
  }

}
