// Stand-in for the literals language's LongLiteral node (a Num_Long token).
package mc.literals._ast;

public class ASTLongLiteral extends ASTLiteral {

  protected ASTLongLiteral() {
  }

  protected ASTLongLiteral _construct() {
    return new ASTLongLiteral();
  }

  public ASTLongLiteral deepClone() {
    return deepClone(_construct());
  }
}
