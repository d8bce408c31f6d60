/*
 * AST node holding a single child slot, the assert definition, which may be any node type. Its
 * setter keeps parent links consistent by detaching the old child and attaching the new one.
 * Cloning, removal, deletion, traversal and child listing all work through that one slot. Equality
 * is layered. equalAttributes checks only the type, because the node has no attributes of its own.
 * equalsWithComments also compares the pre- and post-comment lists pairwise. The deep variants
 * then recurse into the child.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;

public class ASTArcAssert extends ASTCNode implements ComponentIOTestDSLBaseInterface{

  protected ASTNode assertDefinition;

  protected ASTArcAssert() {}
  
  
  /**
   * Going through the setter makes the given child point back to this node as its parent.
   */
  protected ASTArcAssert(ASTNode assertDefinition) {
    setAssertDefinition(assertDefinition);
  }

  
  public ASTNode getAssertDefinition() {
    return assertDefinition;
  }
  
  public void setAssertDefinition(ASTNode assertDefinition) {  
    // The old child's parent is cleared first, so a replaced node no longer points here; a null
    // argument just empties the slot.
    if(this.assertDefinition != null) {
      this.assertDefinition.set_Parent(null);
    }
    this.assertDefinition = assertDefinition;
    if(this.assertDefinition != null) {
      this.assertDefinition.set_Parent(this);
    }
  }
  
  
  
  /**
   * The child is handed to startVisit even when it is null, between visiting and ending this node.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(assertDefinition);
    visitor.endVisit(this);
  }
  
  /**
   * deepClone() builds its target through this method, so a subclass overriding it gets clones of
   * its own type.
   */
  protected ASTArcAssert _construct() {
    return new ASTArcAssert();
  }
  
  
  public ASTArcAssert deepClone() {
    return deepClone(_construct());
  }
  
  
  public ASTArcAssert deepClone(ASTArcAssert result) {
    // The superclass copies its own state first; the child is then cloned and attached through the
    // setter, so the clone owns a separate child whose parent is the clone.
    super.deepClone(result);
    if (assertDefinition != null) {
      result.setAssertDefinition(assertDefinition.deepClone());
    }
    return result;
  }
  
  
  
  public void remove_Child(ASTNode child) {
    // Only the identical child object is removed; any other node is ignored without error.
    if (getAssertDefinition() == child) {
      child.set_Parent(null);
      setAssertDefinition((ASTNode) null);
      return;
    }
  }
  
  /**
   * The child is deleted first, then every association of the root drops links from and to this
   * node, and finally the parent unlinks it.
   */
  public void delete() {
    if (getAssertDefinition() != null) {
      getAssertDefinition().delete();
    }
    if (get_root() != null) {
      Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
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
    // Without an explicitly set component, the fixed language name is reported.
    if(languageComponent == null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";  
    } else {
      return languageComponent;  
    }
    
  }
  
  public void visit(ComponentIOTestDSLBaseVisitor v) {
    v.visit(this);
  }

  /**
   * With no attributes to compare, any instance of this type counts as equal here.
   */
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcAssert)) {
      return false;
    }
    return true;
  }
  
  
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTArcAssert)) {
      return false;
    }
    ASTArcAssert comp = (ASTArcAssert)o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comment lists must agree in size and in order; for example, pre-comments [a, b] and [b, a]
    // are unequal.
    if ((this.get_PreComments().size() == comp.get_PreComments().size())) {
      Iterator<Comment> one = this.get_PreComments().iterator();
      Iterator<Comment> two = comp.get_PreComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
    if ((this.get_PostComments().size() == comp.get_PostComments().size()))
    {
      Iterator<Comment> one = this.get_PostComments().iterator();
      Iterator<Comment> two = comp.get_PostComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    } else {
      return false;
    }
    return true;
  }

  /* (non-Javadoc)
   * @see mc.ast.ASTNode#deepEquals(java.lang.Object)
   */
  public boolean deepEquals(Object o) {
    if (!(o instanceof ASTArcAssert)) {
      return false;
    }
    ASTArcAssert comp = (ASTArcAssert)o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // A missing child here matches only a missing child there; otherwise the other side's child,
    // possibly null, is handed to this child's deepEquals.
    if ((this.assertDefinition == null) && (comp.assertDefinition != null)) {
      return false;
    }
    if ((this.assertDefinition != null) && !this.assertDefinition.deepEquals(comp.assertDefinition)) {
      return false;
    }
    return true;
  }
  
  /* (non-Javadoc)
   * @see mc.ast.ASTNode#deepEquals(java.lang.Object, boolean)
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The order flag is ignored, since a single child has no order to compare.
    return this.deepEquals(o);
  }
  
  
  
  /* (non-Javadoc)
   * @see mc.ast.ASTNode#deepEqualsWithComments(java.lang.Object)
   */
  public boolean deepEqualsWithComments(Object o) {
    if (!(o instanceof ASTArcAssert)) {
      return false;
    }
    ASTArcAssert comp = (ASTArcAssert)o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.assertDefinition == null) && (comp.assertDefinition != null)) {
      return false;
    }
    if ((this.assertDefinition != null) && !this.assertDefinition.deepEqualsWithComments(comp.assertDefinition)) {
      return false;
    }
    return true;
  }
  
  /* (non-Javadoc)
   * @see mc.ast.ASTNode#deepEqualsWithComments(java.lang.Object, boolean)
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }
  
  /**
   * A new list is built on each call; it is empty when no assert definition is set.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getAssertDefinition() != null) {
      result.add(getAssertDefinition());
    }
    return result;
  }
}
