/*
 * Holds one ArcTest node of the ComponentIOTestDSL syntax tree. It has seven child slots (assert,
 * expected result, input, local setup, local teardown, local variables and repetition count) and a
 * plain name string. Each child setter keeps the parent links consistent, so traverse,
 * get_Children, deepClone, remove_Child and delete can all work through the same fixed slot order.
 * Copies and comparisons work on ASTArcTest objects: _construct creates one, and every equality
 * method returns false for anything else. The equality family starts from equalAttributes, which
 * compares only the name, and then recurses into the children.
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
import mc.literals._ast.ASTIntLiteral;

public abstract class PrototypeASTArcTest extends ASTCNode implements ASTArcTestSuiteElement, ComponentIOTestDSLBaseInterface {

  
  /**
   * Each child slot below holds at most one node, and its setter sets that node's parent to this
   * object; name is the only field with no parent link.
   */
  protected  ASTArcAssert arcAssert;
 
  protected  ASTArcExpectedResult arcExpectedResult;
 
  protected  ASTArcTestInput arcTestInput;
 
  /**
   * localSetup and localTearDown share the ASTArcTestSetup node type, so only the slot tells them
   * apart.
   */
  protected  ASTArcTestSetup localSetup;
 
  protected  ASTArcTestSetup localTearDown;
 
  protected  ASTArcFieldDeclarationList localVariables;
 
  protected  String name;
 
  /**
   * The repetition count is kept as a literal node rather than an int, so it stays part of the
   * tree like the other children.
   */
  protected  ASTIntLiteral repetitions;
  
  /**
   * Starts localVariables as an empty list from the node factory, so a test built this way never
   * has a null variable list; the other slots start null.
   */
  protected PrototypeASTArcTest() {
    setLocalVariables(ComponentIOTestDSLNodeFactory.
    	createASTArcFieldDeclarationList());
  }
  
  
  /**
   * Same as the no-argument form, but also stores the name.
   */
  protected PrototypeASTArcTest(String name)
  {
    setName(name);
    setLocalVariables(ComponentIOTestDSLNodeFactory.
    	createASTArcFieldDeclarationList());
  }
  
  
  
    
  /**
   * Fills every slot through its setter so each given child is re-parented to this node; unlike
   * the other constructors, a null localVariables here leaves that slot null.
   */
  protected PrototypeASTArcTest(ASTArcAssert arcAssert, ASTArcExpectedResult arcExpectedResult, ASTArcTestInput arcTestInput, ASTArcTestSetup localSetup, ASTArcTestSetup localTearDown, ASTArcFieldDeclarationList localVariables, String name, ASTIntLiteral repetitions)
  {
    setArcAssert(arcAssert);
    setArcExpectedResult(arcExpectedResult);
    setArcTestInput(arcTestInput);
    setLocalSetup(localSetup);
    setLocalTearDown(localTearDown);
    setLocalVariables(localVariables);
    setName(name);
    setRepetitions(repetitions);
  }
  
  
    
  public ASTArcAssert getArcAssert() {
    return this.arcAssert;
  }
  
  
    
  /**
   * Detaches the old child before storing the new one, so the replaced node no longer points here,
   * then makes this node the new child's parent. Passing null just clears the slot. Every child
   * setter below follows the same pattern.
   */
  public void setArcAssert(ASTArcAssert arcAssert) {
    if (this.arcAssert!=null)
    	this.arcAssert.set_Parent(null);
    this.arcAssert = arcAssert;
    if (this.arcAssert!=null)
    	this.arcAssert.set_Parent(this);
  }
  
  
    
  public ASTArcExpectedResult getArcExpectedResult() {
    return this.arcExpectedResult;
  }
  
  
    
  public void setArcExpectedResult(ASTArcExpectedResult arcExpectedResult) {
    if (this.arcExpectedResult!=null)
    	this.arcExpectedResult.set_Parent(null);
    this.arcExpectedResult = arcExpectedResult;
    if (this.arcExpectedResult!=null)
    	this.arcExpectedResult.set_Parent(this);
  }
  
  
    
  public ASTArcTestInput getArcTestInput() {
    return this.arcTestInput;
  }
  
  
    
  public void setArcTestInput(ASTArcTestInput arcTestInput) {
    if (this.arcTestInput!=null)
    	this.arcTestInput.set_Parent(null);
    this.arcTestInput = arcTestInput;
    if (this.arcTestInput!=null)
    	this.arcTestInput.set_Parent(this);
  }
  
  
    
  public ASTArcTestSetup getLocalSetup() {
    return this.localSetup;
  }
  
  
    
  public void setLocalSetup(ASTArcTestSetup localSetup) {
    if (this.localSetup!=null)
    	this.localSetup.set_Parent(null);
    this.localSetup = localSetup;
    if (this.localSetup!=null)
    	this.localSetup.set_Parent(this);
  }
  
  
    
  public ASTArcTestSetup getLocalTearDown() {
    return this.localTearDown;
  }
  
  
    
  public void setLocalTearDown(ASTArcTestSetup localTearDown) {
    if (this.localTearDown!=null)
    	this.localTearDown.set_Parent(null);
    this.localTearDown = localTearDown;
    if (this.localTearDown!=null)
    	this.localTearDown.set_Parent(this);
  }
  
  
    
  /**
   * Non-null after the first two constructors, but setLocalVariables(null) can still clear it.
   */
  public ASTArcFieldDeclarationList getLocalVariables() {
    return this.localVariables;
  }
  
  
    
  public void setLocalVariables(ASTArcFieldDeclarationList localVariables) {
    if (this.localVariables!=null)
    	this.localVariables.set_Parent(null);
    this.localVariables = localVariables;
    if (this.localVariables!=null)
    	this.localVariables.set_Parent(this);
  }
  
  
    
  public String getName() {
    return this.name;
  }
  
  
    
  /**
   * The name is a plain value, so there is no parent link to maintain.
   */
  public void setName(String name) {
    this.name = name;
  }
  
  
    
  public ASTIntLiteral getRepetitions() {
    return this.repetitions;
  }
  
  
    
  public void setRepetitions(ASTIntLiteral repetitions) {
    if (this.repetitions!=null)
    	this.repetitions.set_Parent(null);
    this.repetitions = repetitions;
    if (this.repetitions!=null)
    	this.repetitions.set_Parent(this);
  }
  
  
   
  /**
   * Visits this node, then each child slot in the fixed order assert, expected result, input,
   * setup, teardown, variables, repetitions, and closes with endVisit; null slots are passed to
   * startVisit as they are.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.arcAssert);
    visitor.startVisit(this.arcExpectedResult);
    visitor.startVisit(this.arcTestInput);
    visitor.startVisit(this.localSetup);
    visitor.startVisit(this.localTearDown);
    visitor.startVisit(this.localVariables);
    visitor.startVisit(this.repetitions);
    visitor.endVisit(this);
  }
  
    
 /**
  * Creates the empty target that deepClone() hands to the overload below to fill in.
  */
 protected de.melbero.lang.ctd._ast.ASTArcTest _construct() {
      return new de.melbero.lang.ctd._ast.ASTArcTest();
    }
  
   
  public de.melbero.lang.ctd._ast.ASTArcTest deepClone(){
    return deepClone(_construct());
  }
  
   
  /**
   * Runs the ASTCNode part of the copy first, then deep-clones each non-null child and attaches
   * the copy through its setter, so every copied child has result as its parent, not this node.
   * The name string is shared, which is harmless because strings are immutable. A slot that is
   * null here is skipped, so result keeps whatever it already holds in that slot.
   */
  public de.melbero.lang.ctd._ast.ASTArcTest deepClone(de.melbero.lang.ctd._ast.ASTArcTest result){
    super.deepClone(result);
    if (arcAssert!=null) result.setArcAssert(this.arcAssert.deepClone());
    if (arcExpectedResult!=null) result.setArcExpectedResult(this.arcExpectedResult.deepClone());
    if (arcTestInput!=null) result.setArcTestInput(this.arcTestInput.deepClone());
    if (localSetup!=null) result.setLocalSetup(this.localSetup.deepClone());
    if (localTearDown!=null) result.setLocalTearDown(this.localTearDown.deepClone());
    if (localVariables!=null) result.setLocalVariables(this.localVariables.deepClone());
    result.name = this.name;
    if (repetitions!=null) result.setRepetitions(this.repetitions.deepClone());
  
      return result;
  }
  
   
  /**
   * Matches by reference, not equals, and checks every slot without stopping, so a node placed in
   * two slots is cleared from both; a node held in no slot is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (this.getArcAssert() == child) {
      child.set_Parent(null);
      this.setArcAssert((ASTArcAssert) null);
    }
    if (this.getArcExpectedResult() == child) {
      child.set_Parent(null);
      this.setArcExpectedResult((ASTArcExpectedResult) null);
    }
    if (this.getArcTestInput() == child) {
      child.set_Parent(null);
      this.setArcTestInput((ASTArcTestInput) null);
    }
    if (this.getLocalSetup() == child) {
      child.set_Parent(null);
      this.setLocalSetup((ASTArcTestSetup) null);
    }
    if (this.getLocalTearDown() == child) {
      child.set_Parent(null);
      this.setLocalTearDown((ASTArcTestSetup) null);
    }
    if (this.getLocalVariables() == child) {
      child.set_Parent(null);
      this.setLocalVariables((ASTArcFieldDeclarationList) null);
    }
    if (this.getRepetitions() == child) {
      child.set_Parent(null);
      this.setRepetitions((ASTIntLiteral) null);
    }
  }
  
  /**
   * Deletes the children first, then strips every association of the tree's root of links from or
   * to this node, and finally asks the parent to drop it. After the call, no association or parent
   * keeps a reference to this node. If there is no root or no parent, that step is skipped.
   */
  public void delete() {
    if (this.getArcAssert() != null)
      this.getArcAssert().delete();
    if (this.getArcExpectedResult() != null)
      this.getArcExpectedResult().delete();
    if (this.getArcTestInput() != null)
      this.getArcTestInput().delete();
    if (this.getLocalSetup() != null)
      this.getLocalSetup().delete();
    if (this.getLocalTearDown() != null)
      this.getLocalTearDown().delete();
    if (this.getLocalVariables() != null)
      this.getLocalVariables().delete();
    if (this.getRepetitions() != null)
      this.getRepetitions().delete();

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
  
   
  /**
   * Falls back to the fixed language component name when the inherited field was never set.
   */
  public String getLanguageComponent(){
    if (languageComponent== null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";
    }
      return languageComponent;
  }
  
  
  /**
   * Double dispatch: hands this node to the language's base visitor.
   */
  public void visit(ComponentIOTestDSLBaseVisitor v){
    v.visit(this);
  }
  
  
   
  /**
   * Compares only the name, null-safely: two null names match, but "t1" against null does not.
   * Children are ignored, and anything that is not an ASTArcTest gives false.
   */
  public boolean equalAttributes(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTest)) {
      de.melbero.lang.ctd._ast.ASTArcTest comp = (de.melbero.lang.ctd._ast.ASTArcTest)o;
      if ((this.name == null && comp.name != null) || (this.name!=null && !this.name.equals(comp.name)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Adds to equalAttributes an in-order, pairwise check of the pre-comments and then the
   * post-comments. Lists of different size fail at once, for example two pre-comments against one.
   */
  public boolean equalsWithComments(Object o) {
     if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTest)) {
      de.melbero.lang.ctd._ast.ASTArcTest comp = (de.melbero.lang.ctd._ast.ASTArcTest)o;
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
   * Compares the structure recursively: the name first, then each child slot through its own
   * deepEquals. A slot that is null here matches only a null slot in comp.
   */
  public boolean deepEquals(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTest)) {
      de.melbero.lang.ctd._ast.ASTArcTest comp = (de.melbero.lang.ctd._ast.ASTArcTest)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if ((this.arcAssert == null && comp.arcAssert != null) || (this.arcAssert !=null && !this.arcAssert.deepEquals(comp.arcAssert)))  {
        return false;
      }
      if ((this.arcExpectedResult == null && comp.arcExpectedResult != null) || (this.arcExpectedResult !=null && !this.arcExpectedResult.deepEquals(comp.arcExpectedResult)))  {
        return false;
      }
      if ((this.arcTestInput == null && comp.arcTestInput != null) || (this.arcTestInput !=null && !this.arcTestInput.deepEquals(comp.arcTestInput)))  {
        return false;
      }
      if ((this.localSetup == null && comp.localSetup != null) || (this.localSetup !=null && !this.localSetup.deepEquals(comp.localSetup)))  {
        return false;
      }
      if ((this.localTearDown == null && comp.localTearDown != null) || (this.localTearDown !=null && !this.localTearDown.deepEquals(comp.localTearDown)))  {
        return false;
      }
      if ((this.localVariables == null && comp.localVariables != null) || (this.localVariables !=null && !this.localVariables.deepEquals(comp.localVariables)))  {
        return false;
      }
      if ((this.repetitions == null && comp.repetitions != null) || (this.repetitions !=null && !this.repetitions.deepEquals(comp.repetitions)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * The flag is not used; each slot holds a single node, so there is no order to compare at this
   * level.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
   
  /**
   * Walks the same slots as deepEquals, but compares pre- and post-comments at every level,
   * through equalsWithComments here and the children's deepEqualsWithComments.
   */
  public boolean deepEqualsWithComments(Object o) {
    if ((o instanceof de.melbero.lang.ctd._ast.ASTArcTest)) {
      de.melbero.lang.ctd._ast.ASTArcTest comp = (de.melbero.lang.ctd._ast.ASTArcTest)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.arcAssert == null && comp.arcAssert != null) || (this.arcAssert !=null && !this.arcAssert.deepEqualsWithComments(comp.arcAssert)))  {
        return false;
      }
      if ((this.arcExpectedResult == null && comp.arcExpectedResult != null) || (this.arcExpectedResult !=null && !this.arcExpectedResult.deepEqualsWithComments(comp.arcExpectedResult)))  {
        return false;
      }
      if ((this.arcTestInput == null && comp.arcTestInput != null) || (this.arcTestInput !=null && !this.arcTestInput.deepEqualsWithComments(comp.arcTestInput)))  {
        return false;
      }
      if ((this.localSetup == null && comp.localSetup != null) || (this.localSetup !=null && !this.localSetup.deepEqualsWithComments(comp.localSetup)))  {
        return false;
      }
      if ((this.localTearDown == null && comp.localTearDown != null) || (this.localTearDown !=null && !this.localTearDown.deepEqualsWithComments(comp.localTearDown)))  {
        return false;
      }
      if ((this.localVariables == null && comp.localVariables != null) || (this.localVariables !=null && !this.localVariables.deepEqualsWithComments(comp.localVariables)))  {
        return false;
      }
      if ((this.repetitions == null && comp.repetitions != null) || (this.repetitions !=null && !this.repetitions.deepEqualsWithComments(comp.repetitions)))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Ignores forceSameOrder, as deepEquals(Object, boolean) does.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  
  
  /**
   * Builds a new list on each call, holding the non-null children in the order traverse uses;
   * changing the list does not change the node.
   */
  public Collection<ASTNode>  get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
  
    if (this.getArcAssert() != null) {
        result.add(this.getArcAssert());
    }
    
    if (this.getArcExpectedResult() != null) {
        result.add(this.getArcExpectedResult());
    }
    
    if (this.getArcTestInput() != null) {
        result.add(this.getArcTestInput());
    }
    
    if (this.getLocalSetup() != null) {
        result.add(this.getLocalSetup());
    }
    
    if (this.getLocalTearDown() != null) {
        result.add(this.getLocalTearDown());
    }
    
    if (this.getLocalVariables() != null) {
        result.add(this.getLocalVariables());
    }
    
    if (this.getRepetitions() != null) {
        result.add(this.getRepetitions());
    }
    
    return result;
  }

 }
