package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

/**
 * This interface has to be implemented by any classes that define a coco which
 * is used to check a ASTArcTestSuite node.
 *
 */
public interface TestSuiteChecker {

  /**
   * Used for checking context conditions! Gets called during traversation of the
   * node.
   */
  public void check(ASTArcTestSuite node, IOTestSuiteEntry entry);

}
