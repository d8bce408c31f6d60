/*
 * Base pretty printer for the ComponentIOTestDSL that claims no AST node classes and writes no
 * output for any node.
 */
package de.melbero.lang.ctd.prettyprint;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.helper.IndentPrinter;

/**
 * Parent for ComponentIOTestDSL pretty printer. Prints nothing.
 *
 */
public class ComponentIOTestDSLConcretePrettyPrinter extends ConcretePrettyPrinter {

    /**
     * @see mc.ast.ConcretePrettyPrinter#getResponsibleClasses()
     */
    @Override
    public Class<?>[] getResponsibleClasses() {
        // An empty array declares responsibility for no node class; prettyPrint below writes
        // nothing in any case.
        return new Class[0];
    }

    /**
     * @see mc.ast.ConcretePrettyPrinter#prettyPrint(mc.ast.ASTNode, mc.helper.IndentPrinter)
     */
    @Override
    public void prettyPrint(ASTNode object, IndentPrinter printer) {
    }
}
