/*
 * Holds a product as its first operand plus a list of further factors, each carrying its own
 * operator flags and operand; an expression read as a * b / c is held as val a with the factors
 * STAR b and SLASH c. Both parts are child nodes whose setters move the parent link from the old
 * child to the new one. traverse and get_Children take val first and then the factor list.
 * deepClone and both deep equality checks follow the same two children.
 */
package de.melbero.lang.common._ast;

/**
 * A val followed by any number of multiplied or divided ones.
 */
public class ASTProductExpression extends mc.ast.ASTCNode {

  /**
   * The first operand; it stays null until setVal.
   */
  protected ASTVal val;

  protected ASTProductRhsExpressionList productRhsExpression;

  /**
   * The factor list starts empty, so a fresh node has an empty but non-null list.
   */
  protected ASTProductExpression() {
    setProductRhsExpression(CommonValuesNodeFactory.createASTProductRhsExpressionList());
  }

  public ASTVal getVal() {
    return this.val;
  }

  /**
   * Clearing the old operand's parent first keeps a replaced node from still naming this
   * expression as its parent.
   */
  public void setVal(ASTVal val) {
    if (this.val != null) {
      this.val.set_Parent(null);
    }
    this.val = val;
    if (val != null) {
      val.set_Parent(this);
    }
  }

  public ASTProductRhsExpressionList getProductRhsExpression() {
    return this.productRhsExpression;
  }

  public void setProductRhsExpression(ASTProductRhsExpressionList productRhsExpression) {
    if (this.productRhsExpression != null) {
      this.productRhsExpression.set_Parent(null);
    }
    this.productRhsExpression = productRhsExpression;
    if (productRhsExpression != null) {
      productRhsExpression.set_Parent(this);
    }
  }

  /**
   * Visitors meet the first operand before the factor list.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(val);
    visitor.startVisit(productRhsExpression);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (val != null) {
      children.add(val);
    }
    if (productRhsExpression != null) {
      children.add(productRhsExpression);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    // A node that matches neither child is ignored.
    if (val == child) {
      setVal(null);
    }
    if (productRhsExpression == child) {
      setProductRhsExpression(null);
    }
  }

  protected ASTProductExpression _construct() {
    return new ASTProductExpression();
  }

  public ASTProductExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTProductExpression deepClone(ASTProductExpression result) {
    super.deepClone(result);
    result.setVal(val == null ? null : val.deepClone());
    // A missing factor list stays missing in the copy instead of becoming an empty one.
    result.setProductRhsExpression(productRhsExpression == null ? null
        : productRhsExpression.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // The node has no plain attributes, so only its type is checked here and the children are
    // compared in deepEquals.
    return o instanceof ASTProductExpression;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTProductExpression comp = (ASTProductExpression) o;
    // Both children must match, and a null child matches only a null child.
    return (val == null ? comp.val == null : val.deepEquals(comp.val))
        && (productRhsExpression == null ? comp.productRhsExpression == null
            : productRhsExpression.deepEquals(comp.productRhsExpression));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTProductExpression comp = (ASTProductExpression) o;
    return (val == null ? comp.val == null : val.deepEqualsWithComments(comp.val))
        && (productRhsExpression == null ? comp.productRhsExpression == null
            : productRhsExpression.deepEqualsWithComments(comp.productRhsExpression));
  }
}
