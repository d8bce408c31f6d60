// Stand-in for the host framework's host parser: one input, its concrete parsers and embeddings.
package mc.grammar;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mc.antlr.LexerState;
import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * The host parser of one input. It holds named concrete parsers (addMCConcreteParser; the first
 * added one parses the whole input in parse()), embeddings (addExtension) and the lexer and parser
 * state that all of them share, so that each continues in the same input where the last stopped.
 * <p>
 * How a concrete parser of another language plugs in: it extends MCConcreteParser, its lexer
 * extends mc.antlr.Lexer and its parser mc.antlr.Parser. In create(p) it builds them as
 * {@code new XLexer(p.getLexerState())} and {@code new XParser(p.getParserState())} and passes them
 * p.getFilename() and p (setFilename, setMCParser); the host then gives the parser its lexer
 * (Parser.setLexer) and runs parse(). Tokens buffered by another language's lexer are read again
 * by its own lexer, so the token stream is the input itself.
 * <p>
 * How an outer parser asks for the extension at a point: its parser calls
 * {@code mcParser.parseExtension(point, parameter)}. The host looks up the embedding added by
 * {@code addExtension(outer, inner, point, parameter)} whose outer is the name of the concrete
 * parser now running and whose point and parameter are equal to those asked for, runs the inner
 * concrete parser with target NORMAL (its rule only) and returns its node; with nothing embedded
 * there it returns null, and the outer parser reports that as a syntax error.
 * <p>
 * Points used: the ComponentIOTestDSL parser asks at "setupEmbeddment" (the body of
 * {@code @BeforeSuite { ... }} and the other setup blocks) and "assertDefinition" (the body of
 * {@code assert { ... }}), both with parameter null, e.g.
 * {@code addExtension("ctd", "mv", "assertDefinition", null)} where "ctd" names the
 * ComponentIOTestDSLMCCompilationUnitMCConcreteParser and "mv" the
 * ComponentIOTestDSLMethodValueMCConcreteParser. The interface file parser asks at
 * "Description" with the entry kind as parameter.
 */
public class MelberoParser {

  private final String filename;

  private final LexerState lexerState;

  private final ParserState parserState;

  private final Map<String, MCConcreteParser> parsers = new LinkedHashMap<>();

  private final List<String[]> extensions = new ArrayList<>();

  private final Deque<MCConcreteParser> running = new ArrayDeque<>();

  public MelberoParser(Reader reader, String filename) {
    this.filename = filename;
    this.lexerState = new LexerState(reader);
    this.parserState = new ParserState(lexerState);
  }

  /** A host parser of the file; FileNotFoundException when it cannot be opened. */
  public static MelberoParser createSimpleParser(String fileName) throws FileNotFoundException {
    return new MelberoParser(new BufferedReader(new FileReader(fileName)), fileName);
  }

  /** A host parser of the reader's text, named "Reader" in messages. */
  public static MelberoParser createSimpleParser(Reader reader) {
    return new MelberoParser(reader, "Reader");
  }

  public void addMCConcreteParser(MCConcreteParser p) {
    parsers.put(p.getName(), p);
  }

  /** Embeds the concrete parser named inner in the one named outer at point (with parameter). */
  public void addExtension(String outer, String inner, String point, String parameter) {
    extensions.add(new String[] {outer, inner, point, parameter});
  }

  public LexerState getLexerState() {
    return lexerState;
  }

  public ParserState getParserState() {
    return parserState;
  }

  public String getFilename() {
    return filename;
  }

  /** Parses the whole input with the first concrete parser added. */
  public ASTNode parse() throws RecognitionException, TokenStreamException {
    if (parsers.isEmpty()) {
      throw new IllegalStateException("no concrete parser added");
    }
    return run(parsers.values().iterator().next(), MCConcreteParser.Parser.EOF);
  }

  /** The node parsed by the parser embedded at point of the running parser, null if none. */
  public ASTNode parseExtension(String point, String parameter) throws RecognitionException,
      TokenStreamException {
    String outer = running.isEmpty() ? null : running.peek().getName();
    for (String[] e : extensions) {
      if (e[0].equals(outer) && e[2].equals(point) && Objects.equals(e[3], parameter)
          && parsers.containsKey(e[1])) {
        return run(parsers.get(e[1]), MCConcreteParser.Parser.NORMAL);
      }
    }
    return null;
  }

  private ASTNode run(MCConcreteParser p, MCConcreteParser.Parser target)
      throws RecognitionException, TokenStreamException {
    p.create(this);
    p.parser.setLexer(p.lexer);
    p.setParserTarget(target);
    running.push(p);
    try {
      return p.parse();
    }
    finally {
      running.pop();
    }
  }
}
