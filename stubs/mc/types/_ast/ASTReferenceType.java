// Stand-in for the types language's ReferenceType.
package mc.types._ast;

public interface ASTReferenceType extends ASTType {
}
