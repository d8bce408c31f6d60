// Stand-in for the types language's ComplexType (no rule of this language produces one).
package mc.types._ast;

public interface ASTComplexType extends ASTReferenceType {
}
