// Stand-in for the literals language's BooleanLiteral node (`true` or `false`).
package mc.literals._ast;

public class ASTBooleanLiteral extends ASTLiteral {

  protected ASTBooleanLiteral() {
  }

  protected ASTBooleanLiteral _construct() {
    return new ASTBooleanLiteral();
  }

  public ASTBooleanLiteral deepClone() {
    return deepClone(_construct());
  }
}
