/*
 * Parses the example model and single grammar fragments, then checks the resulting node values,
 * source positions and error messages. The full model needs a host parser that embeds MethodValue
 * in its setup and assert blocks, while each fragment parser reads a string on its own. The error
 * test shows what happens when that embedding is left out and when the input file does not exist.
 */
package de.melbero.lang.ctd._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.Arrays;

import de.melbero.lang.common._ast.ASTMethodValue;
import de.melbero.lang.common._ast.ASTSumExpression;
import de.melbero.lang.common._ast.ASTVariableValue;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestSetup;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTTick;
import de.melbero.lang.ctd._ast.ASTValueGroup;
import de.melbero.lang.ctd._ast.TestOption;
import mc.antlr.RecognitionException;
import mc.ast.SourcePosition;
import mc.common._ast.ASTMCImportStatement;
import mc.grammar.MelberoParser;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.types._ast.ASTConstantsTypes;
import mc.types._ast.ASTSimpleReferenceType;
import mc.umlp.common._ast.ASTModifier;
import org.junit.Test;

public class ParserTest {

  /**
   * The source name given to the parser, which also appears in source positions and error
   * messages.
   */
  private static final String MODEL = "src/test/resources/a/b/SumTest.ctd";

  /** A host parser of the input with MethodValue embedded in setup and assert blocks. */
  static MelberoParser host(MelberoParser p) {
    // The names ctd and mv given to the two parsers are the names the extensions below refer to,
    // so they must match.
    p.addMCConcreteParser(new ComponentIOTestDSLMCCompilationUnitMCConcreteParser("ctd"));
    p.addMCConcreteParser(new ComponentIOTestDSLMethodValueMCConcreteParser("mv"));
    p.addExtension("ctd", "mv", "setupEmbeddment", null);
    p.addExtension("ctd", "mv", "assertDefinition", null);
    return p;
  }

  @Test
  public void parsesTheExampleModel() throws Exception {
    ASTMCCompilationUnit cu = (ASTMCCompilationUnit) host(MelberoParser.createSimpleParser(MODEL))
        .parse();
    // Package and import names come back as lists of their dotted parts.
    assertEquals(Arrays.asList("a", "b"), cu.getPackage());
    assertEquals(Arrays.asList("a", "Sum"), cu.getImportStatements().get(0).getImportList());
    ASTArcTestSuite suite = cu.getType();
    assertEquals("SumTest", suite.getName());
    assertEquals(Arrays.asList("Sum"),
        ((ASTSimpleReferenceType) suite.getComponentUnderTest().getType_2()).getName());
    assertEquals(1, suite.getComponentUnderTest().getArguments().size());
    // The suite's elements keep source order: the variable field, the stream field, the setup
    // block, then the test. Each index below therefore depends on the model's layout.
    assertEquals("start", ((ASTArcVariableField) suite.getElements().get(0)).getName());
    assertEquals("ones", ((ASTArcStreamField) suite.getElements().get(1)).getName());
    ASTArcTestSetup setup = (ASTArcTestSetup) suite.getElements().get(2);
    assertEquals(TestOption.CONSTANT0, setup.getTestOption());
    assertEquals(Arrays.asList("reset"), ((ASTMethodValue) setup.getSetupEmbeddment()).getName());

    ASTArcTest test = (ASTArcTest) suite.getElements().get(3);
    assertEquals("addsTwo", test.getName());
    // Repetitions are kept as a literal node and compared by its source text.
    assertEquals("2", test.getRepetitions().getSource());
    assertEquals("result", ((ASTArcStreamMatcherField) test.getLocalVariables().get(0)).getName());
    ASTArcStreamAssignment a = test.getArcTestInput().getArcStreamAssignment().get(0);
    assertEquals("a", a.getPortName());
    assertEquals("ones", a.getVariable());
    ASTArcStreamAssignment b = test.getArcTestInput().getArcStreamAssignment().get(1);
    assertEquals("b", b.getPortName());
    // Port b gets a literal stream of three elements, and the last of them is a tick value.
    assertEquals(3, b.getStream().getElements().size());
    assertTrue(b.getStream().getElements().get(2).getValue() instanceof ASTTick);
    assertEquals("sum", test.getArcExpectedResult().getArcStreamAssignment().get(0).getPortName());
    assertEquals(Arrays.asList("equal"),
        ((ASTMethodValue) test.getArcAssert().getAssertDefinition()).getName());

    // Positions are given as line and column starting from 1: the unit spans 1:1 to 15:2, and b's
    // assignment ends at 11:35.
    assertEquals(new SourcePosition(MODEL, 1, 1), cu.get_SourcePositionStart());
    assertEquals(new SourcePosition(MODEL, 15, 2), cu.get_SourcePositionEnd());
    assertEquals(new SourcePosition(MODEL, 11, 35), b.get_SourcePositionEnd());
  }

