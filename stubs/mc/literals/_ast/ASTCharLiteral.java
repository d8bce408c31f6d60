// Stand-in for the literals language's CharLiteral node (a Char token with its quotes).
package mc.literals._ast;

public class ASTCharLiteral extends ASTLiteral {

  protected ASTCharLiteral() {
  }

  protected ASTCharLiteral _construct() {
    return new ASTCharLiteral();
  }

  public ASTCharLiteral deepClone() {
    return deepClone(_construct());
  }
}
