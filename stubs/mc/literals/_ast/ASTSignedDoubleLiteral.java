// Stand-in for the literals language's SignedDoubleLiteral node: `-`? and a Num_Double token.
package mc.literals._ast;

public class ASTSignedDoubleLiteral extends ASTNumericLiteral {

  protected ASTSignedDoubleLiteral() {
  }

  protected ASTSignedDoubleLiteral _construct() {
    return new ASTSignedDoubleLiteral();
  }

  public ASTSignedDoubleLiteral deepClone() {
    return deepClone(_construct());
  }
}
