package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcStreamField.
 */
public class PrototypeASTArcStreamFieldList extends mc.ast.ASTList<ASTArcStreamField> {

  protected PrototypeASTArcStreamFieldList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected PrototypeASTArcStreamFieldList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcStreamFieldList deepClone() {
    return deepClone(new ASTArcStreamFieldList(strictlyOrdered));
  }

}
