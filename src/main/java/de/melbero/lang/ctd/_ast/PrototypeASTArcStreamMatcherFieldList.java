package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcStreamMatcherField.
 */
public class PrototypeASTArcStreamMatcherFieldList extends mc.ast.ASTList<ASTArcStreamMatcherField> {

  protected PrototypeASTArcStreamMatcherFieldList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected PrototypeASTArcStreamMatcherFieldList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcStreamMatcherFieldList deepClone() {
    return deepClone(new ASTArcStreamMatcherFieldList(strictlyOrdered));
  }

}
