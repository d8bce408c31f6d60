// Stand-in for the literals language's IntLiteral node (a Num_Int token).
package mc.literals._ast;

public class ASTIntLiteral extends ASTLiteral {

  protected ASTIntLiteral() {
  }

  protected ASTIntLiteral _construct() {
    return new ASTIntLiteral();
  }

  public ASTIntLiteral deepClone() {
    return deepClone(_construct());
  }
}
