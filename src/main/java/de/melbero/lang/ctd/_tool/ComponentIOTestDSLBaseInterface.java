/*
 * Nodes implement this to receive a visitor and call its type-specific visit overload.
 */
package de.melbero.lang.ctd._tool;

public interface ComponentIOTestDSLBaseInterface {

  public void visit(ComponentIOTestDSLBaseVisitor visitor);
}
