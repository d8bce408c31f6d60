// Stand-in for the host framework's visitor interface that nodes call back in traverse.
package mc.ast;

public interface IVisitor {

  void visit(ASTNode node);

  void endVisit(ASTNode node);

  /**
   * Skips null and lets the child traverse.
   */
  void startVisit(ASTNode child);
}
