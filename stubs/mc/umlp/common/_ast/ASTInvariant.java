// Stand-in for the component language's Invariant (no rule of this language produces one).
package mc.umlp.common._ast;

public interface ASTInvariant extends mc.ast.ASTNode {

  String getKind();
}
