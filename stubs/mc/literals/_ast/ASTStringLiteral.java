// Stand-in for the literals language's StringLiteral node (a String token with its quotes).
package mc.literals._ast;

public class ASTStringLiteral extends ASTLiteral {

  protected ASTStringLiteral() {
  }

  protected ASTStringLiteral _construct() {
    return new ASTStringLiteral();
  }

  public ASTStringLiteral deepClone() {
    return deepClone(_construct());
  }
}
