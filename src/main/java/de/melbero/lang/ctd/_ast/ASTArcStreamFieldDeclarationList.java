package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcStreamFieldDeclaration.
 */
public class ASTArcStreamFieldDeclarationList extends mc.ast.ASTList<ASTArcStreamFieldDeclaration> {

  protected ASTArcStreamFieldDeclarationList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcStreamFieldDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcStreamFieldDeclarationList deepClone() {
    return deepClone(new ASTArcStreamFieldDeclarationList(strictlyOrdered));
  }

}
