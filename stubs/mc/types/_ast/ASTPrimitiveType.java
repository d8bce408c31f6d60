// Stand-in for the types language's PrimitiveType node: primitive is an ASTConstantsTypes value.
package mc.types._ast;

public class ASTPrimitiveType extends mc.ast.ASTCNode implements ASTType {

  protected int primitive;

  protected ASTPrimitiveType() {
  }

  public int getPrimitive() {
    return primitive;
  }

  public void setPrimitive(int primitive) {
    this.primitive = primitive;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTPrimitiveType _construct() {
    return new ASTPrimitiveType();
  }

  public ASTPrimitiveType deepClone() {
    return deepClone(_construct());
  }

  public ASTPrimitiveType deepClone(ASTPrimitiveType result) {
    super.deepClone(result);
    result.primitive = primitive;
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTPrimitiveType && primitive == ((ASTPrimitiveType) o).primitive;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
