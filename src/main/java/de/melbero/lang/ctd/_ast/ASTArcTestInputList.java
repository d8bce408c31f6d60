package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcTestInput.
 */
public class ASTArcTestInputList extends mc.ast.ASTList<ASTArcTestInput> {

  protected ASTArcTestInputList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcTestInputList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcTestInputList deepClone() {
    return deepClone(new ASTArcTestInputList(strictlyOrdered));
  }

}
