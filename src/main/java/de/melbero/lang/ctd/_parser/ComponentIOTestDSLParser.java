/*
 * Turns the tokens of a ComponentIOTestDSL model into an AST by recursive descent.
 * mccompilationunit reads an optional package, the imports and an optional version, then one test
 * suite whose body mixes fields, setup blocks and tests; tests hold stream assignments built from
 * stream elements, values, expressions, literals and types. Each rule picks its branch by looking
 * one or two tokens ahead with LA, consumes with consume or match, and builds nodes through the
 * factories of the common values, literals, types and test languages. The public rules are entry
 * points for other parsers, each with an _eof twin that also requires end of input. pendingGT is
 * the one mutable field the rules share: it lets nested type argument lists share a single '>>' or
 * '>>>' token, so it must be zero again once the outermost list is done.
 */
package de.melbero.lang.ctd._parser;

import java.util.ArrayList;
import java.util.List;

import de.melbero.lang.common._ast.ASTArrayConstructorValue;
import de.melbero.lang.common._ast.ASTAssignment;
import de.melbero.lang.common._ast.ASTAssignmentList;
import de.melbero.lang.common._ast.ASTCVExpressionList;
import de.melbero.lang.common._ast.ASTConstructorValue;
import de.melbero.lang.common._ast.ASTLiteralValue;
import de.melbero.lang.common._ast.ASTMethodValue;
import de.melbero.lang.common._ast.ASTProductExpression;
import de.melbero.lang.common._ast.ASTProductRhsExpression;
import de.melbero.lang.common._ast.ASTProductRhsExpressionList;
import de.melbero.lang.common._ast.ASTRecordValue;
import de.melbero.lang.common._ast.ASTReferenceValue;
import de.melbero.lang.common._ast.ASTSemicolonSeperatedAssignments;
import de.melbero.lang.common._ast.ASTSumExpression;
import de.melbero.lang.common._ast.ASTSumRhsExpression;
import de.melbero.lang.common._ast.ASTSumRhsExpressionList;
import de.melbero.lang.common._ast.ASTVal;
import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.common._ast.ASTVariableValue;
import de.melbero.lang.common._ast.CommonValuesNodeFactory;
import de.melbero.lang.ctd._ast.ASTArcAssert;
import de.melbero.lang.ctd._ast.ASTArcExpectedResult;
import de.melbero.lang.ctd._ast.ASTArcFieldDeclaration;
import de.melbero.lang.ctd._ast.ASTArcFieldDeclarationList;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignmentList;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSetup;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcTestSuiteElementList;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTComponentUnderTest;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElementList;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._ast.ASTValueGroup;
import de.melbero.lang.ctd._ast.ComponentIOTestDSLNodeFactory;
import de.melbero.lang.ctd._ast.TestOption;

import mc.antlr.Lexer;
import mc.antlr.Parser;
import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.common._ast.MCImportStatementNodeFactory;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.LiteralsNodeFactory;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTConstantsTypes;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.CommonNodeFactory;

/**
 * Recursive-descent parser of ComponentIOTestDSL models (see the grammar of the language). Each
 * rule method builds its node through the node factory of the node's language and gives it the
 * start of its first and the end of its last token; the _eof variant also requires the end of
 * input. The setup and assert blocks hold what the host parser embeds at the points
 * "setupEmbeddment" and "assertDefinition".
 */
public class ComponentIOTestDSLParser extends Parser implements ComponentIOTestDSLParserTokenTypes {
  
  /**
   * Type argument lists still to be closed by the last ">>" or ">>>" matched.
   */
  private int pendingGT = 0;
  
  public ComponentIOTestDSLParser(Lexer lexer) {
    super(lexer);
  }
  
  /**
   * Used by the concrete parser's create when it rebuilds this parser from a host parser's saved
   * state instead of a fresh lexer.
   */
  public ComponentIOTestDSLParser(ParserState state) {
    super(state);
  }
  
  // ---------------------------------------------------------------- rules called by parsers
  
  public ASTMCCompilationUnit mccompilationunit() throws RecognitionException,
      TokenStreamException {
    // Taken before the optional package so that the unit's position starts at 'package' if there
    // is one, or at the first import or the test suite if not.
    Token first = LT(1);
    ASTMCCompilationUnit node = ComponentIOTestDSLNodeFactory.createASTMCCompilationUnit();
    // Stays an empty list, not null, when there is no package clause.
    List<String> pack = new ArrayList<String>();
    if (LA(1) == LITERAL_package) {
      consume();
      pack = qualifiedName();
      match(SEMI, "';'");
    }
    node.setPackage(pack);
    // An empty import list still gets a position, which then starts at whatever token follows, for
    // example 'testsuite'.
    Token listStart = LT(1);
    ASTMCImportStatementList imports = MCImportStatementNodeFactory
        .createASTMCImportStatementList();
    // Each import starts with 'import', so one token of lookahead is enough to end the loop.
    while (LA(1) == LITERAL_import) {
      imports.add(mcimportstatement());
    }
    node.setImportStatements(pos(imports, listStart));
    if (LA(1) == LITERAL_version) {
      consume();
      // Only the text of the String token is kept; no check is made on its contents.
      node.setVersion(match(String, "a version string").getText());
      match(SEMI, "';'");
    }
    // The suite is required: a file holding only a package and imports fails in arctestsuite at
    // its 'testsuite' match.
    node.setType(arctestsuite());
    return pos(node, first);
  }
  
