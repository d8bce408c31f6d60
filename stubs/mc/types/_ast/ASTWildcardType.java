// Stand-in for the types language's WildcardType node: `?` with an optional upper or lower bound.
package mc.types._ast;

public class ASTWildcardType extends mc.ast.ASTCNode implements ASTTypeArgument {

  protected ASTType upperBound;

  protected ASTType lowerBound;

  protected ASTWildcardType() {
  }

  public ASTType getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(ASTType upperBound) {
    if (this.upperBound != null) {
      this.upperBound.set_Parent(null);
    }
    this.upperBound = upperBound;
    if (upperBound != null) {
      upperBound.set_Parent(this);
    }
  }

  public ASTType getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(ASTType lowerBound) {
    if (this.lowerBound != null) {
      this.lowerBound.set_Parent(null);
    }
    this.lowerBound = lowerBound;
    if (lowerBound != null) {
      lowerBound.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(upperBound);
    visitor.startVisit(lowerBound);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (upperBound != null) {
      children.add(upperBound);
    }
    if (lowerBound != null) {
      children.add(lowerBound);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (upperBound == child) {
      setUpperBound(null);
    }
    if (lowerBound == child) {
      setLowerBound(null);
    }
  }

  protected ASTWildcardType _construct() {
    return new ASTWildcardType();
  }

  public ASTWildcardType deepClone() {
    return deepClone(_construct());
  }

  public ASTWildcardType deepClone(ASTWildcardType result) {
    super.deepClone(result);
    result.setUpperBound(upperBound == null ? null : (ASTType) upperBound.deepClone());
    result.setLowerBound(lowerBound == null ? null : (ASTType) lowerBound.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTWildcardType;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTWildcardType comp = (ASTWildcardType) o;
    return (upperBound == null ? comp.upperBound == null : upperBound.deepEquals(comp.upperBound))
        && (lowerBound == null ? comp.lowerBound == null : lowerBound.deepEquals(comp.lowerBound));
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTWildcardType comp = (ASTWildcardType) o;
    return (upperBound == null ? comp.upperBound == null
        : upperBound.deepEqualsWithComments(comp.upperBound))
        && (lowerBound == null ? comp.lowerBound == null
            : lowerBound.deepEqualsWithComments(comp.lowerBound));
  }
}
