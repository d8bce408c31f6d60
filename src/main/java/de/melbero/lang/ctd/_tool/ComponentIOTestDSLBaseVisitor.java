/*
 * Provides a do-nothing visitor over the test DSL's syntax tree. A generic node is handed back to
 * the node's own visit method, which can then pick a typed overload. Every typed overload here is
 * empty, so a subclass only has to override the node kinds it cares about.
 */
package de.melbero.lang.ctd._tool;

import de.melbero.lang.ctd._ast.ASTArcAssert;
import de.melbero.lang.ctd._ast.ASTArcExpectedResult;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTComponentUnderTest;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._ast.ASTTick;
import de.melbero.lang.ctd._ast.ASTUndefinedValue;
import de.melbero.lang.ctd._ast.ASTValueGroup;
import de.melbero.lang.ctd._ast.PrototypeASTArcStreamField;
import de.melbero.lang.ctd._ast.PrototypeASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.PrototypeASTArcTest;
import de.melbero.lang.ctd._ast.PrototypeASTArcTestSetup;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;

public class ComponentIOTestDSLBaseVisitor implements DDConcreteVisitor {
    
    public void visit(ASTNode node) {
        // Nodes that do not implement the language interface are skipped silently. Any other node
        // receives this visitor and decides which overload to call on it.
        if (node instanceof ComponentIOTestDSLBaseInterface) {
            ((ComponentIOTestDSLBaseInterface)node).visit(this);
        }
    }
    
    /**
     * These overloads do nothing and never fall back to the generic overload. A subclass changes
     * behaviour only for the node types it overrides; every other node kind is simply passed over.
     */
    public void visit(ASTArcTestSuite node) {
    }
    public void visit(ASTComponentUnderTest node) {
    }
    public void visit(ASTArcVariableField node) {
    }
    public void visit(PrototypeASTArcStreamField node) {
    }
    public void visit(PrototypeASTArcStreamMatcherField node) {
    }
    public void visit(PrototypeASTArcTestSetup node) {
    }
    public void visit(PrototypeASTArcTest node) {
    }
    public void visit(ASTArcTestInput node) {
    }
    public void visit(ASTArcExpectedResult node) {
    }
    public void visit(ASTArcAssert node) {
    }
    public void visit(ASTArcStreamAssignment node) {
    }
    public void visit(ASTArcStream node) {
    }
    public void visit(ASTMultipliedStreamElement node) {
    }
    public void visit(ASTMultiplier node) {
    }
    public void visit(ASTTick node) {
    }
    public void visit(ASTUndefinedValue node) {
    }
    public void visit(ASTValueGroup node) {
    }
    public void visit(ASTMCCompilationUnit node) {
    }
    
}
