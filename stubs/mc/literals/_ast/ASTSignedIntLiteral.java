// Stand-in for the literals language's SignedIntLiteral node: `-`? and a Num_Int token.
package mc.literals._ast;

public class ASTSignedIntLiteral extends ASTNumericLiteral {

  protected ASTSignedIntLiteral() {
  }

  protected ASTSignedIntLiteral _construct() {
    return new ASTSignedIntLiteral();
  }

  public ASTSignedIntLiteral deepClone() {
    return deepClone(_construct());
  }
}
