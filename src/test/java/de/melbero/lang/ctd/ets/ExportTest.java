/*
 * Builds the symbol table for the example model and exports its suite to an interface file in a
 * temporary folder. It then resolves that suite again from a second model that does not define it.
 * The temporary folder comes first on the second model's path, so interface files written there
 * can be found by qualified name. Hand-written interface files also show how an unknown field kind
 * and an unknown entry kind are handled.
 */
package de.melbero.lang.ctd.ets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melbero.lang.ctd.ComponentIOTestLanguageComponent;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.workflows.SymbolTableWorkflow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.ets.serialization.STEntrySerializer;
import mc.grammar.MelberoParser;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Exporting the example model's suite to its interface file, and loading it back from there for
 * another model on the same model path.
 */
public class ExportTest {

  private static final File RESOURCES = new File("src/test/resources");

  @Rule
  public TemporaryFolder out = new TemporaryFolder();

  /**
   * Parses the file with MethodValue embedded in setup and assert blocks, and wraps the AST with
   * its file, language component and model path. It runs the symbol table workflow on the result
   * before returning it.
   */
  private static DSLRoot<ASTNode> build(File file, File... modelPath) throws Exception {
    MelberoParser p = MelberoParser.createSimpleParser(file.getPath());
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    DSLRoot<ASTNode> root = new DSLRoot<>(p.parse(), file,
        new ComponentIOTestLanguageComponent("ctd", new ArcdEntryFactory()), modelPath);
    SymbolTableWorkflow.run(root);
    return root;
  }

  /** Resolves name as a suite from a model in package a.c that does not define it. */
  private IOTestSuiteEntry load(String name) throws Exception {
    // Other lives in package a.c and names a.Sum in full, so any suite resolved from it has to
    // come from outside its own file.
    File other = write("a/c/Other.ctd", "package a.c;\ntestsuite Other for a.Sum { }\n");
    DSLRoot<ASTNode> root = build(other, out.getRoot(), RESOURCES);
    return (IOTestSuiteEntry) new SymbolTableInterface(root).resolve(name, "TestSuiteEntry",
        root.getAst());
  }

  /**
   * Creates missing parent directories first, so that package paths such as a/b work in an empty
   * temporary folder.
   */
  private File write(String path, String text) throws Exception {
    File file = new File(out.getRoot(), path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /**
   * Flattens an entry into its name and testee, then each suite field, then each test with its
   * local variables, writing each field as name, kind and type. Comparing these strings lets an
   * exported entry and a loaded entry be compared even though they are distinct objects.
   */
  private static String describe(IOTestSuiteEntry suite) {
    List<String> parts = new ArrayList<>();
    parts.add(suite.getName() + " for " + suite.getTestee().getComponentType().getName());
    for (IOFieldEntry f : suite.getFields()) {
      parts.add(f.getName() + " " + f.getFieldKind() + " " + f.getTypeReference().getName());
    }
    for (IOTestEntry t : suite.getTests()) {
      parts.add("test " + t.getName());
      for (IOFieldEntry f : t.getLocalVariables()) {
        parts.add(f.getName() + " " + f.getFieldKind() + " " + f.getTypeReference().getName());
      }
    }
    return parts.toString();
  }

  @Test
  public void exportedSuiteLoadsBackForAnotherModel() throws Exception {
    DSLRoot<ASTNode> root = build(new File(RESOURCES, "a/b/SumTest.ctd"), RESOURCES);
    // The interface file is placed under the output root by package path, with the model name and
    // the ctdsym extension.
    File file = STEntrySerializer.export(root, out.getRoot());
    assertEquals(new File(out.getRoot(), "a/b/SumTest.ctdsym"), file);

    IOTestSuiteEntry original = (IOTestSuiteEntry) new SymbolTableInterface(root).resolve(
        "SumTest", "TestSuiteEntry", root.getAst());
    IOTestSuiteEntry loaded = load("a.b.SumTest");
    // A distinct object shows the entry was loaded anew rather than taken from the first root, and
    // the description carries the full name a.b.SumTest.
    assertTrue(loaded != original);
    assertEquals("[a.b.SumTest for a.Sum, start Variable int, ones Stream int, test addsTwo,"
        + " result StreamMatcher int]", describe(loaded));
    assertEquals(describe(original), describe(loaded));
  }

  @Test
  public void unknownFieldKindLoadsAsVariableAndUnknownEntryKindIsAnError() throws Exception {
    // Channel is not among the kinds that the export above writes, and the expectation shows it
    // falls back to Variable.
    write("a/b/Odd.ctdsym", "interface a.b.Odd {\n  TestSuiteEntry {\n    name = \"a.b.Odd\";\n"
        + "    ArcdSubComponent { name = \"s\"; componentType = \"a.Sum\"; }\n"
        + "    IOField { name = \"x\"; fieldKind = \"Channel\";\n"
        + "      ArcdTypeReferenceEntry { name = \"int\"; } }\n  }\n}\n");
    assertEquals("[a.b.Odd for a.Sum, x Variable int]", describe(load("a.b.Odd")));

    // Component stands where the testee entry ArcdSubComponent is expected, and loading fails with
    // a runtime exception whose message names it.
    write("a/b/Bad.ctdsym", "interface a.b.Bad {\n  TestSuiteEntry {\n    name = \"a.b.Bad\";\n"
        + "    Component { name = \"a.Sum\"; }\n  }\n}\n");
    try {
      load("a.b.Bad");
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Component"));
    }
  }
}
