// Stand-in for the component language's Completeness (no rule of this language produces one).
package mc.umlp.common._ast;

public interface ASTCompleteness extends mc.ast.ASTNode {

  boolean isComplete();

  boolean isIncomplete();

  boolean isLeftComplete();

  boolean isRightComplete();
}
