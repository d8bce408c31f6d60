/*
 * Holds the bounds of a repetition in the ComponentIOTestDSL tree as up to three integer literal
 * children, amount, lower and upper, any of which may be null. The setters move parent links as
 * the children change. Traverse, cloning, comparison, get_Children and remove_Child all handle the
 * slots in the order amount, lower, upper. The node has no attributes of its own, so equality
 * depends only on its type, its children and its comments.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

public class ASTMultiplier extends mc.ast.ASTCNode implements
    de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {
  
  /**
   * Default constructor
   */
  protected ASTMultiplier() {
  }
  
  /**
   * Constructor with all attributes
   */
  protected ASTMultiplier(
      mc.literals._ast.ASTIntLiteral amount,
      mc.literals._ast.ASTIntLiteral lower,
      mc.literals._ast.ASTIntLiteral upper) {
    // Any combination of the three may be null; the setters make each non-null literal a child of
    // this node.
    setAmount(amount);
    setLower(lower);
    setUpper(upper);
  }
  
  protected mc.literals._ast.ASTIntLiteral amount;
  
  public mc.literals._ast.ASTIntLiteral getAmount() {
    return this.amount;
  }
  
  public void setAmount(mc.literals._ast.ASTIntLiteral amount) {
    // The old literal is detached before the new one is stored, so a replaced amount no longer
    // names this node as its parent.
    if (this.amount != null) {
      this.amount.set_Parent(null);
    }
    this.amount = amount;
    if (this.amount != null) {
      this.amount.set_Parent(this);
    }
  }
  
  protected mc.literals._ast.ASTIntLiteral lower;
  
  public mc.literals._ast.ASTIntLiteral getLower() {
    return this.lower;
  }
  
  public void setLower(mc.literals._ast.ASTIntLiteral lower) {
    if (this.lower != null) {
      this.lower.set_Parent(null);
    }
    this.lower = lower;
    if (this.lower != null) {
      this.lower.set_Parent(this);
    }
  }
  
  protected mc.literals._ast.ASTIntLiteral upper;
  
  public mc.literals._ast.ASTIntLiteral getUpper() {
    return this.upper;
  }
  
  public void setUpper(mc.literals._ast.ASTIntLiteral upper) {
    if (this.upper != null) {
      this.upper.set_Parent(null);
    }
    this.upper = upper;
    if (this.upper != null) {
      this.upper.set_Parent(this);
    }
  }
  
  public void traverse(mc.ast.IVisitor visitor) {
    // The children are started in the order amount, lower, upper, between visit and endVisit on
    // this node.
    visitor.visit(this);
    visitor.startVisit(amount);
    visitor.startVisit(lower);
    visitor.startVisit(upper);
    visitor.endVisit(this);
  }
  
  protected ASTMultiplier _construct() {
    return new ASTMultiplier();
  }
  
  public ASTMultiplier deepClone() {
    return deepClone(_construct());
  }
  
  public ASTMultiplier deepClone(ASTMultiplier result) {
    // Each non-null literal is deep-cloned and attached through its setter, so result owns copies
    // and does not share literals with this node.
    super.deepClone(result);
    if (this.amount != null) {
      result.setAmount(this.amount.deepClone());
    }
    if (this.lower != null) {
      result.setLower(this.lower.deepClone());
    }
    if (this.upper != null) {
      result.setUpper(this.upper.deepClone());
    }
    
    return result;
  }
  
  public void remove_Child(mc.ast.ASTNode child) {
    // All three checks run, each by identity; a node that is none of the three children is
    // ignored.
    if (getAmount() == child) {
      child.set_Parent(null);
      setAmount((mc.literals._ast.ASTIntLiteral) null);
    }
    if (getLower() == child) {
      child.set_Parent(null);
      setLower((mc.literals._ast.ASTIntLiteral) null);
    }
    if (getUpper() == child) {
      child.set_Parent(null);
      setUpper((mc.literals._ast.ASTIntLiteral) null);
    }
  }
  
  public void delete() {
    // Deleting a literal calls back into remove_Child here, which clears that slot before the next
    // check.
    if (getAmount() != null) {
      getAmount().delete();
    }
    if (getLower() != null) {
      getLower().delete();
    }
    if (getUpper() != null) {
      getUpper().delete();
    }
    // Links from and to this node are removed from every association of the root before the node
    // leaves its parent.
    if (get_root() != null) {
      java.util.Collection<mc.ast.MCAssociation> assocs = get_root()
          .getAssociations();
      if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }
  
  public String getLanguageComponent() {
    // The fixed component name is returned when the inherited languageComponent field is unset.
    if (languageComponent == null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";
    }
    else {
      return languageComponent;
    }
  }
  
  public void visit(ComponentIOTestDSLBaseVisitor v) {
    v.visit(this);
  }
  
  public boolean equalAttributes(Object o) {
    // With no attributes to compare, any ASTMultiplier matches, while null and other types do not.
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultiplier) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultiplier) {
      de.melbero.lang.ctd._ast.ASTMultiplier comp = (de.melbero.lang.ctd._ast.ASTMultiplier) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The pre- and post-comment lists must match in size and then entry by entry in order. The
      // size check guards the paired next() calls.
      if (get_PreComments().size() != comp.get_PreComments().size()) {
        return false;
      }
      java.util.Iterator<mc.ast.Comment> one = get_PreComments().iterator();
      java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments()
          .iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (get_PostComments().size() != comp.get_PostComments().size()) {
        return false;
      }
      java.util.Iterator<mc.ast.Comment> one1 = get_PostComments().iterator();
      java.util.Iterator<mc.ast.Comment> two1 = comp.get_PostComments()
          .iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultiplier) {
      de.melbero.lang.ctd._ast.ASTMultiplier comp = (de.melbero.lang.ctd._ast.ASTMultiplier) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null slot here matches only a null slot there. A non-null slot is decided by that
      // literal's own deepEquals.
      if ((this.amount == null && comp.amount != null)
          || (this.amount != null && !this.amount.deepEquals(comp.amount))) {
        return false;
      }
      if ((this.lower == null && comp.lower != null)
          || (this.lower != null && !this.lower.deepEquals(comp.lower))) {
        return false;
      }
      if ((this.upper == null && comp.upper != null)
          || (this.upper != null && !this.upper.deepEquals(comp.upper))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The order flag is ignored since there are no list children.
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultiplier) {
      de.melbero.lang.ctd._ast.ASTMultiplier comp = (de.melbero.lang.ctd._ast.ASTMultiplier) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // This node's comments are compared first, then each slot with its literal's
      // deepEqualsWithComments.
      if ((this.amount == null && comp.amount != null)
          || (this.amount != null && !this.amount
              .deepEqualsWithComments(comp.amount))) {
        return false;
      }
      if ((this.lower == null && comp.lower != null)
          || (this.lower != null && !this.lower
              .deepEqualsWithComments(comp.lower))) {
        return false;
      }
      if ((this.upper == null && comp.upper != null)
          || (this.upper != null && !this.upper
              .deepEqualsWithComments(comp.upper))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    // Returns a new list on each call with amount, lower and upper in that order, skipping null
    // slots, so it holds zero to three nodes.
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getAmount() != null) {
      children.add(getAmount());
    }
    if (getLower() != null) {
      children.add(getLower());
    }
    if (getUpper() != null) {
      children.add(getUpper());
    }
    return children;
  }
  
}
