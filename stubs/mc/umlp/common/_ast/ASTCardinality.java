// Stand-in for the component language's Cardinality (no rule of this language produces one).
package mc.umlp.common._ast;

public interface ASTCardinality extends mc.ast.ASTNode {

  boolean isMany();

  boolean isNoUpperLimit();
}
