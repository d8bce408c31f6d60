// Stand-in for the types language's VoidType (no rule of this language produces one).
package mc.types._ast;

public interface ASTVoidType extends mc.ast.ASTNode {
}
