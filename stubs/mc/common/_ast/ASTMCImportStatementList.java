// Stand-in for the common language's node list of ASTMCImportStatement.
package mc.common._ast;

public class ASTMCImportStatementList extends mc.ast.ASTList<ASTMCImportStatement> {

  protected ASTMCImportStatementList() {
  }

  protected ASTMCImportStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  public ASTMCImportStatementList deepClone() {
    return deepClone(new ASTMCImportStatementList(strictlyOrdered));
  }
}
