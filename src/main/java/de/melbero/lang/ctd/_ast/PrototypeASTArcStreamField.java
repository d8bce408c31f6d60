/*
 * Supplies the abstract base for an AST field node with a name and two optional children, an arc
 * stream and type arguments. Child setters keep parent links in step, and cloning, removal,
 * deletion, traversal and child listing treat both children in the same order, arc stream first.
 * Equality is layered: equalAttributes compares only the name, equalsWithComments adds pre- and
 * post-comments, and the deep variants recurse into both children. _construct creates the concrete
 * ASTArcStreamField that deepClone fills.
 */
package de.melbero.lang.ctd._ast;

import java.util.Collection;

import mc.ast.ASTNode;
import mc.ast.MCAssociation;

public abstract class PrototypeASTArcStreamField extends mc.ast.ASTCNode
                          implements de.melbero.lang.ctd._ast.ASTArcStreamFieldDeclaration,
                                     de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {

  /**
   * First child; may be null, and every method except traverse checks for that.
   */
  protected de.melbero.lang.ctd._ast.ASTArcStream arcStream;

  /**
   * Plain attribute, not a child node; it is the only value equalAttributes compares.
   */
  protected String name;

  /**
   * Second child; like arcStream it may be null.
   */
  protected mc.types._ast.ASTTypeArguments typeArguments;


  /**
   * Leaves all three fields null.
   */
  protected PrototypeASTArcStreamField() {
  }

  protected PrototypeASTArcStreamField(String name) {
    this.setName(name);
  }

  /**
   * Goes through the setters so both children get this node as parent.
   */
  protected PrototypeASTArcStreamField(de.melbero.lang.ctd._ast.ASTArcStream arcStream, String name, mc.types._ast.ASTTypeArguments typeArguments) {
    this.setArcStream(arcStream);
    this.setName(name);
    this.setTypeArguments(typeArguments);
  }

  public de.melbero.lang.ctd._ast.ASTArcStream getArcStream() {
    return this.arcStream;
  }

  /**
   * Clears the old child's parent before storing the new one and then sets the new one's parent
   * here; null only detaches.
   */
  public void setArcStream(de.melbero.lang.ctd._ast.ASTArcStream arcStream) {
    if(this.arcStream!=null){
      this.arcStream.set_Parent(null);
    }
    this.arcStream = arcStream;
    if(this.arcStream!=null){
      this.arcStream.set_Parent(this);
    }
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * No parent handling is needed because a name is not a node.
   */
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public mc.types._ast.ASTTypeArguments getTypeArguments() {
    return this.typeArguments;
  }

  public void setTypeArguments(mc.types._ast.ASTTypeArguments typeArguments) {
    if(this.typeArguments!=null){
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if(this.typeArguments!=null){
      this.typeArguments.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    String res = getName();
    res += " : ";
    res += mc.types.helper.TypesPrinter.printType(getType_2());
    return res;
  }

  /**
   * A visitor sees this node, then arcStream, then typeArguments, then this node again through
   * endVisit.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.arcStream);
    visitor.startVisit(this.typeArguments);
    visitor.endVisit(this);
  }

  /**
   * Supplies the empty instance that deepClone fills; overriding it changes the type deepClone
   * returns.
   */
  protected de.melbero.lang.ctd._ast.ASTArcStreamField _construct() {
    return new de.melbero.lang.ctd._ast.ASTArcStreamField();
  }

  @Override
  public de.melbero.lang.ctd._ast.ASTArcStreamField deepClone() {
    return (de.melbero.lang.ctd._ast.ASTArcStreamField) deepClone(_construct());
  }

  /**
   * The superclass copies its part first; each non-null child is cloned and attached through its
   * setter, so the copy's children point at the copy.
   */
  public de.melbero.lang.ctd._ast.ASTArcStreamField deepClone(de.melbero.lang.ctd._ast.ASTArcStreamField result) {
    super.deepClone(result);
    if (this.arcStream!=null) {
      result.setArcStream(this.arcStream.deepClone());
    }
    // The name is a String, so sharing the reference is enough.
    result.name = this.name;
    if (this.typeArguments!=null) {
      result.setTypeArguments(this.typeArguments.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(mc.ast.ASTNode child) {
    if (getArcStream() == child) {
      child.set_Parent(null);
      setArcStream((de.melbero.lang.ctd._ast.ASTArcStream)null);
    }
    if (getTypeArguments() == child) {
      child.set_Parent(null);
      setTypeArguments((mc.types._ast.ASTTypeArguments)null);
    }
  }

  @Override
  public void delete() {
    if (getArcStream()!=null) {
      getArcStream().delete();
    }
    if (getTypeArguments()!=null) {
      getTypeArguments().delete();
    }
    if(this.get_root()!=null) {
      java.util.Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }

  /**
   * Returns the language's qualified name when no component was set.
   */
  public String getLanguageComponent() {
    if (this.languageComponent == null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";
    }
    return this.languageComponent;
  }

  @Override
  public void visit(de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor v) {
    v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamField){
      de.melbero.lang.ctd._ast.ASTArcStreamField comp = (de.melbero.lang.ctd._ast.ASTArcStreamField)o;
      if((this.name==null && comp.name!=null)
                ||(this.name!=null && !this.name.equals(comp.name))){
        return false;
      }
      return true;
    }
    else {
      return false;
    }

  }

  @Override
  public boolean equalsWithComments(Object o) {
    if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamField){
      de.melbero.lang.ctd._ast.ASTArcStreamField comp = (de.melbero.lang.ctd._ast.ASTArcStreamField)o;
      if(!this.equalAttributes(comp)) return false;
      if(this.get_PreComments().size() == comp.get_PreComments().size()){
      for (java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator(), two = comp.get_PreComments().iterator(); one.hasNext(); ) {
        if(!one.next().equals(two.next())) return false;
	        }
        }else{ return false;}
      if(this.get_PostComments().size() == comp.get_PostComments().size()){
      for (java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator(), two = comp.get_PostComments().iterator(); one.hasNext(); ) {
        if(!one.next().equals(two.next())) return false;
	        }
        }else{ return false;}
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamField){
      de.melbero.lang.ctd._ast.ASTArcStreamField comp = (de.melbero.lang.ctd._ast.ASTArcStreamField)o;
      if(!this.equalAttributes(comp)) return false;
      if((this.arcStream==null && comp.arcStream!=null)
                ||(this.arcStream!=null && !this.arcStream.deepEquals(comp.arcStream))) {
        return false;
      }
      if((this.typeArguments==null && comp.typeArguments!=null)
                ||(this.typeArguments!=null && !this.typeArguments.deepEquals(comp.typeArguments))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    return deepEquals(o);
  }


  @Override
  public boolean deepEqualsWithComments(Object o) {
    if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamField){
      de.melbero.lang.ctd._ast.ASTArcStreamField comp = (de.melbero.lang.ctd._ast.ASTArcStreamField)o;
      if(!this.equalsWithComments(comp)) return false;
      if((this.arcStream==null && comp.arcStream!=null)
                ||(this.arcStream!=null && !this.arcStream.deepEqualsWithComments(comp.arcStream))) {
        return false;
      }
      if((this.typeArguments==null && comp.typeArguments!=null)
                ||(this.typeArguments!=null && !this.typeArguments.deepEqualsWithComments(comp.typeArguments))) {
        return false;
      }
      return true;
    }
    return false;
  }


  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  /**
   * Returns a new list of the non-null children, arc stream before type arguments, so zero, one or
   * two entries.
   */
  public Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getArcStream() != null) {
      result.add(getArcStream());
    }
    if (getTypeArguments() != null) {
      result.add(getTypeArguments());
    }
    return result;
  }

}
