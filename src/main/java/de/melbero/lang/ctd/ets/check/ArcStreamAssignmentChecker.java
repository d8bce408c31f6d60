package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;

/**
 * This interface has to be implemented by any class that defines a coco which
 * can be checked during the traversation of a an ArcStreamAssignment node.
 *
 */
public interface ArcStreamAssignmentChecker {

  /**
   * Used for checking CoCos during traversation of the AST.
   */
  public void check(ASTArcStreamAssignment node);

}
