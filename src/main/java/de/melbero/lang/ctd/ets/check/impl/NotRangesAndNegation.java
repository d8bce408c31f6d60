package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.check.MultipliedStreamElementChecker;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;

/**
 * Combination of ranges and negation is forbidden for stream elements.
 */
public class NotRangesAndNegation extends
        ContextCondition implements MultipliedStreamElementChecker {
    
    public NotRangesAndNegation() {
        super("Combination of ranges and negation "
                + "is forbidden for stream elements.");
    }
    
    @Override
    public void check(ASTMultipliedStreamElement element) {
        // A non-null lower bound on the multiplier counts as a range. Because of the
        // short-circuit, only negated elements with a multiplier reach getLower().
        if (element.isNegated() && element.hasMultiplier()
                && element.getMultiplier().getLower() != null) {
            addReport(getCheckedProperty(), element.get_SourcePositionStart());
        }
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.NotRangesAndNegation;
    }
    
}
