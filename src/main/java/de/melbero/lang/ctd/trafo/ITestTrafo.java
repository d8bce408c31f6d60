package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;

/**
 * The visitor calls this at each test node with the entry resolved in that test's scope.
 */
public interface ITestTrafo extends ITrafo {

    /**
     * Performs a transformation specified by the {@link IOTestEntry}.
     * 
     * @param test the AST elements
     * @param entry the entry to tranform
     */
    public void transform(final ASTArcTest test, final IOTestEntry entry);
}
