/*
 * Defines an AST node that carries one child, a list of multiplied stream elements, and acts as a
 * value. The list is always attached through setElements, which keeps its parent link pointing at
 * this node, and cloning, removal, deletion, traversal and child listing all work on that single
 * child. Equality is layered: equalAttributes compares no fields, equalsWithComments adds pre- and
 * post-comments, and the deep variants also recurse into the list.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.MCAssociation;

public class ASTValueGroup extends ASTCNode implements ASTValue, ComponentIOTestDSLBaseInterface {

    /**
     * The only child; it may be null, and clone, removal, delete, the deep equality checks and
     * get_Children test for that before using it.
     */
    protected ASTMultipliedStreamElementList elements;

    /**
     * Starts with a list made by the node factory, so a default-built node has a list whose parent
     * is already this node.
     */
    protected ASTValueGroup() {
        this.setElements(ComponentIOTestDSLNodeFactory.createASTMultipliedStreamElementList());
    }

    protected ASTValueGroup(ASTMultipliedStreamElementList elements) {
        this.setElements(elements);
    }

    public ASTMultipliedStreamElementList getElements() {
        return this.elements;
    }

    /**
     * Clears the parent of the old list before storing the new one and then points the new one's
     * parent here; passing null only detaches. Assigning the field directly would leave parent
     * links out of step.
     */
    public void setElements(ASTMultipliedStreamElementList elements) {
        if (this.elements != null) {
            this.elements.set_Parent(null);
        }
        this.elements = elements;
        if (this.elements != null) {
            this.elements.set_Parent(this);
        }
    }

    /**
     * A visitor sees this node through visit, then the list through startVisit, then this node
     * again through endVisit.
     */
    public void traverse(mc.ast.IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(this.elements);
        visitor.endVisit(this);
    }

    /**
     * Hook used by deepClone to get an empty instance; a subclass can override it so deepClone
     * returns the subclass type.
     */
    protected ASTValueGroup _construct() {
        return new ASTValueGroup();
    }

    @Override
    public ASTValueGroup deepClone() {
        return (ASTValueGroup) deepClone(_construct());
    }

    /**
     * The superclass copies its part into result first; the list is then cloned and attached with
     * setElements, so the copy's list has the copy as parent. A null list stays null in the
     * result.
     */
    public ASTValueGroup deepClone(ASTValueGroup result) {
        super.deepClone(result);
        if (this.elements != null) {
            result.setElements(this.elements.deepClone());
        }
        return result;
    }

    @Override
    public void remove_Child(mc.ast.ASTNode child) {
        if (getElements() == child) {
            child.set_Parent(null);
            setElements(null);
        }
    }

    @Override
    public void delete() {
        if (getElements() != null) {
            getElements().delete();
        }
        if (this.get_root() != null) {
            java.util.Collection<MCAssociation> assocs = this.get_root().getAssociations();
            if (assocs != null) {
                for (MCAssociation assoc : assocs) {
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
     * Falls back to the language's qualified name when no component was set.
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
        if (o instanceof ASTValueGroup) {
            return true;
        }
        else {
            return false;
        }

    }

    /**
     * Needs equal attributes, then the same number of pre-comments equal pairwise in order, then
     * the same for post-comments. For example, two pre-comments against one fail on the size check
     * before any comment is compared.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTValueGroup) {
            ASTValueGroup comp = (ASTValueGroup) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            if (this.get_PreComments().size() == comp.get_PreComments().size()) {
                for (Iterator<Comment> one = this.get_PreComments().iterator(), two = comp.get_PreComments()
                        .iterator(); one.hasNext();) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
            if (this.get_PostComments().size() == comp.get_PostComments().size()) {
                for (Iterator<Comment> one = this.get_PostComments().iterator(), two = comp.get_PostComments()
                        .iterator(); one.hasNext();) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTValueGroup) {
            ASTValueGroup comp = (ASTValueGroup) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Both lists null counts as equal; otherwise the list's own deepEquals decides.
            if (this.elements == null && comp.elements != null ||
                    this.elements != null && !this.elements.deepEquals(comp.elements)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The order flag is not consulted; the call goes to the one-argument form.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTValueGroup) {
            ASTValueGroup comp = (ASTValueGroup) o;
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            // Same null rule as deepEquals, but the list is compared with its comments included.
            if (this.elements == null && comp.elements != null
                    || this.elements != null && !this.elements.deepEqualsWithComments(comp.elements)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The order flag is ignored here as well.
     */
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Builds a new list that holds the element list when present and is empty otherwise; changing
     * it does not change the node.
     */
    public Collection<ASTNode> get_Children() {
        java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
        if (getElements() != null) {
            result.add(getElements());
        }
        return result;
    }
}
