/*
 * Holds one summand after the first: two operator flags and a product expression child with a
 * parent link. The flags are independent booleans, and setting one does not clear the other.
 * Cloning copies the flags and deep-clones the child. Equality compares the flags first, then the
 * child. CommonValuePrinter reads only isPLUS and prints " - " whenever it is false.
 */
package de.melbero.lang.common._ast;

/**
 * One summand after the first: PLUS or MINUS and a product expression.
 */
public class ASTSumRhsExpression extends mc.ast.ASTCNode {

  protected boolean PLUS;

  protected boolean MINUS;

  protected ASTProductExpression productExpression;

  protected ASTSumRhsExpression() {
  }

  public boolean isPLUS() {
    return this.PLUS;
  }

  public void setPLUS(boolean PLUS) {
    this.PLUS = PLUS;
  }

  public boolean isMINUS() {
    return this.MINUS;
  }

  public void setMINUS(boolean MINUS) {
    this.MINUS = MINUS;
  }

  public ASTProductExpression getProductExpression() {
    return this.productExpression;
  }

  public void setProductExpression(ASTProductExpression productExpression) {
    if (this.productExpression != null) {
      this.productExpression.set_Parent(null);
    }
    this.productExpression = productExpression;
    if (productExpression != null) {
      productExpression.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    // The visitor sees this node before its product and ends it after, so the operator is known
    // before the operand is visited.
    visitor.visit(this);
    visitor.startVisit(productExpression);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (productExpression != null) {
      children.add(productExpression);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (productExpression == child) {
      setProductExpression(null);
    }
  }

  protected ASTSumRhsExpression _construct() {
    return new ASTSumRhsExpression();
  }

  public ASTSumRhsExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTSumRhsExpression deepClone(ASTSumRhsExpression result) {
    super.deepClone(result);
    // The flags are copied directly. The child is deep-cloned and attached through
    // setProductExpression, so the copy's child gets the copy as its parent.
    result.PLUS = PLUS;
    result.MINUS = MINUS;
    result.setProductExpression(productExpression == null ? null : productExpression.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // The flags are attributes, so "+ a" and "- a" are never deepEqual, even with equal products.
    return o instanceof ASTSumRhsExpression && PLUS == ((ASTSumRhsExpression) o).PLUS
        && MINUS == ((ASTSumRhsExpression) o).MINUS;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSumRhsExpression comp = (ASTSumRhsExpression) o;
    // Two null products count as equal.
    return productExpression == null ? comp.productExpression == null
            : productExpression.deepEquals(comp.productExpression);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSumRhsExpression comp = (ASTSumRhsExpression) o;
    return productExpression == null ? comp.productExpression == null
            : productExpression.deepEqualsWithComments(comp.productExpression);
  }
}
