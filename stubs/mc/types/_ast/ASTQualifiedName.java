// Stand-in for the types language's QualifiedName (no rule of this language produces one).
package mc.types._ast;

public interface ASTQualifiedName extends mc.ast.ASTNode {

  java.util.List<String> getParts();
}
