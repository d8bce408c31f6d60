/*
 * Holds an array value node with an element type and a list of value expressions as its two child
 * nodes. Each setter keeps parent links in step, clearing the old child's parent and setting this
 * node as the new child's parent. traverse, get_Children and remove_Child all handle the children
 * in the order type then values. deepClone copies both through the setters so each copy gets the
 * clone as parent, and equality compares only those children, since the node has no plain
 * attributes.
 */
package de.melbero.lang.common._ast;

/**
 * An array value: `new` type `[] {` values `}`.
 */
public class ASTArrayConstructorValue extends mc.ast.ASTCNode implements ASTValue {

  protected mc.types._ast.ASTType type;

  protected ASTCVExpressionList values;

  /**
   * A fresh node starts with an empty values list from the factory, so getValues is not null,
   * while the type stays null until setType.
   */
  protected ASTArrayConstructorValue() {
    setValues(CommonValuesNodeFactory.createASTCVExpressionList());
  }

  public mc.types._ast.ASTType getType_2() {
    return this.type;
  }

  public void setType(mc.types._ast.ASTType type) {
    // Clearing the old child's parent first keeps a replaced type from still naming this node as
    // its parent.
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (type != null) {
      type.set_Parent(this);
    }
  }

  public ASTCVExpressionList getValues() {
    return this.values;
  }

  public void setValues(ASTCVExpressionList values) {
    if (this.values != null) {
      this.values.set_Parent(null);
    }
    this.values = values;
    if (values != null) {
      values.set_Parent(this);
    }
  }

  /**
   * Visitors see this node, then the type subtree, then the values, then the closing endVisit.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(type);
    visitor.startVisit(values);
    visitor.endVisit(this);
  }

  /**
   * Builds a new list on each call and leaves out null children, so a node with neither child
   * gives an empty collection.
   */
  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (type != null) {
      children.add(type);
    }
    if (values != null) {
      children.add(values);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    // Matching is by identity, and a node that is neither child leaves this one unchanged.
    if (type == child) {
      setType(null);
    }
    if (values == child) {
      setValues(null);
    }
  }

  protected ASTArrayConstructorValue _construct() {
    return new ASTArrayConstructorValue();
  }

  public ASTArrayConstructorValue deepClone() {
    // _construct supplies the empty target, so a subclass that overrides it gets clones of its own
    // type.
    return deepClone(_construct());
  }

  public ASTArrayConstructorValue deepClone(ASTArrayConstructorValue result) {
    super.deepClone(result);
    result.setType(type == null ? null : (mc.types._ast.ASTType) type.deepClone());
    result.setValues(values == null ? null : values.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTArrayConstructorValue;
  }

  /**
   * The cast is safe because equalAttributes has already checked the type; a null child matches
   * only a null child.
   */
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTArrayConstructorValue comp = (ASTArrayConstructorValue) o;
    return (type == null ? comp.type == null : type.deepEquals(comp.type))
        && (values == null ? comp.values == null : values.deepEquals(comp.values));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTArrayConstructorValue comp = (ASTArrayConstructorValue) o;
    return (type == null ? comp.type == null : type.deepEqualsWithComments(comp.type))
        && (values == null ? comp.values == null : values.deepEqualsWithComments(comp.values));
  }
}
