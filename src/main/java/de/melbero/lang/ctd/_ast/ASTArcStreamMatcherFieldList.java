/*
 * List node of stream matcher fields; both constructors forward to the superclass, and one passes
 * the strictlyOrdered flag on.
 */
package de.melbero.lang.ctd._ast;

public class ASTArcStreamMatcherFieldList extends PrototypeASTArcStreamMatcherFieldList {

  protected ASTArcStreamMatcherFieldList() {

  }

  protected ASTArcStreamMatcherFieldList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }


}
