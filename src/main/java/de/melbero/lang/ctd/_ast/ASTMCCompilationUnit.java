/*
 * Represents a whole test source file as the root of its syntax tree: a package path, an optional
 * version, a list of import statements and one test suite. Import statements and the test suite
 * are child nodes whose parent links the setters keep, while package and version are plain
 * attributes. Cloning, deletion, traversal and child listing handle the two children, imports
 * first. Equality compares package and version, then comments, then the children recursively.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.ICompilationUnit;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.common._ast.ASTMCImportStatementList;
import mc.common._ast.MCImportStatementNodeFactory;

public class ASTMCCompilationUnit extends ASTCNode implements ICompilationUnit,
        ComponentIOTestDSLBaseInterface {
    
    /**
     * Creates an import list through the factory so that a fresh unit, such as one from
     * _construct, has a list to fill; package, test suite and version stay null.
     */
    protected ASTMCCompilationUnit() {
        setImportStatements(MCImportStatementNodeFactory.createASTMCImportStatementList());
    }
    
    /**
     * Sets package, version and an import list from the factory but leaves the test suite null, so
     * getName fails until setType is called.
     */
    protected ASTMCCompilationUnit(List<String> r_package, String version) {
        setPackage(r_package);
        setVersion(version);
        setImportStatements(MCImportStatementNodeFactory.createASTMCImportStatementList());
    }
    
    /**
     * All four parts come from the caller; importStatements is not defaulted, so a null list stays
     * null.
     */
    protected ASTMCCompilationUnit(ASTMCImportStatementList importStatements,
            List<String> r_package, ASTArcTestSuite type, String version) {
        setImportStatements(importStatements);
        setPackage(r_package);
        setType(type);
        setVersion(version);
    }
    
    /**
     * Child node; set it through setImportStatements so that its parent points here.
     */
    protected ASTMCImportStatementList importStatements;
    
    /**
     * Package path as separate name parts; a plain list, not a child node, stored as given without
     * copying.
     */
    protected List<String> r_package;
    
    /**
     * The one test suite of this file, held as a child node.
     */
    protected ASTArcTestSuite type;
    
    /**
     * Plain attribute, shared by reference when cloning and compared with equals.
     */
    protected String version;
    
    public ASTMCImportStatementList getImportStatements() {
        return importStatements;
    }
    
    public void setImportStatements(ASTMCImportStatementList importStatements) {
        if (this.importStatements != null) {
            this.importStatements.set_Parent(null);
        }
        this.importStatements = importStatements;
        if (this.importStatements != null) {
            this.importStatements.set_Parent(this);
        }
    }
    
    public List<String> getPackage() {
        return r_package;
    }
    
    /**
     * Keeps the caller's list object, so later changes to that list show up in this node.
     */
    public void setPackage(List<String> r_package) {
        this.r_package = r_package;
    }
    
    public ASTArcTestSuite getType() {
        return type;
    }
    
    /**
     * Detaches the old suite before attaching the new one; null removes the suite.
     */
    public void setType(ASTArcTestSuite type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    /**
     * Takes the name from the test suite; with no suite set, the call on null throws
     * NullPointerException.
     */
    public String getName() {
        return getType().getName();
    }
    
    /**
     * Visits imports before the test suite, matching get_Children.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(importStatements);
        visitor.startVisit(type);
        visitor.endVisit(this);
    }
    
    /**
     * Blank instance for deepClone; a subclass that overrides it gets clones of its own class.
     */
    protected ASTMCCompilationUnit _construct() {
        return new ASTMCCompilationUnit();
    }
    
    /**
     * @see mc.ast.ASTNode#deepClone()
     */
    @Override
    public ASTMCCompilationUnit deepClone() {
        return deepClone(_construct());
    }
    
    /**
     * The base class copies its part first. Imports and suite are then cloned deeply and attached,
     * and the package list is copied into a new ArrayList so that clone and source can change it
     * independently. The version string is shared.
     */
    public ASTMCCompilationUnit deepClone(ASTMCCompilationUnit result) {
        super.deepClone(result);
        if (importStatements != null) {
            result.setImportStatements(importStatements.deepClone());
        }
        if (r_package != null) {
            result.r_package = new ArrayList<String>(r_package);
        }
        if (type != null) {
            result.setType(type.deepClone());
        }
        result.version = version;
        return result;
    }
    
    @Override
    public void remove_Child(ASTNode child) {
        // Matches the child by identity and clears only the field that holds it.
        if (getImportStatements() == child) {
            child.set_Parent(null);
            this.setImportStatements(null);
        }
        if (getType() == child) {
            child.set_Parent(null);
            this.setType((ASTArcTestSuite) null);
        }
    }
    
    @Override
    public void delete() {
        // Imports and suite are deleted first. This node is then removed from both ends of every
        // association of the root, and last it is unlinked from its parent, if it has one.
        if (getImportStatements() != null) {
            getImportStatements().delete();
        }
        if (getType() != null) {
            getType().delete();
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
     * Same default as ASTConstantsComponentIOTestDSL.LANGUAGE when no component was set.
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
        // Compares the package parts with List.equals, so order matters: parts a, b differ from b,
        // a. The version must also match, and two nulls count as equal.
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if ((this.r_package == null && comp.r_package != null) ||
                    (this.r_package != null
                            && !this.r_package.equals(comp.r_package))) {
                return false;
            }
            if ((this.version == null && comp.version != null) ||
                    (this.version != null
                            && !this.version.equals(comp.version))) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // The size check keeps two.next() in range in the loops; comments must agree one by
            // one in order.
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
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Null children match only null; present ones are compared recursively, imports then
            // suite.
            if ((this.importStatements == null
                    && comp.importStatements != null) ||
                    (this.importStatements != null
                            && !this.importStatements
                                    .deepEquals(comp.importStatements))) {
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
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            // Requires equal package, version and comments before the children are compared with
            // their comments.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if ((this.importStatements == null
                    && comp.importStatements != null) ||
                    (this.importStatements != null
                            && !this.importStatements
                                    .deepEqualsWithComments(
                                            comp.importStatements))) {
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
     * Returns a fresh list on every call, leaving out null children, in traversal order.
     */
    public Collection<ASTNode> get_Children() {
        Collection<ASTNode> result = new LinkedList<ASTNode>();
        if (getImportStatements() != null) {
            result.add(getImportStatements());
        }
        if (getType() != null) {
            result.add(getType());
        }
        return result;
    }
    
}
