// Stand-in for the types language's node list of ASTTypeArgument.
package mc.types._ast;

public class ASTTypeArgumentList extends mc.ast.ASTList<ASTTypeArgument> {

  protected ASTTypeArgumentList() {
  }

  protected ASTTypeArgumentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTTypeArgumentList deepClone() {
    return deepClone(new ASTTypeArgumentList(strictlyOrdered));
  }
}
