package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcFieldDeclaration.
 */
public class ASTArcFieldDeclarationList extends mc.ast.ASTList<ASTArcFieldDeclaration> {

  protected ASTArcFieldDeclarationList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcFieldDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcFieldDeclarationList deepClone() {
    return deepClone(new ASTArcFieldDeclarationList(strictlyOrdered));
  }

}
