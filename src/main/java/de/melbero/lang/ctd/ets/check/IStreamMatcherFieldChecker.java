/*
 * Lets a condition check a matcher field node together with that field's resolved symbol table
 * entry.
 */
package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

public interface IStreamMatcherFieldChecker {

  public void check(ASTArcStreamMatcherField node, IOFieldEntry entry);
  
}
