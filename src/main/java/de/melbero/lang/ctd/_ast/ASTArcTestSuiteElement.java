/*
 * Declares the cloning and equality operations, with and without comments and with an order flag,
 * that each test suite element node must offer.
 */
package de.melbero.lang.ctd._ast;

import mc.ast.ASTNode;

public interface ASTArcTestSuiteElement
        extends mc.ast.ASTNode {
    
    ASTNode deepClone();
    
    boolean equals(Object o);
    
    boolean equalsWithComments(Object o);
    
    boolean deepEquals(Object o);
    
    boolean deepEquals(Object o, boolean forceSameOrder);
    
    boolean deepEqualsWithComments(Object o);
    
    boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
