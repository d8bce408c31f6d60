/*
 * A test case node whose traverse walks its parts in a fixed order between visit and endVisit:
 * repetitions, local variables, local setup, input, expected result, assertion, then local
 * teardown.
 */
package de.melbero.lang.ctd._ast;

import mc.ast.IVisitor;

public class ASTArcTest extends PrototypeASTArcTest {
  
  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    
    visitor.startVisit(repetitions);
    visitor.startVisit(localVariables);
    visitor.startVisit(localSetup);
    visitor.startVisit(arcTestInput);
    visitor.startVisit(arcExpectedResult);
    visitor.startVisit(arcAssert);
    visitor.startVisit(localTearDown);

    visitor.endVisit(this);
    
  }
}
