// Stand-in for the literals language's SignedFloatLiteral node: `-`? and a Num_Float token.
package mc.literals._ast;

public class ASTSignedFloatLiteral extends ASTNumericLiteral {

  protected ASTSignedFloatLiteral() {
  }

  protected ASTSignedFloatLiteral _construct() {
    return new ASTSignedFloatLiteral();
  }

  public ASTSignedFloatLiteral deepClone() {
    return deepClone(_construct());
  }
}
