/*
 * Groups the assignments of a record value into one node whose only child is the assignment list.
 * The constructor fills that child with an empty list from the factory, and setAssignment moves
 * the parent link from the old list to the new one. Traversal, child listing, removal, deep
 * cloning and both deep equality checks all go through this one list.
 */
package de.melbero.lang.common._ast;

/**
 * The assignments of a record value, separated by semicolons.
 */
public class ASTSemicolonSeperatedAssignments extends mc.ast.ASTCNode {

  protected ASTAssignmentList assignment;

  protected ASTSemicolonSeperatedAssignments() {
    // Starting with an empty list means a fresh group returns a non-null list from getAssignment.
    setAssignment(CommonValuesNodeFactory.createASTAssignmentList());
  }

  public ASTAssignmentList getAssignment() {
    return this.assignment;
  }

  public void setAssignment(ASTAssignmentList assignment) {
    // Clearing the old list's parent first keeps a replaced list from still naming this node as
    // its parent.
    if (this.assignment != null) {
      this.assignment.set_Parent(null);
    }
    this.assignment = assignment;
    if (assignment != null) {
      assignment.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(assignment);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (assignment != null) {
      children.add(assignment);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (assignment == child) {
      setAssignment(null);
    }
  }

  protected ASTSemicolonSeperatedAssignments _construct() {
    return new ASTSemicolonSeperatedAssignments();
  }

  public ASTSemicolonSeperatedAssignments deepClone() {
    return deepClone(_construct());
  }

  public ASTSemicolonSeperatedAssignments deepClone(ASTSemicolonSeperatedAssignments result) {
    super.deepClone(result);
    // The clone's list is a deep copy of this one, or null when this one was removed.
    result.setAssignment(assignment == null ? null : assignment.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTSemicolonSeperatedAssignments;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSemicolonSeperatedAssignments comp = (ASTSemicolonSeperatedAssignments) o;
    // Equality rests on the list alone, since equalAttributes only checks the type.
    return assignment == null ? comp.assignment == null : assignment.deepEquals(comp.assignment);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSemicolonSeperatedAssignments comp = (ASTSemicolonSeperatedAssignments) o;
    return assignment == null ? comp.assignment == null
            : assignment.deepEqualsWithComments(comp.assignment);
  }
}
