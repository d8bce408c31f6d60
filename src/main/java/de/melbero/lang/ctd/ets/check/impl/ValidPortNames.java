/*
 * The two checker roles share the testSuiteEntry field. The test-suite check stores the suite's
 * entry, and the stream-assignment check reads it. The suite check therefore has to run before any
 * assignment in that suite is checked, or the field is still null. The assignment's grandparent
 * node decides whether the port is looked up among incoming or outgoing ports.
 */
package de.melbero.lang.ctd.ets.check.impl;

import com.google.common.base.Optional;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd.ets.check.ArcStreamAssignmentChecker;
import de.melbero.lang.ctd.ets.check.IOTestDslErrorCodes;
import de.melbero.lang.ctd.ets.check.TestSuiteChecker;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Checks that ports referenced in a stream assignment exist in the component
 * type of the testee.
 * 
 */
public class ValidPortNames extends
        ContextCondition implements
        ArcStreamAssignmentChecker, TestSuiteChecker {
    
    /**
     * Written by the ASTArcTestSuite check and read by every stream-assignment check. When several
     * suites are checked, the last one stored wins.
     */
    private IOTestSuiteEntry testSuiteEntry;
    
    public ValidPortNames() {
        super("Ports referenced in a stream assignment have to exist in the testee.");
    }
    
    @Override
    public void check(ASTArcStreamAssignment node) {
        ASTNode parent = node.get_Parent().get_Parent();
        boolean isIncoming = parent instanceof ASTArcTestInput;
        
        String portName = node.getPortName();
        
        ComponentEntry testeeType
                = testSuiteEntry.getTestee().getComponentType();
        
        // An ASTArcTestInput grandparent means the port must be incoming. Any other grandparent is
        // looked up among the outgoing ports.
        Optional<PortEntry> port;
        if (isIncoming) {
            port = testeeType.getIncomingPort(portName);
        } else {
            port = testeeType.getOutgoingPort(portName);
        }
        
        if (!port.isPresent()) {
            // Example: an input-block assignment to port 'x' of a testee typed Foo yields "The
            // referenced incoming port 'x' does not exist in component type 'Foo'!".
            StringBuilder sb = new StringBuilder();
            sb.append("The referenced ");
            if (isIncoming) {
                sb.append("incoming ");
            } else {
                sb.append("outgoing ");
            }
            sb.append("port '");
            sb.append(portName);
            sb.append("' does not exist in component type '");
            sb.append(testeeType.getName());
            sb.append("'!");
            
            // Unlike the other checks shown, this report passes the error code explicitly.
            addReport(sb.toString(), getErrorCode(), node.get_SourcePositionStart());
        }
        
    }
    
    public IErrorCode getErrorCode() {
        return IOTestDslErrorCodes.ReferencedPortsHaveToExist;
    }
    
    @Override
    public void check(ASTArcTestSuite node, IOTestSuiteEntry entry) {
        testSuiteEntry = entry;
    }
    
}
