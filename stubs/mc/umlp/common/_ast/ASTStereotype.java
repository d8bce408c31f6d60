// Stand-in for the component language's Stereotype (no rule of this language produces one).
package mc.umlp.common._ast;

public interface ASTStereotype extends mc.ast.ASTNode {
}
