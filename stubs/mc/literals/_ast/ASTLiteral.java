// Stand-in for the literals language's Literal node: a leaf that keeps its token text as source.
package mc.literals._ast;

public abstract class ASTLiteral extends mc.ast.ASTCNode {

  protected String source;

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  public abstract ASTLiteral deepClone();

  protected <T extends ASTLiteral> T deepClone(T result) {
    super.deepClone(result);
    result.source = source;
    return result;
  }

  public boolean equalAttributes(Object o) {
    return o != null && o.getClass() == getClass()
        && java.util.Objects.equals(source, ((ASTLiteral) o).source);
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
