// Stand-in for the literals language's node factory: creates the literal nodes.
package mc.literals._ast;

public class LiteralsNodeFactory {

  public static ASTIntLiteral createASTIntLiteral(String source) {
    ASTIntLiteral result = new ASTIntLiteral();
    result.setSource(source);
    return result;
  }

  public static ASTNullLiteral createASTNullLiteral() {
    return new ASTNullLiteral();
  }

  public static ASTBooleanLiteral createASTBooleanLiteral() {
    return new ASTBooleanLiteral();
  }

  public static ASTCharLiteral createASTCharLiteral() {
    return new ASTCharLiteral();
  }

  public static ASTStringLiteral createASTStringLiteral() {
    return new ASTStringLiteral();
  }

  public static ASTIntLiteral createASTIntLiteral() {
    return new ASTIntLiteral();
  }

  public static ASTSignedIntLiteral createASTSignedIntLiteral() {
    return new ASTSignedIntLiteral();
  }

  public static ASTSignedLongLiteral createASTSignedLongLiteral() {
    return new ASTSignedLongLiteral();
  }

  public static ASTSignedFloatLiteral createASTSignedFloatLiteral() {
    return new ASTSignedFloatLiteral();
  }

  public static ASTSignedDoubleLiteral createASTSignedDoubleLiteral() {
    return new ASTSignedDoubleLiteral();
  }
}
