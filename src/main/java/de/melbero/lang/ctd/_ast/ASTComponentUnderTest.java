/*
 * Represents the component being tested as a syntax tree node with two children: an argument
 * expression list and a reference type. The setters keep each child's parent link pointing at this
 * node. Cloning, deletion, child listing and traversal all take arguments first, then type. The
 * node has no attributes of its own, so equality rests only on its comments and, in the deep
 * variants, on the two children.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTCVExpressionList;
import de.melbero.lang.common._ast.CommonValuesNodeFactory;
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
import mc.types._ast.ASTReferenceType;

public class ASTComponentUnderTest extends ASTCNode implements
        ComponentIOTestDSLBaseInterface {
    
    /**
     * Starts with an argument list from the factory so that a node made by _construct already has
     * arguments; deepClone replaces it only when the source has arguments.
     */
    protected ASTComponentUnderTest() {
        setArguments(CommonValuesNodeFactory.createASTCVExpressionList());
    }
    
    /**
     * Unlike the no-argument constructor, this one takes the arguments as given, so a null list
     * leaves the field null.
     */
    protected ASTComponentUnderTest(ASTCVExpressionList arguments,
            ASTReferenceType type) {
        setArguments(arguments);
        setType(type);
    }
    
    /**
     * Child list of argument expressions; replace it only through setArguments so that the parent
     * links stay right.
     */
    protected ASTCVExpressionList arguments;
    
    protected ASTReferenceType type;
    
    public ASTCVExpressionList getArguments() {
        return arguments;
    }
    
    /**
     * Detaches the old list before attaching the new one; null detaches without a replacement.
     */
    public void setArguments(ASTCVExpressionList arguments) {
        if (this.arguments != null) {
            this.arguments.set_Parent(null);
        }
        this.arguments = arguments;
        if (this.arguments != null) {
            this.arguments.set_Parent(this);
        }
    }
    
    public ASTReferenceType getType_2() {
        return type;
    }
    
    public void setType(ASTReferenceType type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }
    
    /**
     * Visits arguments before type, the same order as get_Children.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(arguments);
        visitor.startVisit(type);
        visitor.endVisit(this);
    }
    
    /**
     * Gives deepClone a blank instance; a subclass can override it to clone into its own class.
     */
    protected ASTComponentUnderTest _construct() {
        return new ASTComponentUnderTest();
    }
    
    /**
     * @see mc.ast.ASTNode#deepClone()
     */
    @Override
    public ASTComponentUnderTest deepClone() {
        return deepClone(_construct());
    }
    
    /**
     * The base class copies its part first. Each present child is then cloned deeply and attached
     * through its setter, so it gets the clone as parent.
     */
    public ASTComponentUnderTest deepClone(ASTComponentUnderTest result) {
        super.deepClone(result);
        if (arguments != null) {
            result.setArguments(arguments.deepClone());
        }
        if (type != null) {
            result.setType((ASTReferenceType) type.deepClone());
        }
        return result;
    }
    
    @Override
    public void remove_Child(ASTNode child) {
        if (getArguments() == child) {
            child.set_Parent(null);
            this.setArguments((ASTCVExpressionList) null);
        }
        if (getType_2() == child) {
            child.set_Parent(null);
            this.setType((ASTReferenceType) null);
        }
    }
    
    @Override
    public void delete() {
        // Children go first, then this node leaves both ends of every association of the root, and
        // finally its parent drops it.
        if (getArguments() != null) {
            getArguments().delete();
        }
        if (getType_2() != null) {
            getType_2().delete();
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
     * Defaults to the same name as ASTConstantsComponentIOTestDSL.LANGUAGE.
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
        // There are no attributes to compare, so any instance of this class matches; differences
        // can only show in comments or children.
        if (o instanceof ASTComponentUnderTest) {
            return true;
        }
        return false;
    }
    
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTComponentUnderTest) {
            ASTComponentUnderTest comp = (ASTComponentUnderTest) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // The size check comes first so that two.next() stays in range; pre and post comments
            // are each compared pairwise in order.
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
        if (o instanceof ASTComponentUnderTest) {
            ASTComponentUnderTest comp = (ASTComponentUnderTest) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // A null child matches only null; present children are compared recursively, arguments
            // then type.
            if ((this.arguments == null && comp.arguments != null) ||
                    (this.arguments != null
                            && !this.arguments.deepEquals(comp.arguments))) {
                return false;
            }
            if ((this.type == null && comp.type != null) ||
                    (this.type != null
                            && !this.type.deepEquals(comp.type))) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The order flag has no effect; deepEquals(o) alone decides.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }
    
    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTComponentUnderTest) {
            ASTComponentUnderTest comp = (ASTComponentUnderTest) o;
            // Starts from equalsWithComments, which for this node means only the comments must
            // match.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if ((this.arguments == null && comp.arguments != null) ||
                    (this.arguments != null
                            && !this.arguments.deepEqualsWithComments(
                                    comp.arguments))) {
                return false;
            }
            if ((this.type == null && comp.type != null) ||
                    (this.type != null
                            && !this.type.deepEqualsWithComments(comp.type))) {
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
     * Returns a fresh list without null children, in traversal order.
     */
    public Collection<ASTNode> get_Children() {
        Collection<ASTNode> result = new LinkedList<ASTNode>();
        if (getArguments() != null) {
            result.add(getArguments());
        }
        if (getType_2() != null) {
            result.add(getType_2());
        }
        return result;
    }
    
}
