// Stand-in for the types language's ArrayType node: a component type and its number of `[]`.
package mc.types._ast;

public class ASTArrayType extends mc.ast.ASTCNode implements ASTType {

  protected ASTType componentType;

  protected int dimensions;

  protected ASTArrayType() {
  }

  public ASTType getComponentType() {
    return componentType;
  }

  public void setComponentType(ASTType componentType) {
    if (this.componentType != null) {
      this.componentType.set_Parent(null);
    }
    this.componentType = componentType;
    if (componentType != null) {
      componentType.set_Parent(this);
    }
  }

  public int getDimensions() {
    return dimensions;
  }

  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(componentType);
    visitor.endVisit(this);
  }

  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (componentType != null) {
      children.add(componentType);
    }
    return children;
  }

  public void remove_Child(mc.ast.ASTNode child) {
    if (componentType == child) {
      setComponentType(null);
    }
  }

  protected ASTArrayType _construct() {
    return new ASTArrayType();
  }

  public ASTArrayType deepClone() {
    return deepClone(_construct());
  }

  public ASTArrayType deepClone(ASTArrayType result) {
    super.deepClone(result);
    result.dimensions = dimensions;
    result.setComponentType(componentType == null ? null : (ASTType) componentType.deepClone());
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTArrayType && dimensions == ((ASTArrayType) o).dimensions;
  }

  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTType other = ((ASTArrayType) o).componentType;
    return componentType == null ? other == null : componentType.deepEquals(other);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTType other = ((ASTArrayType) o).componentType;
    return componentType == null ? other == null : componentType.deepEqualsWithComments(other);
  }
}
