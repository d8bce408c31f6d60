package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;

/**
 * This interface has to be implemented by any classes that define a coco which
 * can be checked during the traversal of a ASTMultipliedStreamElement node.
 *
 */
public interface MultipliedStreamElementChecker {

  /**
   * Used for checking cocos during traversal of the AST.
   */
  public void check(ASTMultipliedStreamElement node);

}
