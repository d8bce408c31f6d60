/*
 * Validates the type arguments of stream and stream-matcher field declarations. Both public check
 * overloads ignore the symbol-table entry and pass the node to one private routine. That routine
 * reports an error unless there is exactly one type argument and it is an ASTType. The report text
 * joins the variable name with the message given to the superclass constructor.
 */
package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamFieldDeclaration;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.check.IStreamFieldChecker;
import de.melbero.lang.ctd.ets.check.IStreamMatcherFieldChecker;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;

public class CorrectTypeArgumentsOfStreamFields extends
        ContextCondition implements IStreamFieldChecker,
        IStreamMatcherFieldChecker {
    
    public CorrectTypeArgumentsOfStreamFields() {
        super("A Stream or a StreamMatcher variable always has to be "
                + "parametrized with the type of the stream.");
    }
    
    /**
     * Both node kinds are handled as ASTArcStreamFieldDeclaration, so streams and matchers share
     * one rule.
     */
    @Override
    public void check(ASTArcStreamMatcherField node, IOFieldEntry entry) {
        check(node);
    }
    
    @Override
    public void check(ASTArcStreamField node, IOFieldEntry entry) {
        check(node);
    }
    
    private void check(ASTArcStreamFieldDeclaration node) {
        ASTTypeArguments args = node.getTypeArguments();
        // A declaration with no type argument, or with two, fails this size test. A single
        // argument that is another ASTTypeArgument subtype is caught by the second branch.
        if (args.getTypeArguments().size() != 1) {
            addReport("Invalid definition of variable " + node.getName()
                    + ". " + super.checkedProperty,
                    node.get_SourcePositionStart());
        } else {
            ASTTypeArgument arg = args.getTypeArguments().get(0);
            if (!(arg instanceof ASTType)) {
                addReport("Invalid definition of variable " + node.getName()
                        + ". " + super.checkedProperty,
                        node.get_SourcePositionStart());
            }
        }
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.CorrectStreamVariableTypeArguments;
    }
    
}
