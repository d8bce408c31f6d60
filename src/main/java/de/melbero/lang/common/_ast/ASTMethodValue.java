/*
 * Holds a method call value whose dotted name is a list of string segments and whose argument list
 * is the only child node. The name is plain data: traverse and get_Children skip it, deepClone
 * copies it into a new list, and equalAttributes compares it. The arguments get the usual
 * parent-link handling, cloning and deep comparison.
 */
package de.melbero.lang.common._ast;

/**
 * A method call value: a dotted name and its arguments.
 */
public class ASTMethodValue extends mc.ast.ASTCNode implements ASTValue {

  /**
   * On a fresh node getName returns an empty mutable list rather than null.
   */
  protected java.util.List<String> name = new java.util.ArrayList<String>();

  protected ASTCVExpressionList arguments;

  protected ASTMethodValue() {
    setArguments(CommonValuesNodeFactory.createASTCVExpressionList());
  }

  public java.util.List<String> getName() {
    return this.name;
  }

  public void setName(java.util.List<String> name) {
    // The given list is stored as it is, so later changes to it show in this node.
    this.name = name;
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

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(arguments);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (arguments != null) {
      children.add(arguments);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (arguments == child) {
      setArguments(null);
    }
  }

  protected ASTMethodValue _construct() {
    return new ASTMethodValue();
  }

  public ASTMethodValue deepClone() {
    return deepClone(_construct());
  }

  public ASTMethodValue deepClone(ASTMethodValue result) {
    super.deepClone(result);
    // A new ArrayList keeps the clone's name independent of the original's.
    result.name = new java.util.ArrayList<String>(name);
    result.setArguments(arguments == null ? null : arguments.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // Segments compare one by one in order, so [a, b] matches [a, b] but not [b, a] or [a.b].
    return o instanceof ASTMethodValue && java.util.Objects.equals(name, ((ASTMethodValue) o).name);
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTMethodValue comp = (ASTMethodValue) o;
    return arguments == null ? comp.arguments == null : arguments.deepEquals(comp.arguments);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTMethodValue comp = (ASTMethodValue) o;
    return arguments == null ? comp.arguments == null
            : arguments.deepEqualsWithComments(comp.arguments);
  }
}
