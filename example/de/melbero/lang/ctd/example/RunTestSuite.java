/*
 * Runs one component I/O test suite through parsing, symbol table building, context condition
 * checks, transformation and symbol export, printing what each stage produces to standard output.
 * main drives these stages in that order and passes the same DSLRoot, which wraps the parsed AST,
 * to every workflow, so the export runs on the root after the transformation. A parse error or any
 * reported problem ends the run with exit status 1 before the later stages start. The private
 * helpers only turn symbol entries and transformed stream nodes into indented text lines.
 */
package de.melbero.lang.ctd.example;

import de.melbero.lang.ctd.ComponentIOTestLanguageComponent;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignmentList;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestSuiteElement;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;
import de.melbero.lang.ctd.ets.check.IOTestDSLDefaultContextConditionCreator;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;
import de.melbero.lang.ctd.helper.ComponentIOTestDSLPrinter;
import de.melbero.lang.ctd.trafo.CompIOTrafoWorkflow;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.workflows.CheckWorkflow;
import interfaces2.workflows.SymbolTableWorkflow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.ProblemReport;
import mc.antlr.RecognitionException;
import mc.grammar.MelberoParser;
import mc.literals.LiteralsPrinter;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Does the host tool's part for one test suite: parses it, builds its symbol table, checks it,
 * transforms it and writes its interface file. Arguments: the model path, the suite's qualified
 * name and, optionally, the folder for the interface file (default target/symbols).
 */
public class RunTestSuite {

  /**
   * The raw Class cast handed to CompIOTrafoWorkflow below is what needs these suppressions.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void main(String[] args) throws Exception {
    // Arguments are read by position with no count check, so fewer than two throw
    // ArrayIndexOutOfBoundsException.
    File modelPath = new File(args[0]);
    String suiteName = args[1];
    File out = new File(args.length > 2 ? args[2] : "target/symbols");
    // The dots of the qualified name become folders under the model path; for example, model path
    // models and name a.b.Suite give models/a/b/Suite.ctd.
    File file = new File(modelPath, suiteName.replace('.', '/') + ".ctd");

    MelberoParser p = MelberoParser.createSimpleParser(file.getPath());
    // The parser named "ctd" reads whole compilation units and the one named "mv" reads method
    // values; the two addExtension calls link "mv" into "ctd" at the points named setupEmbeddment
    // and assertDefinition.
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    ASTMCCompilationUnit ast;
    try {
      // Only RecognitionException is caught, so any other exception passes out of main.
      ast = (ASTMCCompilationUnit) p.parse();
    }
    catch (RecognitionException e) {
      System.out.println(e.getMessage());
      System.exit(1);
      // This return never runs after System.exit, but without it the compiler would not treat ast
      // as definitely assigned below.
      return;
    }

    // Every later workflow takes this root, which ties the AST to its file, to the language
    // component with its entry factory and to the model path.
    DSLRoot<ASTMCCompilationUnit> root = new DSLRoot<>(ast, file,
        new ComponentIOTestLanguageComponent("ctd", new ArcdEntryFactory()), modelPath);
    SymbolTableInterface symtab = SymbolTableWorkflow.run(root);
    IOTestSuiteEntry suite = (IOTestSuiteEntry) symtab.resolve(suiteName, IOTestSuiteEntry.KIND,
        ast);
    ComponentEntry type = suite.getTestee().getComponentType();
    // Ports are read only after the full version of the testee's component type has been loaded
    // with the symbol table's model loader and deserializers.
    type.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
    System.out.println("test suite " + suite.getName());
    System.out.println("  testee " + suite.getTestee().getName() + " : " + type.getName());
    for (PortEntry port : type.getPorts()) {
      System.out.println("    port " + (port.isIncoming() ? "in " : "out ") + port.getName() + " : "
          + port.getTypeReference().getName());
    }
    printFields("  field ", suite.getFields());
    // Suite fields print under the prefix "  field ", and each test's local variables print one
    // level deeper, below that test's line.
    for (IOTestEntry test : suite.getTests()) {
      System.out.println("  test " + test.getName());
      printFields("    local ", test.getLocalVariables());
    }

    // Every report is printed before the exit decision, so all problems show even though a single
    // one is enough to stop the run.
    List<ProblemReport> reports = CheckWorkflow.run(root,
        IOTestDSLDefaultContextConditionCreator.createDefaultConfig());
    for (ProblemReport report : reports) {
      System.out.println(report);
    }
    if (!reports.isEmpty()) {
      System.exit(1);
    }

    new CompIOTrafoWorkflow<DSLRoot<ASTMCCompilationUnit>>((Class) DSLRoot.class).run(root);
    System.out.println("after the transformation:");
    // This loop reads the AST nodes again rather than the symbol entries, so the output shows the
    // tree as the transformation left it.
    for (ASTArcTestSuiteElement element : ast.getType().getElements()) {
      if (element instanceof ASTArcTest) {
        ASTArcTest test = (ASTArcTest) element;
        System.out.println("  test " + test.getName());
        // Input and expected result can be null; a null part prints nothing.
        if (test.getArcTestInput() != null) {
          printStreams("    input ", test.getArcTestInput().getArcStreamAssignment());
        }
        if (test.getArcExpectedResult() != null) {
          printStreams("    expect ", test.getArcExpectedResult().getArcStreamAssignment());
        }
      }
      else if (element instanceof ASTArcStreamField) {
        print("Stream", ((ASTArcStreamField) element).getName(),
            print(((ASTArcStreamField) element).getArcStream()));
      }
      else if (element instanceof ASTArcStreamMatcherField) {
        print("StreamMatcher", ((ASTArcStreamMatcherField) element).getName(),
            print(((ASTArcStreamMatcherField) element).getArcStream()));
      }
      else if (element instanceof ASTArcVariableField) {
        ASTArcVariableField field = (ASTArcVariableField) element;
        // A variable field without a value prints an empty right side, e.g. "  field int x = " for
        // type int and name x.
        print(TypesPrinter.printType(field.getType_2()), field.getName(), field.getValue() == null
            ? "" : ComponentIOTestDSLPrinter.printStreamElement(field.getValue()));
      }
    }
    // Writes the interface file into out and prints whatever export returns.
    System.out.println("wrote " + mc.ets.serialization.STEntrySerializer.export(root, out));
  }

  /**
   * One line per entry gives prefix, name, kind and, when a type reference exists, its name in
   * angle brackets; prefix "  field ", name s, a kind printing as Stream and type Integer give "
   * field s : Stream<Integer>".
   */
  private static void printFields(String prefix, List<IOFieldEntry> fields) {
    for (IOFieldEntry field : fields) {
      System.out.println(prefix + field.getName() + " : " + field.getFieldKind()
          + (field.getTypeReference() == null ? "" : "<" + field.getTypeReference().getName()
              + ">"));
    }
  }

