/*
 * Lets a condition check a stream field node together with that field's resolved symbol table
 * entry.
 */
package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

public interface IStreamFieldChecker {

  public void check(ASTArcStreamField node, IOFieldEntry entry);
  
}
