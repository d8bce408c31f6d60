package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTMultipliedStreamElement.
 */
public class ASTMultipliedStreamElementList extends mc.ast.ASTList<ASTMultipliedStreamElement> {

  protected ASTMultipliedStreamElementList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTMultipliedStreamElementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTMultipliedStreamElementList deepClone() {
    return deepClone(new ASTMultipliedStreamElementList(strictlyOrdered));
  }

}
