// Stand-in for the component language's node factory of its common nodes.
package mc.umlp.common._ast;

public class CommonNodeFactory {

  public static ASTModifier createASTModifier() {
    return new ASTModifier();
  }
}
