/*
 * Holds a value named by dotted name segments, such as Color.RED as the segments Color and RED,
 * and has no child nodes. traverse visits only this node, and deepEquals comes down to
 * equalAttributes, which compares the segment lists in order. deepClone copies the list so the
 * clone's name stays independent.
 */
package de.melbero.lang.common._ast;

/**
 * A value named by a dotted name, e.g. a constant like Color.RED.
 */
public class ASTReferenceValue extends mc.ast.ASTCNode implements ASTValue {

  protected java.util.List<String> name = new java.util.ArrayList<String>();

  protected ASTReferenceValue() {
  }

  public java.util.List<String> getName() {
    return this.name;
  }

  public void setName(java.util.List<String> name) {
    // The given list is stored itself, not a copy.
    this.name = name;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTReferenceValue _construct() {
    return new ASTReferenceValue();
  }

  public ASTReferenceValue deepClone() {
    return deepClone(_construct());
  }

  public ASTReferenceValue deepClone(ASTReferenceValue result) {
    super.deepClone(result);
    result.name = new java.util.ArrayList<String>(name);
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTReferenceValue
        && java.util.Objects.equals(name, ((ASTReferenceValue) o).name);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
