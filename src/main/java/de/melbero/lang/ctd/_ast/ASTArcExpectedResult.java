/*
 * AST node for an expected result, owning one stream assignment list as its only child. The setter
 * keeps the parent links of that child consistent, and cloning, removal, deletion, traversal and
 * child listing all use it. Equality works in three layers. equalAttributes checks only the type.
 * equalsWithComments adds an ordered comparison of pre- and post-comments. The deep variants
 * recurse into the list. The forceSameOrder overloads ignore their flag.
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

/**
 * This class represents a stream expectation in an TestSuite.
 *
 */
public class ASTArcExpectedResult extends ASTCNode implements ComponentIOTestDSLBaseInterface {
    /**
     * An List of element within a expected result
     */
	protected ASTArcStreamAssignmentList arcStreamAssignment;
	
    /**
     * Constructor: Creates a new ASTArcExpectedResult with an empty stream assignment list.
     */
	protected ASTArcExpectedResult() {
    	// A node built this way starts with an empty list from the node factory rather than null;
    	// only setting null or removing the child empties the slot.
    	setArcStreamAssignment(ComponentIOTestDSLNodeFactory.createASTArcStreamAssignmentList());
    }
	
    /**
     * Constructor: Creates a new ASTArcExpectedResult with the given children.
     * 
     * @param arcStreamAssignment ASTArcStreamAssignmentList
     */
	protected ASTArcExpectedResult(ASTArcStreamAssignmentList arcStreamAssignment) {
    	// The setter links the given list back to this node; null is accepted and leaves the slot
    	// empty.
    	setArcStreamAssignment(arcStreamAssignment);
	}
	
    /**
     * @return the list of all arcStreamAssignments for this expected result.
     */
	public ASTArcStreamAssignmentList getArcStreamAssignment() {
    	return this.arcStreamAssignment;
    }
	
    /**
     * Sets the list of all arcStreamAssignments
     * @param arcStreamAssignment ASTArcStreamAssignmentList
     */
	public void setArcStreamAssignment(ASTArcStreamAssignmentList arcStreamAssignment) {
		// Detaching the previous list first keeps a replaced list from still naming this node as
		// its parent.
		if(this.arcStreamAssignment != null) {
			this.arcStreamAssignment.set_Parent(null);
		}
		this.arcStreamAssignment = arcStreamAssignment;
		if(this.arcStreamAssignment != null) {
			this.arcStreamAssignment.set_Parent(this);
		}
    }
	
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		// The list is passed to startVisit between this node's visit and endVisit, even if it is
		// null.
		visitor.startVisit(arcStreamAssignment);
		visitor.endVisit(this);
	}
	
    /**
     * @return A newly created ASTArcExpectedResult
     */
    protected ASTArcExpectedResult _construct() {
    	// This fresh node already holds an empty placeholder list; deepClone(result) replaces it
    	// through the setter, which detaches the placeholder.
    	return new ASTArcExpectedResult();
    }
    
	@Override
	public ASTArcExpectedResult deepClone() {
		return deepClone(_construct());
	}
	
	public ASTArcExpectedResult deepClone(ASTArcExpectedResult result) {
		// Superclass state is copied first, then a deep clone of the list is attached, so the
		// original and the clone share no list.
		super.deepClone(result);
		if (arcStreamAssignment != null) {
			result.setArcStreamAssignment(arcStreamAssignment.deepClone());
		}
		return result;
	}
	
	@Override
	public void remove_Child(ASTNode child) {
		// Removal matches by identity; passing any other node does nothing.
		if (getArcStreamAssignment() == child) {
			child.set_Parent(null);
			setArcStreamAssignment(null);
			return;
		}
    }
	  
	@Override
	public void delete() {
	    // Order matters: the list is deleted before the associations are purged and before the
	    // parent is told to drop this node.
	    if (getArcStreamAssignment() != null) {
	      getArcStreamAssignment().delete();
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
	 
	
    /**
     * @return the language component
     */
	public String getLanguageComponent() {
    	// Reports the set component, or the fixed language name when none was set.
    	if(languageComponent == null) {
    		return "de.melbero.lang.ctd.ComponentIOTestDSL";  
    	} else {
    		return languageComponent;  
    	}
    }
	
	  /**
	   * @see ComponentIOTestDSLBaseInterface#visit(ComponentIOTestDSLBaseVisitor)
	   */
	@Override
	public void visit(ComponentIOTestDSLBaseVisitor v) {
	    v.visit(this);
	}
	
	@Override
	public boolean equalAttributes(Object o) {
	    // The node has no attributes of its own, so the type test alone decides.
	    return o instanceof ASTArcExpectedResult;
	}
	
	public boolean equalsWithComments(Object o) {
		if (!(o instanceof ASTArcExpectedResult)) {
			return false;
		}
		ASTArcExpectedResult comp = (ASTArcExpectedResult)o;
	    if (!this.equalAttributes(comp)) {
	      return false;
	    }
	    // Pre-comments and then post-comments must match one to one in order; a size mismatch
	    // fails at once.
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

	@Override
	public boolean deepEquals(Object o) {
		if (!(o instanceof ASTArcExpectedResult)) {
			return false;
		}
		ASTArcExpectedResult comp = (ASTArcExpectedResult)o;
	    if (!this.equalAttributes(comp)) {
	      return false;
	    }
	    // A null list here equals only a null list there; otherwise the other side's list is
	    // compared through this list's deepEquals.
	    if ((this.arcStreamAssignment == null) && (comp.arcStreamAssignment != null)) {
	      return false;
	    }
	    if ((this.arcStreamAssignment != null) && !this.arcStreamAssignment.deepEquals(comp.arcStreamAssignment)) {
	      return false;
	    }
	    return true;
	  }
	
	public boolean deepEquals(Object o, boolean forceSameOrder) {
	    // The flag is dropped; the single child leaves no order to check.
	    return this.deepEquals(o);
	}
	  
	@Override
	public boolean deepEqualsWithComments(Object o) {
		if (!(o instanceof ASTArcExpectedResult)) {
			return false;
		}
		ASTArcExpectedResult comp = (ASTArcExpectedResult)o;
	    // This node's own comments are checked before the recursion into the list.
	    if (!this.equalsWithComments(comp)) {
	      return false;
	    }
	    if ((this.arcStreamAssignment == null) && (comp.arcStreamAssignment != null)) {
	      return false;
	    }
	    if ((this.arcStreamAssignment != null) && !this.arcStreamAssignment.deepEqualsWithComments(comp.arcStreamAssignment)) {
	      return false;
	    }
	    return true;
	}
	  
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
	    return this.deepEqualsWithComments(o);
	}
	
	/**
	 * Returns a fresh list holding the stream assignment list, or an empty list when it is null.
	 */
	public Collection<ASTNode> get_Children() {
	    Collection<ASTNode> result = new LinkedList<ASTNode>();
	    if (getArcStreamAssignment() != null) {
	      result.add(getArcStreamAssignment());
	    }
	    return result;
	}
}