  public ASTMCCompilationUnit mccompilationunit_eof() throws RecognitionException,
      TokenStreamException {
    // Same pattern for every _eof rule: parse the rule, then require EOF, so trailing tokens are
    // an error instead of being silently left unread.
    ASTMCCompilationUnit node = mccompilationunit();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTMCImportStatement mcimportstatement() throws RecognitionException,
      TokenStreamException {
    Token first = match(LITERAL_import, "'import'");
    ASTMCImportStatement node = MCImportStatementNodeFactory.createASTMCImportStatement();
    List<String> names = new ArrayList<String>();
    names.add(match(Name, "a name").getText());
    // The second token of lookahead separates 'a LEXSYM0 b', which continues the name, from 'a
    // LEXSYM0 *', which ends it with a star; without it the loop would consume the separator
    // before a '*' and then fail on match(Name).
    while (LA(1) == LEXSYM0 && LA(2) == Name) {
      consume();
      names.add(consume().getText());
    }
    node.setImportList(names);
    // After the loop a remaining LEXSYM0 can only be the star form, so anything but '*' after it
    // is reported as expecting a name or '*'.
    if (LA(1) == LEXSYM0) {
      consume();
      match(STAR, "a name or '*'");
      node.setStar(true);
    }
    match(SEMI, "';'");
    return pos(node, first);
  }
  
  public ASTMCImportStatement mcimportstatement_eof() throws RecognitionException,
      TokenStreamException {
    ASTMCImportStatement node = mcimportstatement();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTMethodValue methodvalue() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // The public entry point reads the name itself; value() reuses the two-argument methodvalue
    // after it has already read the name and seen '('.
    List<String> name = qualifiedName();
    return methodvalue(first, name);
  }
  
  public ASTMethodValue methodvalue_eof() throws RecognitionException, TokenStreamException {
    ASTMethodValue node = methodvalue();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTModifier modifier() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTModifier node = CommonNodeFactory.createASTModifier();
    // Reads any number of modifiers in any order until a token that is none of them. Repeats such
    // as 'final final' just set the flag again, and zero modifiers is legal, giving a node with no
    // flags positioned at the next token.
    while (true) {
      switch (LA(1)) {
        case LITERAL_public:
        // Symbolic and keyword forms set the same flag, so '+' and 'public' give the same node, as
        // do '-' and 'private', '#' and 'protected', '/' and 'derived'.
        case PLUS:
          node.setPublic(true);
          break;
        case LITERAL_private:
        case MINUS:
          node.setPrivate(true);
          break;
        case LITERAL_protected:
        case HASH:
          node.setProtected(true);
          break;
        case LITERAL_final:
          node.setFinal(true);
          break;
        case LITERAL_abstract:
          node.setAbstract(true);
          break;
        case LITERAL_local:
          node.setLocal(true);
          break;
        case LITERAL_derived:
        case SLASH:
          node.setDerived(true);
          break;
        case LITERAL_readonly:
          node.setReadonly(true);
          break;
        case LITERAL_static:
          node.setStatic(true);
          break;
        default:
          return pos(node, first);
      }
      // Reached only after a case matched; the default case returns before this, so the token that
      // ends the modifiers is never consumed.
      consume();
    }
  }
  
  public ASTModifier modifier_eof() throws RecognitionException, TokenStreamException {
    ASTModifier node = modifier();
    // The message also names a modifier, because any extra modifier would already have been
    // consumed by the loop.
    match(EOF, "a modifier or end of input");
    return node;
  }
  
  public ASTMultipliedStreamElement multipliedstreamelement() throws RecognitionException,
      TokenStreamException {
    Token first = LT(1);
    ASTMultipliedStreamElement node = ComponentIOTestDSLNodeFactory
        .createASTMultipliedStreamElement();
    if (LA(1) == EXCLAMATIONMARK) {
      consume();
      node.setNegated(true);
    }
    // A bare integer is also a valid stream value, so two tokens are checked: '3 * x' or '1
    // LEXSYM1 4 * x' reads a multiplier, while '3' alone or '3, 4' falls through and becomes a
    // literal value in streamvalue.
    if (LA(1) == Num_Int && (LA(2) == STAR || LA(2) == LEXSYM1)) {
      node.setMultiplier(multiplier());
      match(STAR, "'*'");
    }
    // The value comes after the optional '!' and multiplier, so '!2*Tk?' gives negated, amount 2,
    // a Tick value and optional.
    node.setValue(streamvalue());
    if (LA(1) == QUESTION) {
      consume();
      node.setOptional(true);
    }
    return pos(node, first);
  }
  
  public ASTMultipliedStreamElement multipliedstreamelement_eof() throws RecognitionException,
      TokenStreamException {
    ASTMultipliedStreamElement node = multipliedstreamelement();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTMultiplier multiplier() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTMultiplier node = ComponentIOTestDSLNodeFactory.createASTMultiplier();
    ASTIntLiteral amount = intliteral();
    // One integer gives an exact amount; an integer, LEXSYM1 and a second integer give a range, in
    // which case amount stays unset and the first integer becomes the lower bound.
    if (LA(1) == LEXSYM1) {
      consume();
      node.setLower(amount);
      node.setUpper(intliteral());
    }
    else {
      node.setAmount(amount);
    }
    return pos(node, first);
  }
  
  public ASTMultiplier multiplier_eof() throws RecognitionException, TokenStreamException {
    ASTMultiplier node = multiplier();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
    Token first = match(LITERAL_null, "'null'");
    ASTNullLiteral node = LiteralsNodeFactory.createASTNullLiteral();
    node.setSource(first.getText());
    return pos(node, first);
  }
  
  public ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
    ASTNullLiteral node = nullliteral();
    match(EOF, "end of input");
    return node;
  }
  
