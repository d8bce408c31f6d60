// Stand-in for the literals language's SignedLongLiteral node: `-`? and a Num_Long token.
package mc.literals._ast;

public class ASTSignedLongLiteral extends ASTNumericLiteral {

  protected ASTSignedLongLiteral() {
  }

  protected ASTSignedLongLiteral _construct() {
    return new ASTSignedLongLiteral();
  }

  public ASTSignedLongLiteral deepClone() {
    return deepClone(_construct());
  }
}
