/*
 * Represents a named, typed variable with an optional value as a syntax tree node of the test
 * language, owning its type and value as child nodes. The setters keep the parent links of those
 * children in step. Cloning, deletion, child listing and traversal all handle the same two
 * children, type then value. Equality comes in layers: equalAttributes compares only the name,
 * equalsWithComments adds pre and post comments, and the deep variants also compare the children
 * recursively.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTValue;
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
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;

public class ASTArcVariableField extends ASTCNode implements
        ASTArcFieldDeclaration, ComponentIOTestDSLBaseInterface {
    
    /**
     * Leaves every field null; _construct uses it so that deepClone can fill a blank instance.
     */
    protected ASTArcVariableField() {
    }
    
    protected ASTArcVariableField(String name) {
        setName(name);
    }
    
    /**
     * Goes through the setters so that the given type and value get this node as their parent.
     */
    protected ASTArcVariableField(String name, ASTType type, ASTValue value) {
        setName(name);
        setType(type);
        setValue(value);
    }
    
    /**
     * Plain attribute, not a child node: it has no parent link, and deepClone copies the
     * reference.
     */
    protected String name;
    
    /**
     * Child node; change it only through setType so that its parent link stays correct.
     */
    protected ASTType type;
    
    /**
     * Optional child holding the value; when it is null, get_Children leaves it out and the
     * equality checks treat two nulls as equal.
     */
    protected ASTValue value;
    
    @Override
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public ASTType getType_2() {
        return type;
    }
    
    /**
     * Clears the old type's parent before replacing it, so a detached node no longer points here;
     * passing null only detaches.
     */
    public void setType(ASTType type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }
    
    public ASTValue getValue() {
        return value;
    }
    
    public void setValue(ASTValue value) {
        if (this.value != null) {
            this.value.set_Parent(null);
        }
        this.value = value;
        if (this.value != null) {
            this.value.set_Parent(this);
        }
    }
    
    /**
     * Gives the name, then " : ", then the type as TypesPrinter renders it; the value is not
     * printed.
     */
    public String toString() {
        String res = "";
        res += getName();
        res += " : ";
        res += TypesPrinter.printType(getType_2());
        return res;
    }
    
    /**
     * Visits this node, then type, then value, then ends the visit; the order matches
     * get_Children.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(type);
        visitor.startVisit(value);
        visitor.endVisit(this);
    }
    
    /**
     * Factory hook for deepClone; a subclass that overrides it gets clones of its own class.
     */
    protected ASTArcVariableField _construct() {
        return new ASTArcVariableField();
    }
    
    /**
     * @see mc.ast.ASTNode#deepClone()
     */
    @Override
    public ASTArcVariableField deepClone() {
        return deepClone(_construct());
    }
    
    /**
     * The base class copies its part into the given instance first. The name is then shared, and
     * type and value are cloned deeply and attached through the setters, so the clone's children
     * point at the clone.
     */
    public ASTArcVariableField deepClone(ASTArcVariableField result) {
        super.deepClone(result);
        result.name = this.name;
        if (type != null) {
            result.setType((ASTType) type.deepClone());
        }
        if (value != null) {
            result.setValue((ASTValue) value.deepClone());
        }
        return result;
    }
    
    @Override
    public void remove_Child(ASTNode child) {
        // Matches by identity, not equals, so only the very child object held here is removed; a
        // node that is neither child is ignored.
        if (getType_2() == child) {
            child.set_Parent(null);
            this.setType((ASTType) null);
        }
        if (getValue() == child) {
            child.set_Parent(null);
            this.setValue((ASTValue) null);
        }
    }
    
    @Override
    public void delete() {
        // Deletes the children first, then unlinks this node from every association of the root,
        // and last detaches it from its parent. After that, no association or parent holds the
        // deleted node.
        if (getType_2() != null) {
            getType_2().delete();
        }
        if (getValue() != null) {
            getValue().delete();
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
     * Falls back to the same language name as ASTConstantsComponentIOTestDSL.LANGUAGE when no
     * component was set.
     */
    public String getLanguageComponent() {
        return languageComponent == null ?
                "de.melbero.lang.ctd.ComponentIOTestDSL"
                : languageComponent;
    }
    
    @Override
    public void visit(ComponentIOTestDSLBaseVisitor v) {
        v.visit(this);
    }
    
    @Override
    public boolean equalAttributes(Object o) {
        // Compares only the name and leaves type and value to deepEquals; two null names count as
        // equal.
        if (o instanceof ASTArcVariableField) {
            ASTArcVariableField comp = (ASTArcVariableField) o;
            if ((this.name == null && comp.name != null) ||
                    (this.name != null
                            && !this.name.equals(comp.name))) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTArcVariableField) {
            ASTArcVariableField comp = (ASTArcVariableField) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Checking the sizes first means two.next() never runs past the end in the loop below;
            // comments must match pairwise in the same order.
            if (this.get_PreComments().size() != comp.get_PreComments().size()) {
                return false;
            }
            Iterator<Comment> one = this.get_PreComments().iterator();
            Iterator<Comment> two = comp.get_PreComments().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            if (this.get_PostComments().size() != comp.get_PostComments()
                    .size()) {
                return false;
            }
            one = this.get_PostComments().iterator();
            two = comp.get_PostComments().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTArcVariableField) {
            ASTArcVariableField comp = (ASTArcVariableField) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // A null child equals only a null child; present children are compared recursively.
            if ((this.type == null && comp.type != null) ||
                    (this.type != null
                            && !this.type.deepEquals(comp.type))) {
                return false;
            }
            if ((this.value == null && comp.value != null) ||
                    (this.value != null
                            && !this.value.deepEquals(comp.value))) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The order flag has no effect, because this node holds only single children and no lists
     * whose order could differ.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }
    
    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTArcVariableField) {
            ASTArcVariableField comp = (ASTArcVariableField) o;
            // Uses equalsWithComments, so the name and this node's own comments must match before
            // the children are compared with their comments.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if ((this.type == null && comp.type != null) ||
                    (this.type != null
                            && !this.type.deepEqualsWithComments(comp.type))) {
                return false;
            }
            if ((this.value == null && comp.value != null) ||
                    (this.value != null
                            && !this.value.deepEqualsWithComments(comp.value))) {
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
     * Builds a new list on each call and leaves out absent children, so changing the list does not
     * change the node.
     */
    public Collection<ASTNode> get_Children() {
        Collection<ASTNode> result = new LinkedList<ASTNode>();
        if (getType_2() != null) {
            result.add(getType_2());
        }
        if (getValue() != null) {
            result.add(getValue());
        }
        return result;
    }
    
}
