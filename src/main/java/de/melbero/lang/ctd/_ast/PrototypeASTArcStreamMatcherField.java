/*
 * Supplies the abstract base for an AST matcher field node that holds a name and two optional
 * children, an arc stream and type arguments. Its structure mirrors the plain arc stream field:
 * setters keep parent links in step, and cloning, removal, deletion, traversal and child listing
 * handle the arc stream before the type arguments. Equality is layered, from the name alone in
 * equalAttributes, through pre- and post-comments in equalsWithComments, to the recursive deep
 * variants. _construct creates the concrete ASTArcStreamMatcherField that deepClone fills in.
 */
package de.melbero.lang.ctd._ast;

import java.util.Collection;

import mc.ast.ASTNode;
import mc.ast.MCAssociation;

public abstract class PrototypeASTArcStreamMatcherField extends mc.ast.ASTCNode
                          implements de.melbero.lang.ctd._ast.ASTArcStreamFieldDeclaration,
                                     de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface {

    /**
     * First child node; it may be null, which every method except traverse checks before use.
     */
    protected de.melbero.lang.ctd._ast.ASTArcStream arcStream;
    
    /**
     * Plain string attribute and the sole value compared by equalAttributes.
     */
    protected String name;
    
    /**
     * Second child node; it may also be null.
     */
    protected mc.types._ast.ASTTypeArguments typeArguments;
    
    
    /**
     * Creates a node with no name and no children.
     */
    protected PrototypeASTArcStreamMatcherField() {
    }
    
    /**
     * Sets only the name; both children stay null.
     */
    protected PrototypeASTArcStreamMatcherField(String name) {
        this.setName(name);
    }
  
    /**
     * Uses the setters so both children get this node as parent; null children are accepted.
     */
    protected PrototypeASTArcStreamMatcherField(de.melbero.lang.ctd._ast.ASTArcStream arcStream,String name, mc.types._ast.ASTTypeArguments typeArguments) {
        this.setArcStream(arcStream);
        this.setName(name);
        this.setTypeArguments(typeArguments);
    }

    
    public de.melbero.lang.ctd._ast.ASTArcStream getArcStream() {
        return this.arcStream;
    }
    
    /**
     * Detaches the previous child by clearing its parent, stores the new one and points its parent
     * here; null just detaches. Assigning the field directly would skip that bookkeeping.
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
     * A name is not a node, so no parent link is involved.
     */
    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public mc.types._ast.ASTTypeArguments getTypeArguments() {
        return this.typeArguments;
    }
    
    /**
     * Same attach and detach steps as setArcStream, for the type arguments child.
     */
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
     * Calls visit, then startVisit on the arc stream and on the type arguments in that order, then
     * endVisit.
     */
    public void traverse(mc.ast.IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(this.arcStream);
        visitor.startVisit(this.typeArguments);
        visitor.endVisit(this);
    }
    
    /**
     * deepClone starts from this instance; a subclass overriding it makes deepClone return that
     * subclass.
     */
    protected de.melbero.lang.ctd._ast.ASTArcStreamMatcherField _construct() {
        return new de.melbero.lang.ctd._ast.ASTArcStreamMatcherField();
    }
    
    @Override
    public de.melbero.lang.ctd._ast.ASTArcStreamMatcherField deepClone() {
        return (de.melbero.lang.ctd._ast.ASTArcStreamMatcherField) deepClone(_construct());
    }
    
    /**
     * The superclass fills in its state first; each non-null child is then cloned and attached
     * through its setter, so the clone's children have the clone as parent, and null children stay
     * null.
     */
    public de.melbero.lang.ctd._ast.ASTArcStreamMatcherField deepClone(de.melbero.lang.ctd._ast.ASTArcStreamMatcherField result) {
        super.deepClone(result);
        if (this.arcStream!=null) {
            result.setArcStream(this.arcStream.deepClone());
        }
        // Sharing the String reference is enough because strings cannot change.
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
     * The language's qualified name is the default when no component was set.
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
        if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamMatcherField){
            de.melbero.lang.ctd._ast.ASTArcStreamMatcherField comp = (de.melbero.lang.ctd._ast.ASTArcStreamMatcherField)o;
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
        if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamMatcherField){
            de.melbero.lang.ctd._ast.ASTArcStreamMatcherField comp = (de.melbero.lang.ctd._ast.ASTArcStreamMatcherField)o;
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
        if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamMatcherField){
            de.melbero.lang.ctd._ast.ASTArcStreamMatcherField comp = (de.melbero.lang.ctd._ast.ASTArcStreamMatcherField)o;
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
        if(o instanceof de.melbero.lang.ctd._ast.ASTArcStreamMatcherField){
            de.melbero.lang.ctd._ast.ASTArcStreamMatcherField comp = (de.melbero.lang.ctd._ast.ASTArcStreamMatcherField)o;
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
     * Builds a new list of the present children, arc stream first, so it holds zero, one or two
     * nodes and changing it leaves the node untouched.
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
