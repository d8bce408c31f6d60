/*
 * AST node for a stream, owning one list of multiplied stream elements as its only child. The
 * setter keeps the list's parent link pointing at this node, and the clone, remove, delete,
 * traverse and child-listing operations all work through that one field. Equality is checked in
 * stages. equalAttributes tests only the type. equalsWithComments also compares the comment lists
 * in order. deepEquals and deepEqualsWithComments recurse into the element list. The overloads
 * taking forceSameOrder ignore it.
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
 * This class represents a stream in an expected result.
 *
 */
public class ASTArcStream extends ASTCNode implements ComponentIOTestDSLBaseInterface{
	protected ASTMultipliedStreamElementList elements;
	
    /**
     * Constructor: Creates a new ASTArcStream with an empty element list.
     */
	protected ASTArcStream() {
    	// A new stream starts with an empty element list from the node factory, so callers can add
    	// elements without a null check.
    	setElements(ComponentIOTestDSLNodeFactory.createASTMultipliedStreamElementList());
    }
	
    /**
     * Constructor: Creates a new ASTArcStream with the given children.
     * @param elements ASTMultipliedStreamElementList
     */
    protected ASTArcStream(ASTMultipliedStreamElementList elements) {
    	// The setter attaches the given list to this node as parent; a null list leaves the stream
    	// without elements.
    	setElements(elements);
    }
    
    /**
     * @return this streams ASTMultipliedStreamElementList containing all elements corresponding to this stream
     */
    public ASTMultipliedStreamElementList getElements() {
    	return this.elements;
    }
    
    /**
     * Sets the MultipliedStreamElements for this stream
     * @param elements ASTMultipliedStreamElementList
     */
    public void setElements(ASTMultipliedStreamElementList elements) { 
    	// The old list is detached before the new one is stored, so at most one list points back
    	// to this stream.
    	if(this.elements != null) this.elements.set_Parent(null);
	    this.elements = elements;
	    if(this.elements != null) this.elements.set_Parent(this);
    }
  
    public void traverse(IVisitor visitor) {
      visitor.visit(this);
      // The element list goes to startVisit between this node's visit and endVisit, null or not.
      visitor.startVisit(elements);
      visitor.endVisit(this);
    }
    
    /**
     * @return A newly created ASTArcStream
     */
    protected ASTArcStream _construct(){
    	// The empty list created here is replaced during deepClone(result), and the setter
    	// detaches it.
    	return new ASTArcStream();
    }
    
    public ASTArcStream deepClone(){
    	return deepClone(_construct());
    }
    
    public ASTArcStream deepClone(ASTArcStream result) {
	    // The superclass copies its part first; then a deep copy of the elements is attached, so
	    // edits to the clone's list leave this stream untouched.
	    super.deepClone(result);
	    if (elements != null) {
	      result.setElements(elements.deepClone());
	    }
	    return result;
    }
    
    public void remove_Child(ASTNode child) {
	    // Only the identical list object is removed; other nodes are ignored.
	    if (getElements() == child) {
	      child.set_Parent(null);
	      setElements((ASTMultipliedStreamElementList) null);
	      return;
	    }
    }
    
    public void delete() {
	    // The elements are deleted first, then this node is removed from every association of the
	    // root, and only then is it unlinked from its parent.
	    if (getElements() != null) {
	      getElements().delete();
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
    
	public String getLanguageComponent(){
	    // Falls back to the fixed language name when no component has been set.
	    if(languageComponent == null) return "de.melbero.lang.ctd.ComponentIOTestDSL";  
	    else return languageComponent;  
    }
	
    public void visit(ComponentIOTestDSLBaseVisitor v){
    	v.visit(this);
    }
    
    public boolean equalAttributes(Object o){
    	// No attributes exist here, so any ASTArcStream passes.
    	if(!(o instanceof ASTArcStream))
		      return false;
		    return true;
    }
    
    public boolean equalsWithComments(Object o){
	    if (!(o instanceof ASTArcStream)) { return false; }
	    ASTArcStream comp = (ASTArcStream)o;
	    if (!this.equalAttributes(comp)) {
	      return false;
	    }
	    
	    // For example, one post-comment against two post-comments fails on size before any comment
	    // is compared.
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
	    if ((this.get_PostComments().size() == comp.get_PostComments().size())) {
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
	    if (!(o instanceof ASTArcStream)) {
	      return false;
	    }
	    ASTArcStream comp = (ASTArcStream)o;
	    if (!this.equalAttributes(comp)) {
	      return false;
	    }
	    // A missing element list here matches only a missing list there; otherwise the other
	    // side's list is passed to this list's deepEquals.
	    if ((this.elements == null) && (comp.elements != null)) {
	      return false;
	    }
	    if ((this.elements != null) && !this.elements.deepEquals(comp.elements)) {
	      return false;
	    }
	    return true;
	  }
	  
	  /* (non-Javadoc)
	   * @see mc.ast.ASTNode#deepEquals(java.lang.Object, boolean)
	   */
	  public boolean deepEquals(Object o, boolean forceSameOrder) {
	    // The order flag has no effect here.
	    return this.deepEquals(o);
	  }
	  
	  /* (non-Javadoc)
	   * @see mc.ast.ASTNode#deepEqualsWithComments(java.lang.Object)
	   */
	  public boolean deepEqualsWithComments(Object o) {
	    if (!(o instanceof ASTArcStream)) {
	      return false;
	    }
	    ASTArcStream comp = (ASTArcStream)o;
	    // Comments of this node must match before the element lists are compared with their
	    // comments.
	    if (!this.equalsWithComments(comp)) {
	      return false;
	    }
	    if ((this.elements == null) && (comp.elements != null)) {
	      return false;
	    }
	    if ((this.elements != null) && !this.elements.deepEqualsWithComments(comp.elements)) {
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
	   * Each call returns a new list containing the element list, or nothing when the stream has
	   * no elements set.
	   */
	  public Collection<ASTNode> get_Children() {
	    Collection<ASTNode> result = new LinkedList<ASTNode>();
	    if (getElements() != null) {
	      result.add(getElements());
	    }
	    return result;
	  }
}
