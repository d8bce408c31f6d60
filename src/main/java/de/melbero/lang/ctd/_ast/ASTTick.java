/*
 * Represents a tick in the ComponentIOTestDSL tree as a leaf node with no children and no
 * attributes. Because it implements ASTValue, it can fill any ASTValue slot, such as the value of
 * ASTMultipliedStreamElement. Its methods reduce to type checks, comment comparison, and removal
 * from associations and from its parent.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

public class ASTTick extends mc.ast.ASTCNode implements de.melbero.lang.common._ast.ASTValue,
    de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {
  
  /**
   * Default constructor
   */
  protected ASTTick() {
  }
  
  public void traverse(mc.ast.IVisitor visitor) {
    // With no children, a visitor gets only visit and endVisit on this node.
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTTick _construct() {
    return new ASTTick();
  }
  
  public ASTTick deepClone() {
    return deepClone(_construct());
  }
  
  public ASTTick deepClone(ASTTick result) {
    // Only the base class's cloning runs, since this class has no fields of its own to copy.
    super.deepClone(result);
    
    return result;
  }
  
  /**
   * Left empty because a tick has no children to remove.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  }
  
  public void delete() {
    // Removes this node from every association of the root, then detaches it from its parent. A
    // parent such as ASTMultipliedStreamElement then clears the value slot that held it.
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
    // Any ASTTick equals any other here because there is nothing to compare; null and other types
    // give false.
    if (o instanceof de.melbero.lang.ctd._ast.ASTTick) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof de.melbero.lang.ctd._ast.ASTTick) {
      de.melbero.lang.ctd._ast.ASTTick comp = (de.melbero.lang.ctd._ast.ASTTick) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Ticks can differ only by comments. Both lists must match in size, then entry by entry in
      // order.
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
    // Deep equality reduces to the type check, as there are no children to compare.
    if (o instanceof de.melbero.lang.ctd._ast.ASTTick) {
      de.melbero.lang.ctd._ast.ASTTick comp = (de.melbero.lang.ctd._ast.ASTTick) o;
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
    if (o instanceof de.melbero.lang.ctd._ast.ASTTick) {
      de.melbero.lang.ctd._ast.ASTTick comp = (de.melbero.lang.ctd._ast.ASTTick) o;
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
    // The list is new on each call and stays empty.
    java.util.Collection<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    return children;
  }
  
}
