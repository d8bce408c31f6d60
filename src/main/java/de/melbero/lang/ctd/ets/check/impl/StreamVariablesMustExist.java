/*
 * Reports each stream assignment whose variable name cannot be resolved as an IOField in the
 * namespace of the assignment node. An ambiguous resolution is treated like a missing one, so both
 * produce the same "has not been declared" report.
 */
package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd.ets.check.ArcStreamAssignmentChecker;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;

public class StreamVariablesMustExist extends
        ContextCondition implements ArcStreamAssignmentChecker {
    
    public StreamVariablesMustExist() {
        super("Referenced stream variables have to be declared.");
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.ReferencedSteamVariablesHaveToExist;
    }
    
    @Override
    public void check(ASTArcStreamAssignment node) {
        
        // Assignments without a variable name are skipped, so only named references are checked.
        if (node.getVariable() != null) {
            String varName = node.getVariable();
            IOFieldEntry field;
            try {
                field = (IOFieldEntry) getResolver().resolve(
                        varName, "IOField",
                        getNameSpaceFor(node));
            } catch (AmbigousException e) {
                // Ambiguity falls through to the null check below and produces a report instead of
                // an exception.
                field = null;
            }
            if (field == null) {
                addReport("Variable " + varName + " has not been declared.",
                        node.get_SourcePositionStart());
            }
            
        }
    }
    
}
