package de.melbero.lang.ctd.ets;

import de.melbero.lang.ctd._ast.ASTArcAssert;
import de.melbero.lang.ctd._ast.ASTArcExpectedResult;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSetup;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;

/**
 * Shared keys for the symbol table, loader and checks. The string values act as identifiers, so
 * they must stay unique. NODES_WITH_NAMESPACE lists the compilation unit and each block node that
 * opens its own scope.
 */
public interface CompIOEtsConstants {

  /**
   * Kind of the public symbol table of this language.
   */
  public static final String ST_KIND_PUBLIC = "COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC";

  /**
   * Identifier of this language.
   */
  public static final String LANGUAGE_ID = "COMPONENT_IO_TEST_DSL_LANGUAGE_ID";

  /**
   * Identifier of the loader of this language.
   */
  public static final String LOADER_ID = "COMPONENT_IO_TEST_DSL_LOADER_ID";

  /**
   * AST node classes that open a namespace.
   */
  public static final Class<?>[] NODES_WITH_NAMESPACE = { ASTMCCompilationUnit.class,
      ASTArcTestSuite.class, ASTArcTestSetup.class, ASTArcTest.class,
      ASTArcTestInput.class, ASTArcExpectedResult.class, ASTArcAssert.class };

}
