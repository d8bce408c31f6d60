/*
 * List node of test setups, with public constructors that forward to the superclass.
 */
package de.melbero.lang.ctd._ast;

public class ASTArcTestSetupList extends PrototypeASTArcTestSetupList {
  
  public ASTArcTestSetupList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }
  
  public ASTArcTestSetupList() {
  }
  
}
