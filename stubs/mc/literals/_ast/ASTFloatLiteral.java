// Stand-in for the literals language's FloatLiteral node (a Num_Float token).
package mc.literals._ast;

public class ASTFloatLiteral extends ASTLiteral {

  protected ASTFloatLiteral() {
  }

  protected ASTFloatLiteral _construct() {
    return new ASTFloatLiteral();
  }

  public ASTFloatLiteral deepClone() {
    return deepClone(_construct());
  }
}
