/*
 * Runs the default context conditions over small suites for a.Sum and collects each problem report
 * as text. Each model is parsed from a Reader and given a symbol table before the checks run. A
 * helper places the line under test as the sixth line of a fixed suite, so report positions read
 * Reader:6:column. A final test runs the checks twice on one root to show that the configuration
 * passed to each run decides which conditions apply.
 */
package de.melbero.lang.ctd.ets.check;

import static org.junit.Assert.assertEquals;

import de.melbero.lang.ctd.ComponentIOTestLanguageComponent;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;

import interfaces2.workflows.CheckWorkflow;
import interfaces2.workflows.SymbolTableWorkflow;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.ProblemReport;
import mc.grammar.MelberoParser;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;

import org.junit.Test;

/**
 * The context conditions with the default configuration, run the way the host joins them, on
 * models whose testee is a.Sum (src/test/resources/a/Sum.arcsym).
 */
public class CheckTest {

  private static final File MODEL_PATH = new File("src/test/resources");

  private static DSLRoot<ASTMCCompilationUnit> root(Reader model) throws Exception {
    MelberoParser p = MelberoParser.createSimpleParser(model);
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    // The model is parsed from a Reader but registered as a/b/T.ctd on the resources model path;
    // the reports still name their source as Reader.
    DSLRoot<ASTMCCompilationUnit> root = new DSLRoot<>((ASTMCCompilationUnit) p.parse(),
        new File(MODEL_PATH, "a/b/T.ctd"),
        new ComponentIOTestLanguageComponent("ctd", new ArcdEntryFactory()), MODEL_PATH);
    SymbolTableWorkflow.run(root);
    return root;
  }

  private static List<String> check(Reader model) throws Exception {
    DSLRoot<ASTMCCompilationUnit> root = root(model);
    List<String> result = new ArrayList<>();
    // Each report is turned into text with its severity, position, message and condition name.
    for (ProblemReport r : CheckWorkflow.run(root,
        IOTestDSLDefaultContextConditionCreator.createDefaultConfig())) {
      result.add(r.toString());
    }
    return result;
  }

  /** A suite T for a.Sum whose sixth line is the given text. */
  private static Reader suite(String line) {
    return new StringReader("package a.b;\nimport a.Sum;\ntestsuite T for Sum {\n"
        + "  Stream<int> ones = 1, Tk;\n  StreamMatcher<int> m = _, Tk;\n" + line + "\n}\n");
  }

  private static List<String> checkLine(String line) throws Exception {
    return check(suite(line));
  }

  @Test
  public void exampleModelGivesNoReport() throws Exception {
    assertEquals(List.of(), check(Files.newBufferedReader(
        new File(MODEL_PATH, "a/b/SumTest.ctd").toPath())));
  }

  @Test
  public void eachConditionReportsItsViolation() throws Exception {
    // The prefix before %s is 22 characters, so inserted elements start at column 23. In 1, !x?
    // the negated optional element begins at column 26, which is where the report points.
    String input = "  test t { input { a: %s; b = ones; } }";
    assertEquals(List.of("ERROR Reader:6:26 Combination of optional and negated is forbidden for "
        + "stream elements. (NotOptionalAndNegated)"), checkLine(String.format(input, "1, !x?")));
    assertEquals(List.of("ERROR Reader:6:23 Combination of ranges and negation is forbidden for "
        + "stream elements. (NotRangesAndNegation)"), checkLine(String.format(input, "!2..3 * x")));
    assertEquals(List.of("ERROR Reader:6:23 Negation of undefined value messages is forbidden. "
        + "(NotUndefinedValueAndNegation)"), checkLine(String.format(input, "!_")));
    // One model gives two reports in source order: c is not an incoming port of a.Sum, and a is
    // not one of its outgoing ports.
    assertEquals(List.of("ERROR Reader:6:32 The referenced incoming port 'c' does not exist in "
        + "component type 'a.Sum'! (ReferencedPortsHaveToExist)", "ERROR Reader:6:49 The "
        + "referenced outgoing port 'a' does not exist in component type 'a.Sum'! "
        + "(ReferencedPortsHaveToExist)"),
        checkLine("  test t { input { a: 1; b: 1; c: 1; } expect { a: 1; } }"));
    // Two type arguments are rejected, reported at the start of the declaration with FATALERROR
    // severity.
    assertEquals(List.of("FATALERROR Reader:6:3 Invalid definition of variable s. A Stream or a "
        + "StreamMatcher variable always has to be parametrized with the type of the stream. "
        + "(CorrectStreamVariableTypeArguments)"), checkLine("  Stream<int, int> s = 1;"));
    assertEquals(List.of("ERROR Reader:6:21 Variable undeclared has not been declared. "
        + "(ReferencedSteamVariablesHaveToExist)"),
        checkLine("  test t { expect { sum = undeclared; } }"));
    assertEquals(List.of("ERROR Reader:6:20 Variable m not allowed in an input block. "
        + "StreamMatchers must only be used in expect blocks! (InvalidMatcherUsage)"),
        checkLine("  test t { input { a = m; b = ones; } }"));
  }

  @Test
  public void conditionsDisabledForALaterRunNoLongerRun() throws Exception {
    DSLRoot<ASTMCCompilationUnit> root = root(suite("  test t { input { a: !_; b = ones; } }"));
    List<ProblemReport> first =
        CheckWorkflow.run(root, IOTestDSLDefaultContextConditionCreator.createDefaultConfig());
    // An empty configuration enables no condition, so a second run on the same root reports
    // nothing, even though the model still negates an undefined value.
    assertEquals(List.of(), CheckWorkflow.run(root, Map.of()));
    // Checked after the second run, the first result still holds its single report, so a later run
    // does not change the list returned by an earlier one.
    assertEquals(1, first.size());
  }
}
