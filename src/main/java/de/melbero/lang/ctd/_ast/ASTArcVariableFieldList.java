package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcVariableField.
 */
public class ASTArcVariableFieldList extends mc.ast.ASTList<ASTArcVariableField> {

  protected ASTArcVariableFieldList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcVariableFieldList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcVariableFieldList deepClone() {
    return deepClone(new ASTArcVariableFieldList(strictlyOrdered));
  }

}