  @Test
  public void parsesFragments() throws Exception {
    // The ! marks the element as negated, the ? marks it as optional, and 2..5 is a range
    // multiplier written before the *.
    ASTMultipliedStreamElement e = ComponentIOTestDSLMultipliedStreamElementMCConcreteParser
        .createSimpleParser(new StringReader("!2..5 * Tk?")).parse();
    assertTrue(e.isNegated() && e.isOptional() && e.getValue() instanceof ASTTick);
    assertEquals("2", e.getMultiplier().getLower().getSource());
    assertEquals("5", e.getMultiplier().getUpper().getSource());
    e = ComponentIOTestDSLMultipliedStreamElementMCConcreteParser
        .createSimpleParser(new StringReader("(2 * Tk, 4)")).parse();
    assertEquals(2, ((ASTValueGroup) e.getValue()).getElements().size());

    // A single number fills the amount, while a range leaves the amount null and fills lower and
    // upper instead.
    assertEquals("3", ComponentIOTestDSLMultiplierMCConcreteParser
        .createSimpleParser(new StringReader("3")).parse().getAmount().getSource());
    assertNull(ComponentIOTestDSLMultiplierMCConcreteParser
        .createSimpleParser(new StringReader("2..5")).parse().getAmount());

    // The sign + parses as public, and each keyword sets only its own flag, so private stays
    // false.
    ASTModifier m = ComponentIOTestDSLModifierMCConcreteParser
        .createSimpleParser(new StringReader("+ final static")).parse();
    assertTrue(m.isPublic() && m.isFinal() && m.isStatic());
    assertFalse(m.isPrivate());

    ASTMCImportStatement i = ComponentIOTestDSLMCImportStatementMCConcreteParser
        .createSimpleParser(new StringReader("import a.b.*;")).parse();
    assertEquals(Arrays.asList("a", "b"), i.getImportList());
    assertTrue(i.isStar());

    assertEquals("null", ComponentIOTestDSLNullLiteralMCConcreteParser
        .createSimpleParser(new StringReader("null")).parse().getSource());
    ASTNumericLiteral n = ComponentIOTestDSLNumericLiteralMCConcreteParser
        .createSimpleParser(new StringReader("-3.5")).parse();
    assertTrue(n instanceof ASTSignedDoubleLiteral && n.isNegative());
    // The keyword int parses to the INT constant of the primitive types.
    assertEquals(ASTConstantsTypes.INT, ComponentIOTestDSLNumericTypeMCConcreteParser
        .createSimpleParser(new StringReader("int")).parse().getPrimitive());

    // The second argument, x + 2, is a sum expression: its product part wraps the variable value
    // x, and its first right-hand part carries the plus sign.
    ASTMethodValue v = ComponentIOTestDSLMethodValueMCConcreteParser
        .createSimpleParser(new StringReader("max(1, x + 2)")).parse();
    assertEquals(Arrays.asList("max"), v.getName());
    ASTSumExpression sum = (ASTSumExpression) v.getArguments().get(1);
    assertEquals("x", ((ASTVariableValue) sum.getProductExpression().getVal().getValue())
        .getValue());
    assertTrue(sum.getSumRhsExpression().get(0).isPLUS());
  }

  @Test
  public void reportsErrors() throws Exception {
    try {
      ComponentIOTestDSLMCCompilationUnitMCConcreteParser.createSimpleParser(
          new StringReader("testsuite T for C {\n  int x = ;\n}")).parse();
      fail();
    }
    catch (RecognitionException e) {
      assertEquals("Reader:2:11: expected a value but found ';'", e.getMessage());
    }
    try {
      // Only the compilation unit parser is used and no MethodValue is embedded, so parsing stops
      // at the setup block at 8:18.
      ComponentIOTestDSLMCCompilationUnitMCConcreteParser.createSimpleParser(MODEL).parse();
      fail();
    }
    catch (RecognitionException e) {
      assertEquals(MODEL + ":8:18: no language is embedded at setupEmbeddment to parse this block",
          e.getMessage());
    }
    try {
      // The missing file is reported when the parser is created, before any parse call.
      MelberoParser.createSimpleParser("src/test/resources/a/b/Missing.ctd");
      fail();
    }
    catch (FileNotFoundException e) {
      // expected
    }
  }
}
