/*
 * Ordered node list of assignments; deepClone hands the inherited copy a new empty list with the
 * same strictlyOrdered flag.
 */
package de.melbero.lang.common._ast;

/**
 * Node list of ASTAssignment.
 */
public class ASTAssignmentList extends mc.ast.ASTList<ASTAssignment> {

  protected ASTAssignmentList() {
  }

  protected ASTAssignmentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTAssignmentList deepClone() {
    return deepClone(new ASTAssignmentList(strictlyOrdered));
  }
}
