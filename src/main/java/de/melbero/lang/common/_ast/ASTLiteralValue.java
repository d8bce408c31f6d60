/*
 * Wraps a single literal as a value node, and setLiteral points the literal's parent link at this
 * node while clearing it on a replaced literal. The literal is the only child, so traversal, child
 * listing, removal, cloning and deep equality all come down to that one child.
 */
package de.melbero.lang.common._ast;

/**
 * A value given by a literal.
 */
public class ASTLiteralValue extends mc.ast.ASTCNode implements ASTValue {

  protected mc.literals._ast.ASTLiteral literal;

  /**
   * No literal is created here; getLiteral returns null until setLiteral runs.
   */
  protected ASTLiteralValue() {
  }

  public mc.literals._ast.ASTLiteral getLiteral() {
    return this.literal;
  }

  public void setLiteral(mc.literals._ast.ASTLiteral literal) {
    if (this.literal != null) {
      this.literal.set_Parent(null);
    }
    this.literal = literal;
    if (literal != null) {
      literal.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(literal);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (literal != null) {
      children.add(literal);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (literal == child) {
      setLiteral(null);
    }
  }

  protected ASTLiteralValue _construct() {
    return new ASTLiteralValue();
  }

  public ASTLiteralValue deepClone() {
    return deepClone(_construct());
  }

  public ASTLiteralValue deepClone(ASTLiteralValue result) {
    super.deepClone(result);
    // The clone gets its own deep copy of the literal, attached through setLiteral.
    result.setLiteral(literal == null ? null : (mc.literals._ast.ASTLiteral) literal.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // There are no plain attributes to compare, so only the type is checked here and the literal
    // is compared in deepEquals.
    return o instanceof ASTLiteralValue;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTLiteralValue comp = (ASTLiteralValue) o;
    return literal == null ? comp.literal == null : literal.deepEquals(comp.literal);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTLiteralValue comp = (ASTLiteralValue) o;
    return literal == null ? comp.literal == null : literal.deepEqualsWithComments(comp.literal);
  }
}
