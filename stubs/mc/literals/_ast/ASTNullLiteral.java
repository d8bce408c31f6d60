// Stand-in for the literals language's NullLiteral node (`null`).
package mc.literals._ast;

public class ASTNullLiteral extends ASTLiteral {

  protected ASTNullLiteral() {
  }

  protected ASTNullLiteral _construct() {
    return new ASTNullLiteral();
  }

  public ASTNullLiteral deepClone() {
    return deepClone(_construct());
  }
}
