/*
 * Holds a constructor call value with a reference type and an argument list as its child nodes,
 * and each setter moves the parent link from the old child to the new one. traverse, get_Children
 * and remove_Child handle the type before the arguments. deepClone rebuilds both through the
 * setters so the copies point at the clone. Equality rests only on those two children, since the
 * node keeps no plain attributes.
 */
package de.melbero.lang.common._ast;

/**
 * A constructor call value: `new` reference type and arguments.
 */
public class ASTConstructorValue extends mc.ast.ASTCNode implements ASTValue {

  /**
   * Unlike the array value, the type here is a reference type; it stays null until setType.
   */
  protected mc.types._ast.ASTReferenceType type;

  protected ASTCVExpressionList arguments;

  /**
   * The arguments start as an empty list from the factory, so a fresh node has a non-null argument
   * list.
   */
  protected ASTConstructorValue() {
    setArguments(CommonValuesNodeFactory.createASTCVExpressionList());
  }

  public mc.types._ast.ASTReferenceType getType_2() {
    return this.type;
  }

  public void setType(mc.types._ast.ASTReferenceType type) {
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (type != null) {
      type.set_Parent(this);
    }
  }

  public ASTCVExpressionList getArguments() {
    return this.arguments;
  }

  public void setArguments(ASTCVExpressionList arguments) {
    if (this.arguments != null) {
      this.arguments.set_Parent(null);
    }
    this.arguments = arguments;
    if (arguments != null) {
      arguments.set_Parent(this);
    }
  }

  /**
   * Visit order is this node, the type, the arguments, then endVisit.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(type);
    visitor.startVisit(arguments);
    visitor.endVisit(this);
  }

  /**
   * Builds a new list on each call, with null children left out.
   */
  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (type != null) {
      children.add(type);
    }
    if (arguments != null) {
      children.add(arguments);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (type == child) {
      setType(null);
    }
    if (arguments == child) {
      setArguments(null);
    }
  }

  protected ASTConstructorValue _construct() {
    return new ASTConstructorValue();
  }

  public ASTConstructorValue deepClone() {
    return deepClone(_construct());
  }

  /**
   * The inherited part is copied first, then each child is cloned only when present, so a null
   * type stays null in the copy.
   */
  public ASTConstructorValue deepClone(ASTConstructorValue result) {
    super.deepClone(result);
    result.setType(type == null ? null : (mc.types._ast.ASTReferenceType) type.deepClone());
    result.setArguments(arguments == null ? null : arguments.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTConstructorValue;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTConstructorValue comp = (ASTConstructorValue) o;
    // The cast follows the type check in equalAttributes; a null child matches only a null child.
    return (type == null ? comp.type == null : type.deepEquals(comp.type))
        && (arguments == null ? comp.arguments == null : arguments.deepEquals(comp.arguments));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTConstructorValue comp = (ASTConstructorValue) o;
    // With comments, the check starts from equalsWithComments and compares each child the same
    // null-aware way.
    return (type == null ? comp.type == null : type.deepEqualsWithComments(comp.type))
        && (arguments == null ? comp.arguments == null
            : arguments.deepEqualsWithComments(comp.arguments));
  }
}
