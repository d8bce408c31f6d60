// Stand-in for the types language's TypeArguments node: `<` type arguments `>`.
package mc.types._ast;

public class ASTTypeArguments extends mc.ast.ASTCNode {

  protected ASTTypeArgumentList typeArguments;

  protected ASTTypeArguments() {
    setTypeArguments(new ASTTypeArgumentList());
  }

  public ASTTypeArgumentList getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArgumentList typeArguments) {
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if (typeArguments != null) {
      typeArguments.set_Parent(this);
    }
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(typeArguments);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (typeArguments != null) {
      children.add(typeArguments);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (typeArguments == child) {
      setTypeArguments(null);
    }
  }

  protected ASTTypeArguments _construct() {
    return new ASTTypeArguments();
  }

  public ASTTypeArguments deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeArguments deepClone(ASTTypeArguments result) {
    super.deepClone(result);
    result.setTypeArguments(typeArguments == null ? null : typeArguments.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTTypeArguments;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTTypeArgumentList other = ((ASTTypeArguments) o).typeArguments;
    return typeArguments == null ? other == null : typeArguments.deepEquals(other);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeArgumentList other = ((ASTTypeArguments) o).typeArguments;
    return typeArguments == null ? other == null : typeArguments.deepEqualsWithComments(other);
  }
}
