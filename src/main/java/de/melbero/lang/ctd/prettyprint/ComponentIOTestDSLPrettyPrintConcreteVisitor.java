package de.melbero.lang.ctd.prettyprint;

import mc.ast.PrettyPrinter;
import mc.helper.IndentPrinter;
import mc.umlp.common.prettyprint.CommonPrettyPrinterConcreteVisitor;

/**
 * Concrete printer for ComponentIOTestDSL.
 *
 */
public class ComponentIOTestDSLPrettyPrintConcreteVisitor extends CommonPrettyPrinterConcreteVisitor {

    /**
     * Constructor
     *
     * @param parent the parent pretty printer
     * @param printer the printer to write to
     */
    public ComponentIOTestDSLPrettyPrintConcreteVisitor(PrettyPrinter parent, IndentPrinter printer) {
        // Adds no printing of its own; everything comes from the common visitor, bound to the
        // given parent and printer.
        super(parent, printer);
    }
}
