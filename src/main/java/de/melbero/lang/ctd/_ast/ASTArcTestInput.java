/*
 * Holds the list of stream assignments given as test input; that list is the node's only child,
 * and the node has no attributes of its own. A node made with the no-argument constructor already
 * owns an empty list from the node factory. Cloning, deletion, traversal and the deep equality
 * checks all reach the assignment list, while the shallow checks compare only the node type and
 * comments.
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

public class ASTArcTestInput extends ASTCNode implements ComponentIOTestDSLBaseInterface {

  protected ASTArcStreamAssignmentList arcStreamAssignment;

  /**
   * Methode: setArcStreamAssignment(ASTArcStreamAssignmentList arcStreamAssignment)
   * Description: setter for Child arcStreamAssignment.
   */
  public void setArcStreamAssignment(ASTArcStreamAssignmentList arcStreamAssignment) {
    // Detaches the previous list before storing the new one, so the old list no longer names this
    // node as parent. Passing null removes the list.
    if (this.arcStreamAssignment != null) {
      this.arcStreamAssignment.set_Parent(null);
    }
    this.arcStreamAssignment = arcStreamAssignment;
    if (this.arcStreamAssignment != null) {
      this.arcStreamAssignment.set_Parent(this);
    }
  }

  public ASTArcStreamAssignmentList getArcStreamAssignment() {
    return this.arcStreamAssignment;
  }

  /**
   * Starts with an empty assignment list rather than null; _construct hands this same state to
   * deepClone.
   */
  protected ASTArcTestInput() {
    // Erzeugen einer leeren Liste

    setArcStreamAssignment(ComponentIOTestDSLNodeFactory.createASTArcStreamAssignmentList());

  }

  /**
   * Constructor for ASTArcTestInput
   */
  protected ASTArcTestInput(ASTArcStreamAssignmentList arcStreamAssignment) {
    // plus alle nicht-optionalen Kinder als Argumente

    setArcStreamAssignment(arcStreamAssignment);

  }

  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    
    visitor.startVisit(this.arcStreamAssignment);
    
    visitor.endVisit(this);
  }

  protected ASTArcTestInput _construct() {
    return new ASTArcTestInput();
  }

  @Override
  public ASTArcTestInput deepClone() {
    return deepClone(_construct());
  }

  public ASTArcTestInput deepClone(ASTArcTestInput result) {
    // The clone begins from _construct(), which already holds an empty list. That list is replaced
    // by a deep copy only when this node has a list.
    super.deepClone(result);

    if (this.arcStreamAssignment != null) {
      result.setArcStreamAssignment(this.arcStreamAssignment.deepClone());
    }
    

    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Only the assignment list is recognised as a child; any other node is ignored.
    if (this.getArcStreamAssignment() == child) {
      child.set_Parent(null);
      this.setArcStreamAssignment(null);
    }
  }

  @Override
  public void delete() {
    // Deletes the list first, then drops this node from every root association in both directions,
    // and finally asks the parent to remove it.
    if (this.getArcStreamAssignment() != null)
      this.getArcStreamAssignment().delete();
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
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

  /**
   * Returns the fixed language name unless a component name was set on the node.
   */
  public String getLanguageComponent() {
    if (this.languageComponent == null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";

    }

    return this.languageComponent;
  }

  @Override
  public void visit(ComponentIOTestDSLBaseVisitor v) {
    v.visit(this);
    
  }

  @Override
  public boolean equalAttributes(Object o) {
    // With no attributes to compare, any ASTArcTestInput matches, whatever its list holds.
    return o instanceof ASTArcTestInput;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcTestInput) {
      ASTArcTestInput comp = (ASTArcTestInput) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre-comments and post-comments must match in count and then pairwise in order. The size
      // check keeps the second iterator from running out.
      if (get_PreComments().size() != comp.get_PreComments().size()) {
        return false;
      }
      else {
        Iterator<Comment> one = get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      if (get_PostComments().size() != comp.get_PostComments().size()) {
        return false;
      }
      else {
        Iterator<Comment> one = get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcTestInput) {
      ASTArcTestInput comp = (ASTArcTestInput) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null-safe: both lists absent, or both present and deeply equal.
      if ((this.arcStreamAssignment == null && comp.arcStreamAssignment != null)
          || this.arcStreamAssignment != null &&
              !this.arcStreamAssignment.deepEquals(comp.arcStreamAssignment)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is not used; the call delegates to deepEquals(Object).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcTestInput) {
      ASTArcTestInput comp = (ASTArcTestInput) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // This node's own comments are checked first, then the list is compared together with its
      // comments.
      if ((this.arcStreamAssignment == null && comp.arcStreamAssignment != null)
          || this.arcStreamAssignment != null &&
              !this.arcStreamAssignment.deepEqualsWithComments(comp.arcStreamAssignment)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  public Collection<ASTNode> get_Children() {
    // Returns a fresh list that holds the assignment list when it is set and is empty otherwise.
    LinkedList<ASTNode> result = new LinkedList<>();
    if (this.getArcStreamAssignment() != null) {
      result.add(this.getArcStreamAssignment());
    }
    return result;
  }
}
