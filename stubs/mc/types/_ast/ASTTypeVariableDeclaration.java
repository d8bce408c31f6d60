// Stand-in for the types language's TypeVariableDeclaration (no rule of this language produces
// one).
package mc.types._ast;

public interface ASTTypeVariableDeclaration extends mc.ast.ASTNode {

  String getName();
}
