/*
 * Represents a stream element in the ComponentIOTestDSL tree. It holds an optional multiplier
 * node, an optional value node and two flags, negated and optional. The child setters keep parent
 * links in step, so traverse, get_Children, remove_Child and delete all see the same tree. Cloning
 * and the deep comparisons handle the multiplier first and the value second. equalAttributes looks
 * only at the two flags and leaves the children to the deep methods.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

public class ASTMultipliedStreamElement extends mc.ast.ASTCNode implements
    de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {
  
  /**
   * Default constructor
   */
  protected ASTMultipliedStreamElement() {
  }
  
  /**
   * Constructor with all mandatory attributes
   */
  protected ASTMultipliedStreamElement(boolean negated,
      boolean optional) {
    setNegated(negated);
    setOptional(optional);
  }
  
  /**
   * Constructor with all attributes
   */
  protected ASTMultipliedStreamElement(
      de.melbero.lang.ctd._ast.ASTMultiplier multiplier,
      boolean negated,
      boolean optional,
      ASTValue value) {
    // Going through the setters rather than the fields makes this node the parent of the given
    // multiplier and value; a null argument leaves that slot empty.
    setMultiplier(multiplier);
    setNegated(negated);
    setOptional(optional);
    setValue(value);
  }
  
  protected de.melbero.lang.ctd._ast.ASTMultiplier multiplier;
  
  public de.melbero.lang.ctd._ast.ASTMultiplier getMultiplier() {
    return this.multiplier;
  }
  
  public void setMultiplier(
      de.melbero.lang.ctd._ast.ASTMultiplier multiplier) {
    // The old child is detached before the new one is stored, so a replaced multiplier no longer
    // points back at this node.
    if (this.multiplier != null) {
      this.multiplier.set_Parent(null);
    }
    this.multiplier = multiplier;
    if (this.multiplier != null) {
      this.multiplier.set_Parent(this);
    }
  }
  
  protected boolean negated;
  
  public boolean isNegated() {
    return this.negated;
  }
  
  public void setNegated(boolean negated) {
    this.negated = negated;
  }
  
  protected boolean optional;
  
  public boolean isOptional() {
    return this.optional;
  }
  
  public void setOptional(boolean optional) {
    this.optional = optional;
  }
  
  protected ASTValue value;
  
  public ASTValue getValue() {
    return this.value;
  }
  
  public void setValue(ASTValue value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (this.value != null) {
      this.value.set_Parent(this);
    }
  }
  
  public boolean hasMultiplier() {
    // A multiplier node alone is not enough: at least one of amount, upper or lower must be set.
    // For example, a multiplier whose three literals are all null gives false, as does a null
    // multiplier.
    return multiplier != null && ((multiplier.getAmount() != null) || (multiplier.getUpper() != null)
        || (multiplier.getLower() != null));
  }
  
  public void traverse(mc.ast.IVisitor visitor) {
    // The multiplier is started before the value, and both come between visit and endVisit on this
    // node.
    visitor.visit(this);
    visitor.startVisit(multiplier);
    visitor.startVisit(value);
    visitor.endVisit(this);
  }
  
  protected ASTMultipliedStreamElement _construct() {
    return new ASTMultipliedStreamElement();
  }
  
  public ASTMultipliedStreamElement deepClone() {
    return deepClone(_construct());
  }
  
  public ASTMultipliedStreamElement deepClone(
      ASTMultipliedStreamElement result) {
    // Runs the base class's cloning on result first. Children are cloned and attached through the
    // setters, so each cloned child has result as its parent, not this node.
    super.deepClone(result);
    if (this.multiplier != null) {
      result.setMultiplier(this.multiplier.deepClone());
    }
    result.negated = this.negated;
    result.optional = this.optional;
    if (this.value != null) {
      result.setValue((ASTValue) this.value.deepClone());
    }
    
    return result;
  }
  
  /**
   * Children are matched by identity, so only the exact child object is removed; any other node
   * leaves both slots unchanged.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getMultiplier() == child) {
      child.set_Parent(null);
      setMultiplier((de.melbero.lang.ctd._ast.ASTMultiplier) null);
    }
    if (getValue() == child) {
      child.set_Parent(null);
      setValue((ASTValue) null);
    }
  }
  
  public void delete() {
    // Children are deleted first. Each child's delete calls back into remove_Child here, which
    // clears the matching field before the next check runs.
    if (getMultiplier() != null) {
      getMultiplier().delete();
    }
    if (getValue() != null) {
      getValue().delete();
    }
    // Every association of the root drops all links from and to this node before the node leaves
    // its parent.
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
    // Compares only the negated and optional flags. Two elements with different values but equal
    // flags pass here; the deepEquals methods add the child checks.
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) {
      de.melbero.lang.ctd._ast.ASTMultipliedStreamElement comp = (de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) o;
      if (this.negated != comp.negated) {
        return false;
      }
      if (this.optional != comp.optional) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) {
      de.melbero.lang.ctd._ast.ASTMultipliedStreamElement comp = (de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking the sizes first keeps two.next() from running past the end of the other list in
      // the loop below.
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
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) {
      de.melbero.lang.ctd._ast.ASTMultipliedStreamElement comp = (de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null multiplier here matches only a null one there. A non-null one against null calls
      // deepEquals(null), which fails the instanceof check and returns false.
      if ((this.multiplier == null && comp.multiplier != null)
          || (this.multiplier != null && !this.multiplier
              .deepEquals(comp.multiplier))) {
        return false;
      }
      if ((this.value == null && comp.value != null)
          || (this.value != null && !this.value.deepEquals(comp.value))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The order flag is ignored because this node has no list children.
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) {
      de.melbero.lang.ctd._ast.ASTMultipliedStreamElement comp = (de.melbero.lang.ctd._ast.ASTMultipliedStreamElement) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Uses the same null handling as deepEquals, but each child is compared with its comments.
      if ((this.multiplier == null && comp.multiplier != null)
          || (this.multiplier != null && !this.multiplier
              .deepEqualsWithComments(comp.multiplier))) {
        return false;
      }
      if ((this.value == null && comp.value != null)
          || (this.value != null && !this.value.deepEqualsWithComments(comp.value))) {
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
    // A new list is built on each call, holding the multiplier before the value and skipping any
    // null one, so it has zero, one or two entries.
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getMultiplier() != null) {
      children.add(getMultiplier());
    }
    if (getValue() != null) {
      children.add(getValue());
    }
    return children;
  }
  
}
