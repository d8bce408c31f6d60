// Stand-in for the component language's Modifier node: one flag per modifier keyword.
package mc.umlp.common._ast;

public class ASTModifier extends mc.ast.ASTCNode {

  protected boolean r_public;

  protected boolean r_private;

  protected boolean r_protected;

  protected boolean r_final;

  protected boolean r_abstract;

  protected boolean local;

  protected boolean derived;

  protected boolean readonly;

  protected boolean r_static;

  protected ASTModifier() {
  }

  public boolean isPublic() {
    return r_public;
  }

  public void setPublic(boolean r_public) {
    this.r_public = r_public;
  }

  public boolean isPrivate() {
    return r_private;
  }

  public void setPrivate(boolean r_private) {
    this.r_private = r_private;
  }

  public boolean isProtected() {
    return r_protected;
  }

  public void setProtected(boolean r_protected) {
    this.r_protected = r_protected;
  }

  public boolean isFinal() {
    return r_final;
  }

  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }

  public boolean isAbstract() {
    return r_abstract;
  }

  public void setAbstract(boolean r_abstract) {
    this.r_abstract = r_abstract;
  }

  public boolean isLocal() {
    return local;
  }

  public void setLocal(boolean local) {
    this.local = local;
  }

  public boolean isDerived() {
    return derived;
  }

  public void setDerived(boolean derived) {
    this.derived = derived;
  }

  public boolean isReadonly() {
    return readonly;
  }

  public void setReadonly(boolean readonly) {
    this.readonly = readonly;
  }

  public boolean isStatic() {
    return r_static;
  }

  public void setStatic(boolean r_static) {
    this.r_static = r_static;
  }

  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTModifier _construct() {
    return new ASTModifier();
  }

  public ASTModifier deepClone() {
    return deepClone(_construct());
  }

  public ASTModifier deepClone(ASTModifier result) {
    super.deepClone(result);
    result.r_public = r_public;
    result.r_private = r_private;
    result.r_protected = r_protected;
    result.r_final = r_final;
    result.r_abstract = r_abstract;
    result.local = local;
    result.derived = derived;
    result.readonly = readonly;
    result.r_static = r_static;
    return result;
  }

  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTModifier)) {
      return false;
    }
    ASTModifier comp = (ASTModifier) o;
    return r_public == comp.r_public && r_private == comp.r_private
        && r_protected == comp.r_protected && r_final == comp.r_final
        && r_abstract == comp.r_abstract && local == comp.local && derived == comp.derived
        && readonly == comp.readonly && r_static == comp.r_static;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o);
  }
}
