// Stand-in for the types language's SimpleReferenceType node: a dotted name with optional type
// arguments.
package mc.types._ast;

public class ASTSimpleReferenceType extends mc.ast.ASTCNode implements ASTReferenceType {

  protected java.util.List<String> name = new java.util.ArrayList<String>();

  protected ASTTypeArguments typeArguments;

  protected ASTSimpleReferenceType() {
  }

  public java.util.List<String> getName() {
    return name;
  }

  public void setName(java.util.List<String> name) {
    this.name = name;
  }

  public ASTTypeArguments getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArguments typeArguments) {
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

  protected ASTSimpleReferenceType _construct() {
    return new ASTSimpleReferenceType();
  }

  public ASTSimpleReferenceType deepClone() {
    return deepClone(_construct());
  }

  public ASTSimpleReferenceType deepClone(ASTSimpleReferenceType result) {
    super.deepClone(result);
    result.name = new java.util.ArrayList<String>(name);
    result.setTypeArguments(typeArguments == null ? null : typeArguments.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTSimpleReferenceType
        && java.util.Objects.equals(name, ((ASTSimpleReferenceType) o).name);
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTTypeArguments other = ((ASTSimpleReferenceType) o).typeArguments;
    return typeArguments == null ? other == null : typeArguments.deepEquals(other);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTTypeArguments other = ((ASTSimpleReferenceType) o).typeArguments;
    return typeArguments == null ? other == null : typeArguments.deepEqualsWithComments(other);
  }
}
