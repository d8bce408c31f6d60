/*
 * Forbids negating an undefined-value stream element. Each multiplied stream element that is
 * negated and whose value is an ASTUndefinedValue gets one report, at the element's start
 * position, carrying the constructor's message.
 */
package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTUndefinedValue;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.check.MultipliedStreamElementChecker;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;

public class NotAnyValueAndNegation extends
        ContextCondition implements MultipliedStreamElementChecker {
    
    public NotAnyValueAndNegation() {
        super("Negation of undefined value messages is forbidden.");
    }
    
    @Override
    public void check(ASTMultipliedStreamElement element) {
        // Negation is tested first, so the value is inspected only for negated elements. A null
        // value fails instanceof and passes.
        if (element.isNegated() && element.getValue() instanceof ASTUndefinedValue) {
            addReport(getCheckedProperty(), element.get_SourcePositionStart());
        }
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.NotUndefinedValueAndNegation;
    }
}
