package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

/**
 * Interface for translation units to transform a test suite.
 * 
 */
public interface ITestSuiteTrafo extends ITrafo {

    /**
     * Transform the test suite specified by the entry. This transformation operation is applied
     * before any test in this test suite node is transformed. </p> Thus this methods allows
     * intermediate transformation steps. </p>
     * 
     * @param suite the test suite AST element
     * @param entry the entry of the test suite
     */
    public void transform(final ASTArcTestSuite suite, final IOTestSuiteEntry entry);

    /**
     * After all tests are transformed this method can be used to transform the whole test suite.
     * 
     * @param suite the test suite AST element
     * @param entry the entry of the test suite
     */
    public void transformAtEnd(final ASTArcTestSuite suite, final IOTestSuiteEntry entry);
}
