/*
 * Holds one operand: either a value or a nested sum expression, each attached as a child with a
 * parent link through its setter. Neither setter clears the other field, so both can be set at
 * once. In that case the printer prints only the value. Traversal, children, removal, cloning and
 * equality all handle value first, then sumExpression.
 */
package de.melbero.lang.common._ast;

/**
 * An operand: a value or a parenthesised sum expression.
 */
public class ASTVal extends mc.ast.ASTCNode {

  protected ASTValue value;

  protected ASTSumExpression sumExpression;

  protected ASTVal() {
  }

  public ASTValue getValue() {
    return this.value;
  }

  public void setValue(ASTValue value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (value != null) {
      value.set_Parent(this);
    }
  }

  public ASTSumExpression getSumExpression() {
    return this.sumExpression;
  }

  public void setSumExpression(ASTSumExpression sumExpression) {
    if (this.sumExpression != null) {
      this.sumExpression.set_Parent(null);
    }
    this.sumExpression = sumExpression;
    if (sumExpression != null) {
      sumExpression.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    // Both children are handed to the visitor, value first, even when one of them is null.
    visitor.startVisit(value);
    visitor.startVisit(sumExpression);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (value != null) {
      children.add(value);
    }
    if (sumExpression != null) {
      children.add(sumExpression);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    // Children are matched by identity, not equals, so only the field holding this exact node is
    // cleared.
    if (value == child) {
      setValue(null);
    }
    if (sumExpression == child) {
      setSumExpression(null);
    }
  }

  protected ASTVal _construct() {
    return new ASTVal();
  }

  public ASTVal deepClone() {
    return deepClone(_construct());
  }

  public ASTVal deepClone(ASTVal result) {
    super.deepClone(result);
    // The clone is cast back to ASTValue because deepClone on the interface's node supertype is
    // not typed as ASTValue.
    result.setValue(value == null ? null : (ASTValue) value.deepClone());
    result.setSumExpression(sumExpression == null ? null : sumExpression.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTVal;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTVal comp = (ASTVal) o;
    // Both fields must match, so an operand holding a value never equals one holding a
    // parenthesised sum.
    return (value == null ? comp.value == null : value.deepEquals(comp.value))
        && (sumExpression == null ? comp.sumExpression == null
            : sumExpression.deepEquals(comp.sumExpression));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTVal comp = (ASTVal) o;
    return (value == null ? comp.value == null : value.deepEqualsWithComments(comp.value))
        && (sumExpression == null ? comp.sumExpression == null
            : sumExpression.deepEqualsWithComments(comp.sumExpression));
  }
}
