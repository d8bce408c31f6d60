/*
 * Reports a stream-matcher variable used on the input side of a test. For each stream assignment
 * it looks two levels up the AST. Only when that node is an ASTArcTestInput does it resolve the
 * assigned name as an IOField in the node's namespace, and it reports the name if the resolved
 * kind is StreamMatcher. Other kinds and unresolved names pass. An ambiguous name is only logged
 * at INFO level, so no report is added for it.
 */
package de.melbero.lang.ctd.ets.check.impl;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd.ets.check.ArcStreamAssignmentChecker;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import java.util.logging.Level;

import mc.IErrorCode;
import mc.MCG;
import mc.ast.ASTNode;

public class MatcherOnlyUsedInExpectedBlock extends
        ContextCondition implements ArcStreamAssignmentChecker {
    
    public MatcherOnlyUsedInExpectedBlock() {
        super("Matcher stream fields must only be used in expect blocks!");
    }
    
    @Override
    public void check(ASTArcStreamAssignment node) {
        // The grandparent, not the direct parent, decides which block an assignment belongs to, so
        // this relies on the assignment sitting one node below its input block.
        ASTNode parent = node.get_Parent().get_Parent();
        boolean isIncoming = parent instanceof ASTArcTestInput;
        
        if (isIncoming) {
            if (node.getVariable() != null) {
                String varName = node.getVariable();
                IOFieldEntry field;
                try {
                    field = (IOFieldEntry) getResolver().resolve(
                            varName, "IOField",
                            getNameSpaceFor(node));
                    // A null result means the name is undeclared, and StreamVariablesMustExist
                    // reports that case, so nothing is added here.
                    if (field != null) {
                        if (field.getFieldKind() == IOFieldEntry.FieldKind.StreamMatcher) {
                            addReport("Variable "
                                    + varName
                                    + " not allowed in an input block. "
                                    + "StreamMatchers must only be used "
                                    + "in expect blocks!",
                                    node.get_SourcePositionStart());
                        }
                    }
                } catch (AmbigousException e) {
                    MCG.getLogger().log(Level.INFO, e.getMessage(), e);
                }
            }
        }
        
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.InvalidMatcherUsage;
    }
    
}
