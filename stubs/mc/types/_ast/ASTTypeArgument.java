// Stand-in for the types language's TypeArgument: a type or a wildcard inside type arguments.
package mc.types._ast;

public interface ASTTypeArgument extends mc.ast.ASTNode {
}
