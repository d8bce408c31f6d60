package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTComponentUnderTest.
 */
public class ASTComponentUnderTestList extends mc.ast.ASTList<ASTComponentUnderTest> {

  protected ASTComponentUnderTestList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTComponentUnderTestList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTComponentUnderTestList deepClone() {
    return deepClone(new ASTComponentUnderTestList(strictlyOrdered));
  }

}
