/*
 * Holds a record value whose only child is the assignments group, which in turn holds the
 * assignment list. setAssignments keeps the group's parent link on this node and clears it on a
 * replaced group. Traversal, child listing, removal, cloning and deep equality all pass through
 * that single child.
 */
package de.melbero.lang.common._ast;

/**
 * A record value: assignments in braces.
 */
public class ASTRecordValue extends mc.ast.ASTCNode implements ASTValue {

  protected ASTSemicolonSeperatedAssignments assignments;

  /**
   * Unlike the nodes holding lists, nothing is created here, so getAssignments returns null until
   * setAssignments runs.
   */
  protected ASTRecordValue() {
  }

  public ASTSemicolonSeperatedAssignments getAssignments() {
    return this.assignments;
  }

  public void setAssignments(ASTSemicolonSeperatedAssignments assignments) {
    if (this.assignments != null) {
      this.assignments.set_Parent(null);
    }
    this.assignments = assignments;
    if (assignments != null) {
      assignments.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(assignments);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (assignments != null) {
      children.add(assignments);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (assignments == child) {
      setAssignments(null);
    }
  }

  protected ASTRecordValue _construct() {
    return new ASTRecordValue();
  }

  public ASTRecordValue deepClone() {
    return deepClone(_construct());
  }

  public ASTRecordValue deepClone(ASTRecordValue result) {
    super.deepClone(result);
    // A null group stays null in the copy; otherwise the clone gets its own deep copy.
    result.setAssignments(assignments == null ? null : assignments.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTRecordValue;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTRecordValue comp = (ASTRecordValue) o;
    // Two records match when both lack a group or when their groups are deeply equal.
    return assignments == null ? comp.assignments == null
            : assignments.deepEquals(comp.assignments);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTRecordValue comp = (ASTRecordValue) o;
    return assignments == null ? comp.assignments == null
            : assignments.deepEqualsWithComments(comp.assignments);
  }
}