  private static void print(String kind, String name, String value) {
    System.out.println("  field " + kind + " " + name + " = " + value);
  }

  /**
   * A port that getPortName leaves null falls back to getPortNameAsString; an assignment with a
   * stream prints it after ": ", otherwise its variable after " = ".
   */
  private static void printStreams(String prefix, ASTArcStreamAssignmentList assignments) {
    for (ASTArcStreamAssignment a : assignments) {
      String port = a.getPortName() != null ? a.getPortName() : a.getPortNameAsString();
      System.out.println(prefix + port + (a.getStream() != null ? ": " + print(a.getStream())
          : " = " + a.getVariable()));
    }
  }

  /**
   * Joins the elements with ", ", each as an optional "!" for negation, the multiplier text, the
   * element value and an optional "?" suffix; an empty stream gives an empty string.
   */
  private static String print(ASTArcStream stream) {
    List<String> elements = new ArrayList<>();
    for (ASTMultipliedStreamElement e : stream.getElements()) {
      ASTMultiplier m = e.getMultiplier();
      // An exact amount wins over a range: amount 3 gives "3 * ", lower 1 with upper 2 gives "1..2
      // * ", and a multiplier with neither, or no multiplier, adds nothing; a negated, optional
      // element whose value prints as 5 with amount 3 becomes "!3 * 5?".
      String times = m == null ? "" : m.getAmount() != null ? LiteralsPrinter.printLiteral(
          m.getAmount()) + " * " : m.getLower() != null ? LiteralsPrinter.printLiteral(m.getLower())
              + ".." + LiteralsPrinter.printLiteral(m.getUpper()) + " * " : "";
      elements.add((e.isNegated() ? "!" : "") + times
          + ComponentIOTestDSLPrinter.printStreamElement(e.getValue()) + (e.isOptional() ? "?" : ""));
    }
    return String.join(", ", elements);
  }
}
