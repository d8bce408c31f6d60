/*
 * List node of stream fields; its constructors only forward to the superclass.
 */
package de.melbero.lang.ctd._ast;

public class ASTArcStreamFieldList extends PrototypeASTArcStreamFieldList {

  protected ASTArcStreamFieldList() {

  }

  protected ASTArcStreamFieldList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }


}
