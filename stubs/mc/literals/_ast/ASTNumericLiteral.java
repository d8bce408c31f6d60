// Stand-in for the literals language's NumericLiteral: a number token with an optional minus.
package mc.literals._ast;

public abstract class ASTNumericLiteral extends ASTLiteral {

  protected boolean negative;

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  protected <T extends ASTNumericLiteral> T deepClone(T result) {
    super.deepClone(result);
    result.negative = negative;
    return result;
  }

  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && negative == ((ASTNumericLiteral) o).negative;
  }
}
