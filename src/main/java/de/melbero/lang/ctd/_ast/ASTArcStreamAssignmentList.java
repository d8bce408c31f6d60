package de.melbero.lang.ctd._ast;

/**
 * Node list of ASTArcStreamAssignment.
 */
public class ASTArcStreamAssignmentList extends mc.ast.ASTList<ASTArcStreamAssignment> {

  protected ASTArcStreamAssignmentList() {

  }

  /**
   * strictlyOrdered: deepEquals compares the elements in order, else in any order.
   */
  protected ASTArcStreamAssignmentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTArcStreamAssignmentList deepClone() {
    return deepClone(new ASTArcStreamAssignmentList(strictlyOrdered));
  }

}
