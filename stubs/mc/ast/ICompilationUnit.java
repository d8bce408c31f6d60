// Stand-in for the host framework's marker of a file's root node.
package mc.ast;

public interface ICompilationUnit extends ASTNode {
}
