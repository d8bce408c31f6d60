// Stand-in for the types language's node factory: creates the type nodes that the parser builds.
package mc.types._ast;

public class TypesNodeFactory {

  public static ASTPrimitiveType createASTPrimitiveType() {
    return new ASTPrimitiveType();
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType() {
    return new ASTSimpleReferenceType();
  }

  public static ASTArrayType createASTArrayType() {
    return new ASTArrayType();
  }

  public static ASTWildcardType createASTWildcardType() {
    return new ASTWildcardType();
  }

  public static ASTTypeArguments createASTTypeArguments() {
    return new ASTTypeArguments();
  }

  public static ASTTypeArgumentList createASTTypeArgumentList() {
    return new ASTTypeArgumentList();
  }
}
