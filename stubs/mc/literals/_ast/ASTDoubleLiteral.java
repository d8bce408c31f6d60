// Stand-in for the literals language's DoubleLiteral node (a Num_Double token).
package mc.literals._ast;

public class ASTDoubleLiteral extends ASTLiteral {

  protected ASTDoubleLiteral() {
  }

  protected ASTDoubleLiteral _construct() {
    return new ASTDoubleLiteral();
  }

  public ASTDoubleLiteral deepClone() {
    return deepClone(_construct());
  }
}
