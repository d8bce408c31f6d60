/*
 * Runs the CompIOTest transformations over one model root. It builds a symbol table from the root,
 * registers three transformation units on a CompIOTrafoVisitor, and walks the root's AST with that
 * visitor, which calls the units at the matching nodes.
 */
package de.melbero.lang.ctd.trafo;

import com.google.common.base.Preconditions;

import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd.trafo.impl.InputPortCompletion;
import de.melbero.lang.ctd.trafo.impl.LocalToGlobalVariableTransformation;
import de.melbero.lang.ctd.trafo.impl.MultiplierTransformation;

import interfaces2.helper.SymbolTableInterface;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.AbstractVisitor;

/**
 * A simple workflow for the transformation of the CompIOTest model.
 * 
 */
public class CompIOTrafoWorkflow<T extends DSLRoot<ASTMCCompilationUnit>> extends DSLWorkflow<T> {

    public CompIOTrafoWorkflow(Class<? extends T> responsibleClass) {
        // The raw cast drops the wildcard bound so the class can be passed to the DSLWorkflow
        // constructor.
        super((Class) responsibleClass);
    }

    public void run(T dslroot) {
        Preconditions.checkNotNull(dslroot);

        // create symtab
        final SymbolTableInterface symtab = new SymbolTableInterface(dslroot);

        // create working visitor
        final CompIOTrafoVisitor visitor = new CompIOTrafoVisitor(symtab);
        // register transformations
        visitor.addTransformation(new MultiplierTransformation(symtab));
        // The visitor keeps registration order in each hook list, so where units share a hook, the
        // multiplier runs first.
        visitor.addTransformation(new InputPortCompletion(symtab));
        visitor.addTransformation(new LocalToGlobalVariableTransformation(symtab));

        // The visitor holds the current component and stream type between nodes; building it per
        // run keeps that state from carrying across roots.
        AbstractVisitor.run(visitor, dslroot.getAst());
    }
}
