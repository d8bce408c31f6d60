// Stand-in for the common language's MCImportStatement node: `import a.b.C;` or `import a.b.*;`.
package mc.common._ast;

public class ASTMCImportStatement extends mc.ast.ASTCNode {

  protected java.util.List<String> importList = new java.util.ArrayList<String>();

  protected boolean star;

  protected ASTMCImportStatement() {
  }

  public java.util.List<String> getImportList() {
    return importList;
  }

  public void setImportList(java.util.List<String> importList) {
    this.importList = importList;
  }

  public boolean isStar() {
    return star;
  }

  public void setStar(boolean star) {
    this.star = star;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTMCImportStatement _construct() {
    return new ASTMCImportStatement();
  }

  public ASTMCImportStatement deepClone() {
    return deepClone(_construct());
  }

  public ASTMCImportStatement deepClone(ASTMCImportStatement result) {
    super.deepClone(result);
    result.importList = new java.util.ArrayList<String>(importList);
    result.star = star;
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o instanceof ASTMCImportStatement && star == ((ASTMCImportStatement) o).star
        && java.util.Objects.equals(importList, ((ASTMCImportStatement) o).importList);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
