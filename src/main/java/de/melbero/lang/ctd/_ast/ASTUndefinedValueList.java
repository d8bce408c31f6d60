package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTUndefinedValue.
 */
public class ASTUndefinedValueList extends mc.ast.ASTList<ASTUndefinedValue> {

  protected ASTUndefinedValueList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTUndefinedValueList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTUndefinedValueList deepClone() {
    return deepClone(new ASTUndefinedValueList(strictlyOrdered));
  }

}
