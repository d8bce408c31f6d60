/*
 * Holds one factor after the first operand of a product: two boolean operator flags and the
 * operand as its only child node. The flags are plain data, copied in deepClone and compared in
 * equalAttributes. The operand follows the usual parent-link handling in setVal and is cloned and
 * compared as a subtree.
 */
package de.melbero.lang.common._ast;

/**
 * One factor after the first: STAR or SLASH and a val.
 */
public class ASTProductRhsExpression extends mc.ast.ASTCNode {

  /**
   * The two flags are independent fields, and each setter changes one without touching the other.
   */
  protected boolean STAR;

  protected boolean SLASH;

  protected ASTVal val;

  /**
   * Both flags start false and the operand starts null.
   */
  protected ASTProductRhsExpression() {
  }

  public boolean isSTAR() {
    return this.STAR;
  }

  public void setSTAR(boolean STAR) {
    this.STAR = STAR;
  }

  public boolean isSLASH() {
    return this.SLASH;
  }

  public void setSLASH(boolean SLASH) {
    this.SLASH = SLASH;
  }

  public ASTVal getVal() {
    return this.val;
  }

  public void setVal(ASTVal val) {
    if (this.val != null) {
      this.val.set_Parent(null);
    }
    this.val = val;
    if (val != null) {
      val.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(val);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (val != null) {
      children.add(val);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (val == child) {
      setVal(null);
    }
  }

  protected ASTProductRhsExpression _construct() {
    return new ASTProductRhsExpression();
  }

  public ASTProductRhsExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTProductRhsExpression deepClone(ASTProductRhsExpression result) {
    super.deepClone(result);
    // The flags are copied by value before the operand is cloned.
    result.STAR = STAR;
    result.SLASH = SLASH;
    result.setVal(val == null ? null : val.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    // Both flags must agree, so a STAR factor never equals a SLASH factor, even when the operands
    // are equal.
    return o instanceof ASTProductRhsExpression && STAR == ((ASTProductRhsExpression) o).STAR
        && SLASH == ((ASTProductRhsExpression) o).SLASH;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTProductRhsExpression comp = (ASTProductRhsExpression) o;
    return val == null ? comp.val == null : val.deepEquals(comp.val);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTProductRhsExpression comp = (ASTProductRhsExpression) o;
    return val == null ? comp.val == null : val.deepEqualsWithComments(comp.val);
  }
}
