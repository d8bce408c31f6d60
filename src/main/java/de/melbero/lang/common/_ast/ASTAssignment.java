/*
 * Represents one name-and-expression pair in which the name is a plain string and the value
 * expression is the only child node. setValue moves the parent link from the old expression to the
 * new one. Equality is split: equalAttributes compares the name and deepEquals compares the value
 * subtree.
 */
package de.melbero.lang.common._ast;

/**
 * One assignment of a record value: name and expression.
 */
public class ASTAssignment extends mc.ast.ASTCNode {

  /**
   * The name is not a node, so traverse and get_Children skip it and deepClone copies the
   * reference.
   */
  protected String name;

  protected ASTCVExpression value;

  protected ASTAssignment() {
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTCVExpression getValue() {
    return this.value;
  }

  public void setValue(ASTCVExpression value) {
    // Detaching the old expression first keeps it from still naming this assignment as its parent.
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (value != null) {
      value.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(value);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (value != null) {
      children.add(value);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    // Only the value can be removed; the name stays as it is.
    if (value == child) {
      setValue(null);
    }
  }

  protected ASTAssignment _construct() {
    return new ASTAssignment();
  }

  public ASTAssignment deepClone() {
    return deepClone(_construct());
  }

  public ASTAssignment deepClone(ASTAssignment result) {
    super.deepClone(result);
    result.name = name;
    result.setValue(value == null ? null : (ASTCVExpression) value.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // Objects.equals makes two null names count as equal.
    return o instanceof ASTAssignment && java.util.Objects.equals(name, ((ASTAssignment) o).name);
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTAssignment comp = (ASTAssignment) o;
    return value == null ? comp.value == null : value.deepEquals(comp.value);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTAssignment comp = (ASTAssignment) o;
    return value == null ? comp.value == null : value.deepEqualsWithComments(comp.value);
  }
}
