/*
 * Marks an undefined value in the ComponentIOTestDSL tree as a leaf node without children or
 * attributes. Through ASTValue it can fill the value slot of ASTMultipliedStreamElement. Two such
 * nodes can differ only in their comments, and that is all the comparison methods check beyond the
 * type.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

public class ASTUndefinedValue extends mc.ast.ASTCNode implements
    de.melbero.lang.common._ast.ASTValue,
    de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {
  
  /**
   * Default constructor
   */
  protected ASTUndefinedValue() {
  }
  
  public void traverse(mc.ast.IVisitor visitor) {
    // Only visit and endVisit on this node are sent, as there is nothing below it.
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTUndefinedValue _construct() {
    return new ASTUndefinedValue();
  }
  
  public ASTUndefinedValue deepClone() {
    return deepClone(_construct());
  }
  
  public ASTUndefinedValue deepClone(ASTUndefinedValue result) {
    // Base class cloning is the whole copy, since this class adds no fields.
    super.deepClone(result);
    
    return result;
  }
  
  /**
   * There are no child slots, so any argument is ignored.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  }
  
  public void delete() {
    // Links from and to this node are dropped from each association of the root first. The
    // parent's remove_Child then removes the node from the tree, for example by clearing a value
    // slot.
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
    // The fixed component name is used unless the inherited languageComponent field has been set.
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
    // Any instance of this type matches any other; null and other types fail the instanceof check.
    if (o instanceof de.melbero.lang.ctd._ast.ASTUndefinedValue) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTUndefinedValue) {
      de.melbero.lang.ctd._ast.ASTUndefinedValue comp = (de.melbero.lang.ctd._ast.ASTUndefinedValue) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The comment lists are compared by size first, so the paired next() calls below cannot run
      // out on the other side.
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
    // Without children, deep equality is just the type check made by equalAttributes.
    if (o instanceof de.melbero.lang.ctd._ast.ASTUndefinedValue) {
      de.melbero.lang.ctd._ast.ASTUndefinedValue comp = (de.melbero.lang.ctd._ast.ASTUndefinedValue) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    // Only the comment comparison from equalsWithComments decides this, since there are no
    // children to recurse into.
    if (o instanceof de.melbero.lang.ctd._ast.ASTUndefinedValue) {
      de.melbero.lang.ctd._ast.ASTUndefinedValue comp = (de.melbero.lang.ctd._ast.ASTUndefinedValue) o;
      if (!equalsWithComments(comp)) {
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
    // Returns a new empty list on every call.
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    return children;
  }
  
}
