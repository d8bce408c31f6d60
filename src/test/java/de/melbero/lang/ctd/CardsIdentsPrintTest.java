/*
 * Runs three generated helpers on the example model and on hand-built nodes. The first is a
 * cardinality checker that reports minimum violations through a callback. The second is an
 * identifier visitor that reports each name-like attribute with its node and root. The third is
 * the pair of stream element and modifier printers. Each test parses or builds its own input, so
 * the tests share no state.
 */
package de.melbero.lang.ctd;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ComponentIOTestDSLNodeFactory;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLModifierMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMultipliedStreamElementMCConcreteParser;
import de.melbero.lang.ctd._symtab.ComponentIOTestDSLCardCheckerVisitor;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLIdentVisitor;
import de.melbero.lang.ctd.helper.ComponentIOTestDSLPrinter;
import de.melbero.lang.ctd.prettyprint.ComponentIOTestDSLConcretePrettyPrinter;
import de.melbero.lang.ctd.prettyprint.ComponentIOTestDSLPrettyPrintConcreteVisitor;
import mc.ast.AbstractVisitor;
import mc.ast.PrettyPrinter;
import mc.common._ast.MCImportStatementNodeFactory;
import mc.grammar.MelberoParser;
import mc.helper.IndentPrinter;
import mc.umlp.common._ast.ASTModifier;
import org.junit.Test;

public class CardsIdentsPrintTest {

  /**
   * Parses SumTest.ctd with the MethodValue language embedded at the setupEmbeddment and
   * assertDefinition extension points; without that embedding the setup block of this model cannot
   * be parsed, as ParserTest shows.
   */
  private static ASTMCCompilationUnit parseExample() throws Exception {
    MelberoParser p = MelberoParser.createSimpleParser("src/test/resources/a/b/SumTest.ctd");
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    return (ASTMCCompilationUnit) p.parse();
  }

  @Test
  public void cardCheckerReportsMissingAttributes() throws Exception {
    List<String> errors = new ArrayList<String>();
    ComponentIOTestDSLCardCheckerVisitor checker = new ComponentIOTestDSLCardCheckerVisitor(
        errors::add);
    // The same checker and errors list are reused below, so the complete example model must add no
    // message for the later exact expectation to hold.
    AbstractVisitor.run(checker, parseExample());
    assertEquals(Arrays.asList(), errors);

    // Freshly created nodes lack a name and an import list, so each of these two runs adds one
    // minimum-cardinality message, in run order.
    AbstractVisitor.run(checker, ComponentIOTestDSLNodeFactory.createASTArcTestSuite());
    AbstractVisitor.run(checker, MCImportStatementNodeFactory.createASTMCImportStatement());
    assertEquals(Arrays.asList("Minimum for name in ArcTestSuite is 0 but should be at least 1!",
        "Minimum for ImportList in MCImportStatement is 0 but should be at least 1!"), errors);
  }

  @Test
  public void identVisitorReportsEveryIdentifier() throws Exception {
    ASTMCCompilationUnit cu = parseExample();
    List<String> idents = new ArrayList<String>();
    // The callback gets the value, the owning node, the root and the attribute name, and the root
    // must always be the unit passed in. The expected list fixes the visit order from the package
    // through the fields to the port assignments. The assignment to port b is written as a literal
    // stream, so its variable is reported with the value null.
    new ComponentIOTestDSLIdentVisitor().run((value, node, root, attribute) -> {
      assertEquals(cu, root);
      idents.add(node.getClass().getSimpleName() + " " + attribute + " " + value);
    }, cu);
    assertEquals(Arrays.asList("ASTMCCompilationUnit Package [a, b]",
        "ASTArcTestSuite name SumTest", "ASTArcVariableField name start",
        "ASTArcStreamField name ones", "ASTArcTest name addsTwo",
        "ASTArcStreamMatcherField name result", "ASTArcStreamAssignment portName a",
        "ASTArcStreamAssignment variable ones", "ASTArcStreamAssignment portName b",
        "ASTArcStreamAssignment variable null", "ASTArcStreamAssignment portName sum",
        "ASTArcStreamAssignment variable result"), idents);
  }

  @Test
  public void printersPrintAsWritten() throws Exception {
    // Each text is parsed as a multiplied stream element and its value is printed back; the round
    // trip must give the same characters, including spacing, parentheses and literal forms.
    for (String value : Arrays.asList("Tk", "_", "new Point(1, 2)", "new int[] {1, 2}",
        "{x = 1; y = -2}", "Color.RED", "max(1, x + 2)", "f((a + 1) * 2, b / 2 - 1)", "x", "\"s\"",
        "'c'", "null", "true", "-1.5")) {
      assertEquals(value, ComponentIOTestDSLPrinter.printStreamElement(
          ComponentIOTestDSLMultipliedStreamElementMCConcreteParser
              .createSimpleParser(new StringReader(value)).parse().getValue()));
    }

    ASTModifier modifier = ComponentIOTestDSLModifierMCConcreteParser
        .createSimpleParser(new StringReader("+ final static")).parse();
    IndentPrinter printer = new IndentPrinter();
    PrettyPrinter parent = new PrettyPrinter();
    parent.addConcretePrettyPrinter(new ComponentIOTestDSLConcretePrettyPrinter());
    // Through the PrettyPrinter with only the concrete printer registered, the modifier yields no
    // output. Running the concrete visitor directly prints it, with the + sign written as public.
    parent.prettyPrint(modifier, printer);
    assertEquals("", printer.getContent());
    AbstractVisitor.run(new ComponentIOTestDSLPrettyPrintConcreteVisitor(parent, printer), modifier);
    assertEquals("public final static", printer.getContent());
  }
}
