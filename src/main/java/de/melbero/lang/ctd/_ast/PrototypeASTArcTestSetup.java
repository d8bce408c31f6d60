/*
 * Holds one ArcTestSetup node: a single child of any ASTNode type plus a TestOption value. The
 * child setter keeps parent links consistent, and traverse, get_Children, deepClone, remove_Child
 * and delete act only on that one child. The TestOption is a plain enum value: equalAttributes
 * compares it and deepClone copies it, but it is never visited or listed as a child.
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

public abstract class PrototypeASTArcTestSetup extends ASTCNode implements ASTArcTestSuiteElement, ComponentIOTestDSLBaseInterface {

  
  /**
   * Typed as ASTNode, so any node kind may be placed here; the clone and equality code calls only
   * ASTNode methods on it.
   */
  protected  ASTNode setupEmbeddment;
 
  /**
   * A plain enum field with no parent link; it is null after the no-argument constructor until it
   * is set.
   */
  protected  TestOption testOption;
  
  /**
   * Leaves both fields null.
   */
  protected PrototypeASTArcTestSetup() {
  }
  
  
  protected PrototypeASTArcTestSetup(TestOption testOption)
  {
    setTestOption(testOption);
  }
  
  
    
  protected PrototypeASTArcTestSetup(ASTNode setupEmbeddment, TestOption testOption)
  {
    setSetupEmbeddment(setupEmbeddment);
    setTestOption(testOption);
  }
  
  
    
  public ASTNode getSetupEmbeddment() {
    return this.setupEmbeddment;
  }
  
  
    
  /**
   * Releases the previous child's parent link before storing the new child and making this node
   * its parent; null just clears the slot.
   */
  public void setSetupEmbeddment(ASTNode setupEmbeddment) {
    if (this.setupEmbeddment!=null)
    	this.setupEmbeddment.set_Parent(null);
    this.setupEmbeddment = setupEmbeddment;
    if (this.setupEmbeddment!=null)
    	this.setupEmbeddment.set_Parent(this);
  }
  
  
    
  public TestOption getTestOption() {
    return this.testOption;
  }
  
  
    
  public void setTestOption(TestOption testOption) {
    this.testOption = testOption;
  }
  
  
   
  /**
   * Visits only the embedded child; testOption is not a node, so it is skipped.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.setupEmbeddment);
    visitor.endVisit(this);
  }
  
    
 protected de.melbero.lang.ctd._ast.ASTArcTestSetup _construct() {
      return new de.melbero.lang.ctd._ast.ASTArcTestSetup();
    }
  
   
  public de.melbero.lang.ctd._ast.ASTArcTestSetup deepClone(){
    return deepClone(_construct());
  }
  
   
  /**
   * Copies the ASTCNode part, deep-clones the child so its copy has result as its parent, and
   * shares the enum constant, which needs no copy.
   */
  public de.melbero.lang.ctd._ast.ASTArcTestSetup deepClone(de.melbero.lang.ctd._ast.ASTArcTestSetup result){
    super.deepClone(result);
    if (setupEmbeddment!=null) result.setSetupEmbeddment(this.setupEmbeddment.deepClone());
    result.testOption = this.testOption;
  
      return result;
  }
  
   
  /**
   * Matches by reference and returns after clearing the single slot; any other node is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (this.getSetupEmbeddment() == child) {
      child.set_Parent(null);
      this.setSetupEmbeddment((ASTNode) null);
      return;
    }
  }
  
  /**
   * Follows the same order as the test node: delete the child, remove this node from all root
   * associations, then detach it from the parent.
   */
  public void delete() {
    if (this.getSetupEmbeddment() != null)
      this.getSetupEmbeddment().delete();

    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null)
          for (MCAssociation assoc : assocs) {
            assoc.removeAllFrom(this);
            assoc.removeAllTo(this);
          }
    }

    if (this.get_Parent() != null )
      this.get_Parent().remove_Child(this);
  }
  
   
  public String getLanguageComponent(){
    if (languageComponent== null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";
    }
      return languageComponent;
  }
  
  
  public void visit(ComponentIOTestDSLBaseVisitor v){
    v.visit(this);
  }
  
  
   
  /**
   * Compares testOption only; enum equals is identity, so CONSTANT0 against CONSTANT1 fails and
   * two nulls match.
   */
  public boolean equalAttributes(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTestSetup)) {
      de.melbero.lang.ctd._ast.ASTArcTestSetup comp = (de.melbero.lang.ctd._ast.ASTArcTestSetup)o;
      if ((this.testOption == null && comp.testOption != null) || (this.testOption!=null && !this.testOption.equals(comp.testOption)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Checks the attributes, then the pre-comments and post-comments pairwise in order; any
   * difference in list size fails.
   */
  public boolean equalsWithComments(Object o) {
     if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTestSetup)) {
      de.melbero.lang.ctd._ast.ASTArcTestSetup comp = (de.melbero.lang.ctd._ast.ASTArcTestSetup)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while(	one.hasNext())  {
          if (!one.next().equals(two.next())) {
          return false;
        }
      }
      
    } else {
      return false;
      }
    
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while(	one.hasNext())  {
          if (!one.next().equals(two.next())) {
          return false;
        }
      }
      
    } else {
      return false;
      }
    
      return true;
    }
    return false;
  }
  
  
   
  /**
   * Compares testOption, then checks the embedded child recursively; a null child here matches
   * only a null child in comp.
   */
  public boolean deepEquals(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTestSetup)) {
      de.melbero.lang.ctd._ast.ASTArcTestSetup comp = (de.melbero.lang.ctd._ast.ASTArcTestSetup)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.setupEmbeddment == null && comp.setupEmbeddment != null) || (this.setupEmbeddment !=null && !this.setupEmbeddment.deepEquals(comp.setupEmbeddment)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * forceSameOrder is not used.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
   
  /**
   * Like deepEquals, but also compares comments on this node and on the child.
   */
  public boolean deepEqualsWithComments(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTestSetup)) {
      de.melbero.lang.ctd._ast.ASTArcTestSetup comp = (de.melbero.lang.ctd._ast.ASTArcTestSetup)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.setupEmbeddment == null && comp.setupEmbeddment != null) || (this.setupEmbeddment !=null && !this.setupEmbeddment.deepEqualsWithComments(comp.setupEmbeddment)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  
  
  /**
   * Returns a fresh list with zero or one element: the embedded child when present.
   */
  public Collection<ASTNode>  get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
  
    if (this.getSetupEmbeddment() != null) {
        result.add(this.getSetupEmbeddment());
    }
    
    return result;
  }

 }
