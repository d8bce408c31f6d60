/*
 * Adds one report per element that carries both flags, using the constructor's message and the
 * element's start position.
 */
package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.check.MultipliedStreamElementChecker;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;

/**
 * Checks that there is no StreamElement which is declared optional and negated
 * at the same time.
 * 
 */
public class NotOptionalAndNegated extends
        ContextCondition implements MultipliedStreamElementChecker {
    
    public NotOptionalAndNegated() {
        super("Combination of optional and negated is forbidden for stream elements.");
    }
    
    @Override
    public void check(ASTMultipliedStreamElement element) {
        // Either flag alone is accepted, so an element that is only optional or only negated
        // produces no report.
        if (element.isNegated() && element.isOptional()) {
            addReport(getCheckedProperty(), element.get_SourcePositionStart());
        }
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.NotOptionalAndNegated;
    }
    
}
