/*
 * List node of tests; its constructors only forward to the superclass.
 */
package de.melbero.lang.ctd._ast;

public class ASTArcTestList extends PrototypeASTArcTestList {

  protected ASTArcTestList() {

  }

  protected ASTArcTestList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }


}
