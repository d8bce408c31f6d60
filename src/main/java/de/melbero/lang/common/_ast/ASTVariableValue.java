/*
 * A leaf value carrying a variable name as plain text. It has no child nodes, so traversal only
 * visits and ends it, and the printer emits the text unchanged.
 */
package de.melbero.lang.common._ast;

/**
 * A value named by a variable.
 */
public class ASTVariableValue extends mc.ast.ASTCNode implements ASTValue {

  protected String value;

  protected ASTVariableValue() {
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTVariableValue _construct() {
    return new ASTVariableValue();
  }

  public ASTVariableValue deepClone() {
    return deepClone(_construct());
  }

  public ASTVariableValue deepClone(ASTVariableValue result) {
    super.deepClone(result);
    // Only the name reference is copied; strings are immutable, so sharing it is harmless.
    result.value = value;
    return result;
  }

  public boolean equalAttributes(Object o) {
    // Objects.equals makes two nodes with null names equal, and avoids a NullPointerException.
    return o instanceof ASTVariableValue
        && java.util.Objects.equals(value, ((ASTVariableValue) o).value);
  }

  public boolean deepEquals(Object o) {
    // With no children, deep equality reduces to comparing the name.
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
