/*
 * Builds the symbol table of the example model and checks the suite entry, its fields and its
 * test, and name resolution from inside a test. It also checks the testee's component type, whose
 * ports come from an interface file on the model path. Each test calls build first, which also
 * stores the parsed AST that suite and the scope lookups rely on. With an empty model path the
 * table is still built, and only loading the full component type fails.
 */
package de.melbero.lang.ctd.ets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melbero.lang.ctd.ComponentIOTestLanguageComponent;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMCCompilationUnitMCConcreteParser;
import de.melbero.lang.ctd._parser.ComponentIOTestDSLMethodValueMCConcreteParser;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.workflows.SymbolTableWorkflow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.grammar.MelberoParser;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The symbol table of the grammar's example model a/b/SumTest.ctd, with the testee's interface
 * file a/Sum.arcsym, built the way the host joins the language component.
 */
public class SymtabTest {

  private static final File MODEL_PATH = new File("src/test/resources");

  @Rule
  public TemporaryFolder emptyModelPath = new TemporaryFolder();

  /**
   * Set by build and used by suite and the resolve calls as the starting node, so build must run
   * first in each test.
   */
  private ASTMCCompilationUnit ast;

  private SymbolTableInterface build(File modelPath) throws Exception {
    File file = new File(MODEL_PATH, "a/b/SumTest.ctd");
    MelberoParser p = MelberoParser.createSimpleParser(file.getPath());
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    ast = (ASTMCCompilationUnit) p.parse();
    // The model path is the only input that varies between calls, which lets the last test point
    // it at an empty folder.
    return SymbolTableWorkflow.run(new DSLRoot<>(ast, file,
        new ComponentIOTestLanguageComponent("ctd", new ArcdEntryFactory()), modelPath));
  }

  private IOTestSuiteEntry suite(SymbolTableInterface symtab) {
    // Resolves the simple name SumTest starting from the unit's AST, while the entry itself
    // carries the qualified name a.b.SumTest.
    return (IOTestSuiteEntry) symtab.resolve("SumTest", "TestSuiteEntry", ast);
  }

  @Test
  public void suiteResolvesAndTesteeTypeLoadsFromInterfaceFile() throws Exception {
    SymbolTableInterface symtab = build(MODEL_PATH);
    IOTestSuiteEntry suite = suite(symtab);
    assertEquals("a.b.SumTest", suite.getName());
    assertEquals("TestSuiteEntry", suite.getKind());
    // The suite entry comes from the model just built, and it is already in the full state.
    assertEquals(STEntryState.FULL, suite.getEntryState());

    ComponentEntry type = suite.getTestee().getComponentType();
    assertEquals("a.Sum", type.getName());
    // Only the type's name is used before this point; the port queries below depend on first
    // loading the full version through the table's model loader and deserializers.
    type.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
    List<String> in = new ArrayList<>();
    for (PortEntry port : type.getIncomingPorts()) {
      in.add(port.getName() + ":" + port.getTypeReference().getName());
    }
    assertEquals("[a:int, b:int]", in.toString());
    assertEquals("int", type.getOutgoingPort("sum").get().getTypeReference().getName());
    // Port lookups are split by direction, so sum is found as an outgoing port but not among the
    // incoming ones.
    assertTrue(type.getIncomingPort("b").isPresent());
    assertTrue(!type.getIncomingPort("sum").isPresent());
  }

  @Test
  public void fieldsOfSuiteAndTest() throws Exception {
    IOTestSuiteEntry suite = suite(build(MODEL_PATH));
    List<String> fields = new ArrayList<>();
    for (IOFieldEntry f : suite.getFields()) {
      fields.add(f.getName() + " " + f.getFieldKind() + " " + f.getTypeReference().getName());
    }
    // Suite fields keep declaration order and carry their kind and element type. The StreamMatcher
    // result is a local variable of the test, not a suite field.
    assertEquals("[start Variable int, ones Stream int]", fields.toString());
    IOTestEntry test = suite.getTests().get(0);
    assertEquals("addsTwo", test.getName());
    assertEquals(1, test.getLocalVariables().size());
    assertEquals(IOFieldEntry.FieldKind.StreamMatcher,
        test.getLocalVariable("result").get().getFieldKind());
  }

  @Test
  public void fieldsResolveFromInputBlockOutwards() throws Exception {
    SymbolTableInterface symtab = build(MODEL_PATH);
    IOTestSuiteEntry suite = suite(symtab);
    ASTArcTest test = (ASTArcTest) ast.getType().getElements().get(3);
    // Resolving from the input block returns the very same entry objects for the suite field ones
    // and for the test's local result. An unknown name gives null rather than an exception.
    assertSame(suite.getFields().get(1),
        symtab.resolve("ones", "IOField", test.getArcTestInput()));
    assertSame(suite.getTests().get(0).getLocalVariable("result").get(),
        symtab.resolve("result", "IOField", test.getArcTestInput()));
    assertNull(symtab.resolve("nothing", "IOField", test.getArcTestInput()));
  }

  @Test
  public void missingInterfaceFileNamesComponentAndPath() throws Exception {
    // Building the table and resolving the suite still work with no interface file, since only the
    // component type's name is needed up to here.
    SymbolTableInterface symtab = build(emptyModelPath.getRoot());
    ComponentEntry type = suite(symtab).getTestee().getComponentType();
    try {
      // The error message names both the component and the path under the model path where its
      // interface file was expected.
      type.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
      fail();
    } catch (EntryLoadingErrorException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("a.Sum"));
      assertTrue(e.getMessage(), e.getMessage().contains(
          new File(emptyModelPath.getRoot(), "a/Sum.arcsym").getPath()));
    }
  }
}
