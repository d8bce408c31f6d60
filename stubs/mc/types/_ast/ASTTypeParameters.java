// Stand-in for the types language's TypeParameters (no rule of this language produces one).
package mc.types._ast;

public interface ASTTypeParameters extends mc.ast.ASTNode {
}
