// Stand-in for the host framework's association between nodes, kept at the root of a tree.
package mc.ast;

public interface MCAssociation {

  void removeAllFrom(ASTNode node);

  void removeAllTo(ASTNode node);
}
