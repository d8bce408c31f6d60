/*
 * Holds a sum: a leading product expression and an ordered list of further summands, both kept as
 * child nodes with a parent link. Each setter detaches the old child before attaching the new one,
 * so a replaced node never keeps pointing at this node. Traversal, child listing, removal, cloning
 * and both deep equality checks handle the same two children in the same order. The constructor
 * installs an empty summand list, so the list is non-null until someone sets it to null.
 */
package de.melbero.lang.common._ast;

/**
 * A product expression followed by any number of added or subtracted ones.
 */
public class ASTSumExpression extends mc.ast.ASTCNode implements ASTCVExpression {

  protected ASTProductExpression productExpression;

  protected ASTSumRhsExpressionList sumRhsExpression;

  protected ASTSumExpression() {
    // An empty list rather than null lets callers iterate the summands of a single-product sum
    // such as "1" without a null check.
    setSumRhsExpression(CommonValuesNodeFactory.createASTSumRhsExpressionList());
  }

  public ASTProductExpression getProductExpression() {
    return this.productExpression;
  }

  public void setProductExpression(ASTProductExpression productExpression) {
    // Detaching first clears the old child's parent; without it the old child would still name
    // this node as its parent.
    if (this.productExpression != null) {
      this.productExpression.set_Parent(null);
    }
    this.productExpression = productExpression;
    if (productExpression != null) {
      productExpression.set_Parent(this);
    }
  }

  public ASTSumRhsExpressionList getSumRhsExpression() {
    return this.sumRhsExpression;
  }

  public void setSumRhsExpression(ASTSumRhsExpressionList sumRhsExpression) {
    if (this.sumRhsExpression != null) {
      this.sumRhsExpression.set_Parent(null);
    }
    this.sumRhsExpression = sumRhsExpression;
    if (sumRhsExpression != null) {
      sumRhsExpression.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    // Product first, then summands, matching source order: "a + b" visits a, then the list holding
    // "+ b".
    visitor.startVisit(productExpression);
    visitor.startVisit(sumRhsExpression);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (productExpression != null) {
      children.add(productExpression);
    }
    if (sumRhsExpression != null) {
      children.add(sumRhsExpression);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (productExpression == child) {
      setProductExpression(null);
    }
    if (sumRhsExpression == child) {
      setSumRhsExpression(null);
    }
  }

  protected ASTSumExpression _construct() {
    return new ASTSumExpression();
  }

  public ASTSumExpression deepClone() {
    // _construct supplies the empty instance that deepClone(result) fills, so a subclass
    // overriding _construct gets clones of its own type.
    return deepClone(_construct());
  }

  public ASTSumExpression deepClone(ASTSumExpression result) {
    super.deepClone(result);
    result.setProductExpression(productExpression == null ? null : productExpression.deepClone());
    result.setSumRhsExpression(sumRhsExpression == null ? null : sumRhsExpression.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // A sum has no attributes of its own, so any two sums pass here and deepEquals decides on the
    // children alone.
    return o instanceof ASTSumExpression;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSumExpression comp = (ASTSumExpression) o;
    // Two null children count as equal; otherwise the child's own deepEquals decides.
    return (productExpression == null ? comp.productExpression == null
            : productExpression.deepEquals(comp.productExpression))
        && (sumRhsExpression == null ? comp.sumRhsExpression == null
            : sumRhsExpression.deepEquals(comp.sumRhsExpression));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSumExpression comp = (ASTSumExpression) o;
    return (productExpression == null ? comp.productExpression == null
            : productExpression.deepEqualsWithComments(comp.productExpression))
        && (sumRhsExpression == null ? comp.sumRhsExpression == null
            : sumRhsExpression.deepEqualsWithComments(comp.sumRhsExpression));
  }
}
