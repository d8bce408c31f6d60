// Stand-in for the types language's QualifiedType (no rule of this language produces one).
package mc.types._ast;

public interface ASTQualifiedType extends ASTReferenceType {

  String getName();
}
