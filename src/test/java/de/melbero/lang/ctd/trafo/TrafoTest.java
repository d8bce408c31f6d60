/*
 * Parses the example suite with one more test appended, builds its symbol table and runs the
 * transformation workflow, then inspects the rewritten AST. The checks cover the field
 * _result_addsTwo at suite level with its stream, the expected result of addsTwo pointing at that
 * field, the symbol table resolving it, and the input of onlyA gaining an assignment for port b.
 */
package de.melbero.lang.ctd.trafo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.melbero.lang.ctd.ComponentIOTestLanguageComponent;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;
import de.melbero.lang.ctd.helper.ComponentIOTestDSLPrinter;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.workflows.SymbolTableWorkflow;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.grammar.MelberoParser;
import mc.literals.LiteralsPrinter;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;

import org.junit.Test;

/**
 * CompIOTrafoWorkflow on the grammar's example model, with one more test whose input leaves out
 * port b, after its symbol table is built with a/Sum.arcsym on the model path.
 */
public class TrafoTest {

  /**
   * Renders a stream as text for the assertions, with elements joined by ", ". An element with
   * multiplier 2 and value Tk gives "2 * Tk", an element without a multiplier gets no prefix, and
   * an optional one ends in "?".
   */
  private static String print(ASTArcStream stream) {
    List<String> elements = new ArrayList<>();
    for (ASTMultipliedStreamElement e : stream.getElements()) {
      String m = e.getMultiplier() == null ? ""
          : LiteralsPrinter.printLiteral(e.getMultiplier().getAmount()) + " * ";
      elements.add(m + ComponentIOTestDSLPrinter.printStreamElement(e.getValue())
          + (e.isOptional() ? "?" : ""));
    }
    return String.join(", ", elements);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Test
  public void workflowExpandsRangesMovesLocalFieldsAndCompletesInputs() throws Exception {
    File modelPath = new File("src/test/resources");
    File file = new File(modelPath, "a/b/SumTest.ctd");
    String text = new String(Files.readAllBytes(file.toPath()));
    // Cuts the text at its last closing brace, which ends the suite, then appends test onlyA,
    // whose input names only port a, and closes the suite again.
    text = text.substring(0, text.lastIndexOf('}')) + "  test onlyA { input { a: 1, Tk, Tk; } }\n}";
    MelberoParser p = MelberoParser.createSimpleParser(new StringReader(text));
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    DSLRoot<ASTMCCompilationUnit> root = new DSLRoot<>((ASTMCCompilationUnit) p.parse(), file,
        new ComponentIOTestLanguageComponent("ctd", new ArcdEntryFactory()), modelPath);
    // The table is kept so that the final resolve can check the field that the workflow adds
    // against it.
    SymbolTableInterface symtab = SymbolTableWorkflow.run(root);

    // The raw cast is needed because DSLRoot.class is a Class<DSLRoot>, not a
    // Class<DSLRoot<ASTMCCompilationUnit>>, and the method's suppressed warnings cover it.
    new CompIOTrafoWorkflow<DSLRoot<ASTMCCompilationUnit>>((Class) DSLRoot.class).run(root);

    ASTArcTestSuite suite = root.getAst().getType();
    // The indices follow the suite's element order with onlyA appended at 4, and the field that
    // the workflow adds is expected at 5, after onlyA.
    ASTArcTest addsTwo = (ASTArcTest) suite.getElements().get(3);
    ASTArcStreamMatcherField result = (ASTArcStreamMatcherField) suite.getElements().get(5);
    assertTrue(addsTwo.getLocalVariables().isEmpty());
    // assertSame requires the field's parent to be the suite's element list object itself, so the
    // field has to be inserted into that list.
    assertSame(suite.getElements(), result.get_Parent());
    assertEquals("_result_addsTwo", result.getName());
    assertEquals("2 * _, 1 * _?, Tk", print(result.getArcStream()));
    assertEquals("_result_addsTwo",
        addsTwo.getArcExpectedResult().getArcStreamAssignment().get(0).getVariable());
    assertNotNull(symtab.resolve("_result_addsTwo", "IOField", suite));

    List<ASTArcStreamAssignment> onlyA =
        ((ASTArcTest) suite.getElements().get(4)).getArcTestInput().getArcStreamAssignment();
    // Port a keeps its written stream 1, Tk, Tk, and the workflow adds an assignment for b whose
    // stream is expected to print as 2 * Tk.
    assertEquals(2, onlyA.size());
    assertEquals("b", onlyA.get(1).getPortName());
    assertEquals("2 * Tk", print(onlyA.get(1).getStream()));
  }
}
