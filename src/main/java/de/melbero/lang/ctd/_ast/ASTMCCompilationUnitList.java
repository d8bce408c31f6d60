package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTMCCompilationUnit.
 */
public class ASTMCCompilationUnitList extends mc.ast.ASTList<ASTMCCompilationUnit> {

  protected ASTMCCompilationUnitList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTMCCompilationUnitList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTMCCompilationUnitList deepClone() {
    return deepClone(new ASTMCCompilationUnitList(strictlyOrdered));
  }

}