  /**
   * A number with an optional "-": a signed int, long, float or double literal whose source is
   * the text of the number token.
   */
  public ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // The sign is a separate MINUS token; it is consumed here but stays inside the node's span,
    // because first was taken before it.
    boolean negative = LA(1) == MINUS;
    if (negative) {
      consume();
    }
    ASTNumericLiteral node;
    // The kind of node follows the token type of the number, so '-5L' gives a signed long literal
    // with source '5L' and negative true.
    switch (LA(1)) {
      case Num_Int:
        node = LiteralsNodeFactory.createASTSignedIntLiteral();
        break;
      case Num_Long:
        node = LiteralsNodeFactory.createASTSignedLongLiteral();
        break;
      case Num_Float:
        node = LiteralsNodeFactory.createASTSignedFloatLiteral();
        break;
      case Num_Double:
        node = LiteralsNodeFactory.createASTSignedDoubleLiteral();
        break;
      default:
        throw error("a number");
    }
    // The source is only the number's text; the sign lives solely in the negative flag, so '-7'
    // stores source '7'.
    node.setSource(consume().getText());
    node.setNegative(negative);
    return pos(node, first);
  }
  
  public ASTNumericLiteral numericliteral_eof() throws RecognitionException,
      TokenStreamException {
    ASTNumericLiteral node = numericliteral();
    match(EOF, "end of input");
    return node;
  }
  
  public ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
    // Only boolean is excluded here; every other keyword in the primitive range is accepted by
    // primitivetype.
    if (LA(1) == LITERAL_boolean) {
      throw error("a numeric type");
    }
    return primitivetype();
  }
  
  public ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
    ASTPrimitiveType node = numerictype();
    match(EOF, "end of input");
    return node;
  }
  
  // ---------------------------------------------------------------- test suites
  
  private ASTArcTestSuite arctestsuite() throws RecognitionException, TokenStreamException {
    Token first = match(LITERAL_testsuite, "'testsuite'");
    ASTArcTestSuite node = ComponentIOTestDSLNodeFactory.createASTArcTestSuite();
    node.setName(match(Name, "the name of the test suite").getText());
    match(LITERAL_for, "'for'");
    // The component under test gets its own node, positioned from the start of its type through
    // the closing ')' of the optional arguments.
    Token cutStart = LT(1);
    ASTComponentUnderTest cut = ComponentIOTestDSLNodeFactory.createASTComponentUnderTest();
    cut.setType(referencetype());
    if (LA(1) == LPAREN) {
      cut.setArguments(arguments());
    }
    node.setComponentUnderTest(pos(cut, cutStart));
    match(LCURLY, "'{'");
    Token listStart = LT(1);
    ASTArcTestSuiteElementList elements = ComponentIOTestDSLNodeFactory
        .createASTArcTestSuiteElementList();
    // Loops until '}', and end of input does not loop forever: EOF matches none of the three
    // branches and ends in the error below.
    while (LA(1) != RCURLY) {
      // The checks run in this order: 'test', then the four setup tokens, then any token that can
      // start a field type.
      if (LA(1) == LITERAL_test) {
        elements.add(arctest());
      }
      else if (isSetup()) {
        elements.add(arctestsetup());
      }
      else if (isField()) {
        elements.add(field());
      }
      else {
        throw error("a field, a setup block, a test or '}'");
      }
    }
    node.setElements(pos(elements, listStart));
    match(RCURLY, "'}'");
    return pos(node, first);
  }
  
  private boolean isSetup() throws RecognitionException, TokenStreamException {
    // Relies on the four setup tokens having consecutive type numbers from LEXSYM4 to LEXSYM7;
    // arctestsetup depends on the same order.
    return LA(1) >= LEXSYM4 && LA(1) <= LEXSYM7;
  }
  
  private boolean isField() throws RecognitionException, TokenStreamException {
    int la = LA(1);
    // A plain Name counts as a field start because a field's type may be a reference type such as
    // 'Foo' or 'a LEXSYM0 Foo'; the last range covers the primitive type keywords.
    return la == LITERAL_Stream || la == LITERAL_StreamMatcher || la == Name
        || (la >= LITERAL_boolean && la <= LITERAL_double);
  }
  
  /**
   * ArcStreamField, ArcStreamMatcherField or ArcVariableField.
   */
  private ASTArcFieldDeclaration field() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // Stream and StreamMatcher fields share one syntax, '<' type arguments, a name, '=' and a
    // stream, and differ only in the node class built.
    if (LA(1) == LITERAL_Stream || LA(1) == LITERAL_StreamMatcher) {
      boolean matcher = consume().getType() == LITERAL_StreamMatcher;
      // The type arguments are required here: typearguments fails at once if '<' is missing.
      ASTTypeArguments typeArguments = typearguments();
      String name = match(Name, "the name of the field").getText();
      match(EQUALS, "'='");
      ASTArcStream stream = arcstream();
      // The message also names ',' because the stream before it could have continued with another
      // element.
      match(SEMI, "',' or ';'");
      if (matcher) {
        ASTArcStreamMatcherField node = ComponentIOTestDSLNodeFactory
            .createASTArcStreamMatcherField();
        node.setTypeArguments(typeArguments);
        node.setName(name);
        node.setArcStream(stream);
        return pos(node, first);
      }
      ASTArcStreamField node = ComponentIOTestDSLNodeFactory.createASTArcStreamField();
      node.setTypeArguments(typeArguments);
      node.setName(name);
      node.setArcStream(stream);
      return pos(node, first);
    }
    ASTArcVariableField node = ComponentIOTestDSLNodeFactory.createASTArcVariableField();
    node.setType(type());
    node.setName(match(Name, "the name of the field").getText());
    if (LA(1) == EQUALS) {
      consume();
      // The initial value is optional, so 'int x;' and 'int x = 3;' are both fields; without it
      // the value stays unset.
      node.setValue(value());
    }
    // The message names '=' as well, since without an initial value either '=' or ';' could follow
    // the name.
    match(SEMI, "'=' or ';'");
    return pos(node, first);
  }
  
  private ASTArcTestSetup arctestsetup() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTArcTestSetup node = ComponentIOTestDSLNodeFactory.createASTArcTestSetup();
    // Indexed by each setup token's offset from LEXSYM4, so the first of the four tokens maps to
    // CONSTANT0 and the last to CONSTANT3.
    TestOption[] options = { TestOption.CONSTANT0, TestOption.CONSTANT1, TestOption.CONSTANT2,
        TestOption.CONSTANT3 };
    // Checked again because arctestsetup can be reached without a prior isSetup test, and an
    // out-of-range token would index outside the options array.
    if (!isSetup()) {
      throw error("@BeforeSuite, @Before, @After or @AfterSuite");
    }
    node.setTestOption(options[consume().getType() - LEXSYM4]);
    match(LCURLY, "'{'");
    // The block's body is not parsed by this grammar; it is handed to whichever language the host
    // parser embeds at this point, and only the closing '}' is matched here.
    node.setSetupEmbeddment(embedded("setupEmbeddment"));
    match(RCURLY, "'}'");
    return pos(node, first);
  }
  
  /**
   * The node that the host parser's language embedded at the point parses next.
   */
  private ASTNode embedded(String point) throws RecognitionException, TokenStreamException {
    // Without a host parser (mcParser null), or when the host returns no node, the block cannot be
    // read, and the error points at the first token inside the braces.
    ASTNode node = mcParser == null ? null : mcParser.parseExtension(point, null);
    if (node == null) {
      Token t = LT(1);
      throw new RecognitionException("no language is embedded at " + point
          + " to parse this block", filename, t.getLine(), t.getColumn());
    }
    return node;
  }
  
  private ASTArcTest arctest() throws RecognitionException, TokenStreamException {
    Token first = match(LITERAL_test, "'test'");
    ASTArcTest node = ComponentIOTestDSLNodeFactory.createASTArcTest();
    node.setName(match(Name, "the name of the test").getText());
    if (LA(1) == LITERAL_repeat) {
      consume();
      node.setRepetitions(intliteral());
      match(LITERAL_times, "'times'");
    }
    match(LCURLY, "'{'");
    Token listStart = LT(1);
    ASTArcFieldDeclarationList locals = ComponentIOTestDSLNodeFactory
        .createASTArcFieldDeclarationList();
    // Local fields come first and use the same field rule as suite fields, so a test body may
    // start with any number of them.
    while (isField()) {
      locals.add(field());
    }
    node.setLocalVariables(pos(locals, listStart));
    // The sections are read in a fixed order: fields, setup, input, expect, assert, tear-down. A
    // setup-token block before 'input' becomes the local setup, and one after the assert becomes
    // the tear-down; with a single such block and no input, expect or assert, it becomes the
    // setup.
    if (isSetup()) {
      node.setLocalSetup(arctestsetup());
    }
    if (LA(1) == LITERAL_input) {
      Token start = consume();
      ASTArcTestInput input = ComponentIOTestDSLNodeFactory.createASTArcTestInput();
      input.setArcStreamAssignment(assignments());
      // Positioned from the 'input' keyword, so the span covers the keyword and its braces.
      node.setArcTestInput(pos(input, start));
    }
    if (LA(1) == LITERAL_expect) {
      Token start = consume();
      ASTArcExpectedResult expect = ComponentIOTestDSLNodeFactory.createASTArcExpectedResult();
      expect.setArcStreamAssignment(assignments());
      node.setArcExpectedResult(pos(expect, start));
    }
    if (LA(1) == LITERAL_assert) {
      Token start = consume();
      ASTArcAssert arcAssert = ComponentIOTestDSLNodeFactory.createASTArcAssert();
      match(LCURLY, "'{'");
      arcAssert.setAssertDefinition(embedded("assertDefinition"));
      match(RCURLY, "'}'");
      node.setArcAssert(pos(arcAssert, start));
    }
    // A second setup-token block here is taken as the tear-down; a third, or any other section out
    // of order, fails at the closing '}' match.
    if (isSetup()) {
      node.setLocalTearDown(arctestsetup());
    }
    match(RCURLY, "'}'");
    return pos(node, first);
  }
  
  /**
   * "{" ArcStreamAssignment* "}"
   */
  private ASTArcStreamAssignmentList assignments() throws RecognitionException,
      TokenStreamException {
    Token first = match(LCURLY, "'{'");
    ASTArcStreamAssignmentList list = ComponentIOTestDSLNodeFactory
        .createASTArcStreamAssignmentList();
    while (LA(1) != RCURLY) {
      Token start = LT(1);
      ASTArcStreamAssignment node = ComponentIOTestDSLNodeFactory.createASTArcStreamAssignment();
      // A port may be named by a quoted String or a bare Name; each is stored in its own property,
      // and the other is left unset.
      if (LA(1) == String) {
        node.setPortNameAsString(consume().getText());
      }
      else {
        node.setPortName(match(Name, "a port name or '}'").getText());
      }
      // ':' assigns a stream written in place, e.g. 'out : 1, 2, Tk;', while '=' refers to a
      // stream held in a variable, e.g. 'out = expected;'.
      if (LA(1) == COLON) {
        consume();
        node.setStream(arcstream());
      }
      else {
        match(EQUALS, "':' or '='");
        node.setVariable(match(Name, "a variable name").getText());
      }
      match(SEMI, "';'");
      // Every assignment ends with ';', including the last one before '}'.
      list.add(pos(node, start));
    }
    match(RCURLY, "'}'");
    return pos(list, first);
  }
  
  // ---------------------------------------------------------------- streams
  
  private ASTArcStream arcstream() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTArcStream node = ComponentIOTestDSLNodeFactory.createASTArcStream();
    node.setElements(streamelements());
    return pos(node, first);
  }
  
  private ASTMultipliedStreamElementList streamelements() throws RecognitionException,
      TokenStreamException {
    Token first = LT(1);
    ASTMultipliedStreamElementList list = ComponentIOTestDSLNodeFactory
        .createASTMultipliedStreamElementList();
    // A stream always has at least one element; an empty stream after ':' or '=' fails in the
    // first multipliedstreamelement.
    list.add(multipliedstreamelement());
    while (LA(1) == COMMA) {
      consume();
      list.add(multipliedstreamelement());
    }
    return pos(list, first);
  }
  
  /**
   * Tick, UndefinedValue, ValueGroup or Value.
   */
  private ASTValue streamvalue() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // Tick and undefined are bare keywords with no payload, so only their token position is
    // stored.
    if (LA(1) == LITERAL_Tk) {
      consume();
      return pos(ComponentIOTestDSLNodeFactory.createASTTick(), first);
    }
    if (LA(1) == LITERAL__) {
      consume();
      return pos(ComponentIOTestDSLNodeFactory.createASTUndefinedValue(), first);
    }
    // '(' here always opens a value group, a nested comma list of stream elements, which can
    // itself carry multipliers, e.g. '2 * (1, Tk)'.
    if (LA(1) == LPAREN) {
      consume();
      ASTValueGroup node = ComponentIOTestDSLNodeFactory.createASTValueGroup();
      node.setElements(streamelements());
      match(RPAREN, "',' or ')'");
      return pos(node, first);
    }
    return value();
  }
  
  // ---------------------------------------------------------------- values
  
  private ASTValue value() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // MINUS is listed with the literal tokens because a negative number such as '-3' starts with
    // it and is read as one numeric literal.
    switch (LA(1)) {
      case LITERAL_null:
      case LITERAL_true:
      case LITERAL_false:
      case Char:
      case String:
      case Num_Int:
      case Num_Long:
      case Num_Float:
      case Num_Double:
      case MINUS:
        ASTLiteralValue literalValue = CommonValuesNodeFactory.createASTLiteralValue();
        literalValue.setLiteral(literal());
        return pos(literalValue, first);
      case LITERAL_new:
        return constructorvalue();
      case LCURLY:
        return recordvalue();
      case Name:
        // A name is read before choosing, so the choice rests on what follows: 'f(1)' and 'a
        // LEXSYM0 f(1)' give method values, 'a LEXSYM0 b' a reference value and a lone 'x' a
        // variable value.
        List<String> name = qualifiedName();
        if (LA(1) == LPAREN) {
          return methodvalue(first, name);
        }
        if (name.size() > 1) {
          ASTReferenceValue reference = CommonValuesNodeFactory.createASTReferenceValue();
          reference.setName(name);
          return pos(reference, first);
        }
        ASTVariableValue variable = CommonValuesNodeFactory.createASTVariableValue();
        // Only reached when the qualified name has exactly one part, since qualifiedName never
        // returns an empty list.
        variable.setValue(name.get(0));
        return pos(variable, first);
      default:
        throw error("a value");
    }
  }
  
  /**
   * "{" Assignment (";" Assignment)* ";"? "}"
   */
  private ASTRecordValue recordvalue() throws RecognitionException, TokenStreamException {
    Token first = match(LCURLY, "'{'");
    Token start = LT(1);
    ASTRecordValue node = CommonValuesNodeFactory.createASTRecordValue();
    ASTSemicolonSeperatedAssignments assignments = CommonValuesNodeFactory
        .createASTSemicolonSeperatedAssignments();
    ASTAssignmentList list = CommonValuesNodeFactory.createASTAssignmentList();
    // At least one assignment is required, so '{}' fails at the Name match. A ';' separates
    // assignments and may also end the list: '{a = 1; b = 2;}' stops at the check for '}' after
    // the second ';'.
    while (true) {
      Token assignmentStart = LT(1);
      ASTAssignment assignment = CommonValuesNodeFactory.createASTAssignment();
      assignment.setName(match(Name, "a name").getText());
      match(EQUALS, "'='");
      assignment.setValue(sumexpression());
      list.add(pos(assignment, assignmentStart));
      // Without a ';' the list ends here, and the '}' match below reports that either ';' or '}'
      // was expected.
      if (LA(1) != SEMI) {
        break;
      }
      consume();
      if (LA(1) == RCURLY) {
        break;
      }
    }
    // The assignment list and its wrapper share the span that starts after '{', while the record
    // itself starts at '{'.
    assignments.setAssignment(pos(list, start));
    node.setAssignments(pos(assignments, start));
    match(RCURLY, "';' or '}'");
    return pos(node, first);
  }
  
  private ASTMethodValue methodvalue(Token first, List<String> name)
      throws RecognitionException, TokenStreamException {
    ASTMethodValue node = CommonValuesNodeFactory.createASTMethodValue();
    node.setName(name);
    node.setArguments(arguments());
    return pos(node, first);
  }
  
  /**
   * ConstructorValue "new" ReferenceType "(" ... ")" or ArrayConstructorValue "new" Type "[" "]"
   * "{" ... "}"; the last pair of brackets belongs to the array constructor.
   */
  private ASTValue constructorvalue() throws RecognitionException, TokenStreamException {
    Token first = match(LITERAL_new, "'new'");
    // The base type is read without brackets because here '[]' pairs belong to the array
    // constructor, not to a field type.
    ASTType type = basetype();
    int dimensions = 0;
    while (LA(1) == LBRACK) {
      consume();
      match(RBRACK, "']'");
      dimensions++;
    }
    // With no brackets only a reference type can be constructed, e.g. 'new Foo(1, 2)'; 'new
    // int(3)' has no brackets and fails below, expecting '['.
    if (dimensions == 0 && type instanceof ASTSimpleReferenceType) {
      ASTConstructorValue node = CommonValuesNodeFactory.createASTConstructorValue();
      node.setType((ASTSimpleReferenceType) type);
      node.setArguments(arguments());
      return pos(node, first);
    }
    if (dimensions == 0) {
      throw error("'['");
    }
    ASTArrayConstructorValue node = CommonValuesNodeFactory.createASTArrayConstructorValue();
    // One bracket pair is taken by the constructor itself: 'new int[] {1, 2}' (1 pair) gives
    // element type int, and 'new int[][] {...}' (2 pairs) gives an ArrayType of int with 1
    // dimension.
    node.setType(arraytype(type, dimensions - 1, first));
    Token start = match(LCURLY, "'{'");
    ASTCVExpressionList values = CommonValuesNodeFactory.createASTCVExpressionList();
    // Empty braces are allowed and give an empty value list positioned at '{'.
    if (LA(1) != RCURLY) {
      values = expressions();
    }
    match(RCURLY, "',' or '}'");
    node.setValues(pos(values, start));
    return pos(node, first);
  }
  
  /**
   * "(" CVExpressionList? ")"
   */
  private ASTCVExpressionList arguments() throws RecognitionException, TokenStreamException {
    Token first = match(LPAREN, "'('");
    ASTCVExpressionList list = CommonValuesNodeFactory.createASTCVExpressionList();
    // '()' yields an empty list rather than null, positioned at the '('.
    if (LA(1) != RPAREN) {
      list = expressions();
    }
    match(RPAREN, "',' or ')'");
    return pos(list, first);
  }
  
  private ASTCVExpressionList expressions() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTCVExpressionList list = CommonValuesNodeFactory.createASTCVExpressionList();
    // At least one expression; callers check for the closing token first, so empty argument lists
    // never reach here.
    list.add(sumexpression());
    while (LA(1) == COMMA) {
      consume();
      list.add(sumexpression());
    }
    return pos(list, first);
  }
  
  private ASTSumExpression sumexpression() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTSumExpression node = CommonValuesNodeFactory.createASTSumExpression();
    // Precedence comes from nesting: a sum holds products, and a product holds vals. '1 + 2 * 3'
    // becomes a sum with product [1] and one right-hand part '+' with product [2, '*' 3].
    node.setProductExpression(productexpression());
    Token listStart = LT(1);
    ASTSumRhsExpressionList list = CommonValuesNodeFactory.createASTSumRhsExpressionList();
    while (LA(1) == PLUS || LA(1) == MINUS) {
      Token start = consume();
      ASTSumRhsExpression rhs = CommonValuesNodeFactory.createASTSumRhsExpression();
      // Both flags are set from the one operator token, so exactly one of PLUS and MINUS is true
      // on each right-hand part.
      rhs.setPLUS(start.getType() == PLUS);
      rhs.setMINUS(start.getType() == MINUS);
      rhs.setProductExpression(productexpression());
      list.add(pos(rhs, start));
    }
    // The right-hand list is flat and always present, empty for a single operand, so 'a - b - c'
    // keeps its operands in source order.
    node.setSumRhsExpression(pos(list, listStart));
    return pos(node, first);
  }
  
  private ASTProductExpression productexpression() throws RecognitionException,
      TokenStreamException {
    Token first = LT(1);
    ASTProductExpression node = CommonValuesNodeFactory.createASTProductExpression();
    node.setVal(val());
    Token listStart = LT(1);
    ASTProductRhsExpressionList list = CommonValuesNodeFactory
        .createASTProductRhsExpressionList();
    while (LA(1) == STAR || LA(1) == SLASH) {
      Token start = consume();
      ASTProductRhsExpression rhs = CommonValuesNodeFactory.createASTProductRhsExpression();
      rhs.setSTAR(start.getType() == STAR);
      rhs.setSLASH(start.getType() == SLASH);
      rhs.setVal(val());
      list.add(pos(rhs, start));
    }
    node.setProductRhsExpression(pos(list, listStart));
    return pos(node, first);
  }
  
  private ASTVal val() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTVal node = CommonValuesNodeFactory.createASTVal();
    // Parentheses here group an arithmetic subexpression, e.g. '(1 + 2) * 3', and go back to
    // sumexpression for the inside.
    if (LA(1) == LPAREN) {
      consume();
      node.setSumExpression(sumexpression());
      match(RPAREN, "')'");
    }
    else {
      node.setValue(value());
    }
    return pos(node, first);
  }
  
  // ---------------------------------------------------------------- literals
  
  private ASTLiteral literal() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTLiteral node;
    switch (LA(1)) {
      case LITERAL_null:
        // null has its own rule, which also sets the node's source and position.
        return nullliteral();
      case LITERAL_true:
      case LITERAL_false:
        node = LiteralsNodeFactory.createASTBooleanLiteral();
        break;
      case Char:
        node = LiteralsNodeFactory.createASTCharLiteral();
        break;
      case String:
        node = LiteralsNodeFactory.createASTStringLiteral();
        break;
      // Every other token, including MINUS, goes to numericliteral, which raises the 'a number'
      // error for anything that is not a number.
      default:
        return numericliteral();
    }
    // Boolean, char and string literals keep their raw token text as the source; true and false
    // share one node type.
    node.setSource(consume().getText());
    return pos(node, first);
  }
  
  private ASTIntLiteral intliteral() throws RecognitionException, TokenStreamException {
    // Only an unsigned int token is accepted, so multipliers and repeat counts cannot be negative
    // or long.
    Token first = match(Num_Int, "an integer");
    ASTIntLiteral node = LiteralsNodeFactory.createASTIntLiteral();
    node.setSource(first.getText());
    return pos(node, first);
  }
  
  // ---------------------------------------------------------------- types
  
  private ASTType type() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTType type = basetype();
    int dimensions = 0;
    // Once a nested '>>' or '>>>' has closed this type's enclosing lists, brackets after it belong
    // to an outer context, so none are read while pendingGT is above zero.
    while (pendingGT == 0 && LA(1) == LBRACK) {
      consume();
      match(RBRACK, "']'");
      dimensions++;
    }
    return arraytype(type, dimensions, first);
  }
  
  /**
   * The type with the given number of "[]", an ArrayType if there are any.
   */
  private ASTType arraytype(ASTType type, int dimensions, Token first) {
    // With zero dimensions the base type is returned as is, not wrapped in an ArrayType.
    if (dimensions == 0) {
      return type;
    }
    ASTArrayType node = TypesNodeFactory.createASTArrayType();
    node.setComponentType(type);
    node.setDimensions(dimensions);
    return pos(node, first);
  }
  
  /**
   * PrimitiveType or ReferenceType.
   */
  private ASTType basetype() throws RecognitionException, TokenStreamException {
    // The primitive keywords have consecutive token types from boolean to double, so one range
    // test covers all of them.
    if (LA(1) >= LITERAL_boolean && LA(1) <= LITERAL_double) {
      return primitivetype();
    }
    if (LA(1) != Name) {
      throw error("a type");
    }
    return referencetype();
  }
  
  private ASTPrimitiveType primitivetype() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // Indexed by the keyword's offset from LITERAL_boolean, so the eight keyword tokens must be
    // numbered in the same order as this array: offset 3 gives INT, offset 7 gives DOUBLE.
    int[] primitives = { ASTConstantsTypes.BOOLEAN, ASTConstantsTypes.BYTE,
        ASTConstantsTypes.SHORT, ASTConstantsTypes.INT, ASTConstantsTypes.LONG,
        ASTConstantsTypes.CHAR, ASTConstantsTypes.FLOAT, ASTConstantsTypes.DOUBLE };
    if (LA(1) < LITERAL_boolean || LA(1) > LITERAL_double) {
      throw error("a primitive type");
    }
    ASTPrimitiveType node = TypesNodeFactory.createASTPrimitiveType();
    node.setPrimitive(primitives[consume().getType() - LITERAL_boolean]);
    return pos(node, first);
  }
  
  private ASTSimpleReferenceType referencetype() throws RecognitionException,
      TokenStreamException {
    Token first = LT(1);
    ASTSimpleReferenceType node = TypesNodeFactory.createASTSimpleReferenceType();
    node.setName(qualifiedName());
    // Type arguments are optional for a reference type and start only at a '<' token.
    if (LA(1) == LT) {
      node.setTypeArguments(typearguments());
    }
    return pos(node, first);
  }
  
  private ASTTypeArguments typearguments() throws RecognitionException, TokenStreamException {
    Token first = match(LT, "'<'");
    ASTTypeArguments node = TypesNodeFactory.createASTTypeArguments();
    ASTTypeArgumentList list = TypesNodeFactory.createASTTypeArgumentList();
    list.add(typeargument());
    // A comma is only read while no '>>' is pending, since a pending count means this list was
    // already closed by an inner argument's token.
    while (pendingGT == 0 && LA(1) == COMMA) {
      consume();
      list.add(typeargument());
    }
    // Three ways to close: a pending count from an inner '>>' closes this list without reading a
    // token; a '>>' or '>>>' closes this list and leaves 1 or 2 outer lists to close; otherwise a
    // single '>' is required. 'List<Map<K, List<V>>>' reads '>>>' in the innermost list, which
    // sets 2, and each outer list takes one.
    if (pendingGT > 0) {
      pendingGT--;
    }
    else if (LA(1) == GTGT || LA(1) == GTGTGT) {
      pendingGT = consume().getType() == GTGT ? 1 : 2;
    }
    else {
      match(GT, "',' or '>'");
    }
    node.setTypeArguments(pos(list, first));
    return pos(node, first);
  }
  
  private ASTTypeArgument typeargument() throws RecognitionException, TokenStreamException {
    if (LA(1) != QUESTION) {
      return type();
    }
    // A lone '?' is a wildcard with no bounds; 'extends' and 'super' are checked in that order and
    // set at most one bound.
    Token first = consume();
    ASTWildcardType node = TypesNodeFactory.createASTWildcardType();
    if (LA(1) == LITERAL_extends) {
      consume();
      node.setUpperBound(type());
    }
    else if (LA(1) == LITERAL_super) {
      consume();
      node.setLowerBound(type());
    }
    return pos(node, first);
  }
  
  // ---------------------------------------------------------------- names
  
  /**
   * Name ("." Name)*
   */
  private List<String> qualifiedName() throws RecognitionException, TokenStreamException {
    List<String> name = new ArrayList<String>();
    // Always at least one part; each LEXSYM0 must be followed by another Name, so a trailing
    // separator fails at the match.
    name.add(match(Name, "a name").getText());
    while (LA(1) == LEXSYM0) {
      consume();
      name.add(match(Name, "a name").getText());
    }
    return name;
  }
}
