// Stand-in for the common language's node factory of import statements.
package mc.common._ast;

public class MCImportStatementNodeFactory {

  public static ASTMCImportStatement createASTMCImportStatement() {
    return new ASTMCImportStatement();
  }

  public static ASTMCImportStatementList createASTMCImportStatementList() {
    return new ASTMCImportStatementList();
  }
}
