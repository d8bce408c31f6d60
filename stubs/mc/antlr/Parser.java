// Stand-in for the host framework's parser base: token lookahead shared by all parsers of an input.
package mc.antlr;

import mc.ast.ASTCNode;
import mc.ast.SourcePosition;
import mc.grammar.MelberoParser;

/**
 * A language's parser reads tokens through LT/LA/match/consume from its lexer. The lookahead
 * lives in a ParserState that all parsers of one input share; when a parser whose lexer did not
 * make the buffered tokens reads on, the tokens are dropped and its own lexer reads their
 * characters again, so a parser of another language can take over at any token.
 */
public abstract class Parser {

  protected final ParserState state;

  protected Lexer lexer;

  protected String filename;

  protected MelberoParser mcParser;

  public Parser(Lexer lexer) {
    this(new ParserState(lexer.getState()));
    this.lexer = lexer;
  }

  public Parser(ParserState state) {
    this.state = state;
  }

  /** The lexer that makes this parser's tokens (the host sets it for a parser built on a state). */
  public void setLexer(Lexer lexer) {
    this.lexer = lexer;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MelberoParser mcParser) {
    this.mcParser = mcParser;
  }

  /** The i-th token ahead (1 is the next one). */
  protected Token LT(int i) throws RecognitionException, TokenStreamException {
    if (state.source != lexer) {
      if (!state.lookahead.isEmpty()) {
        state.lexerState.reset(state.lookahead.get(0));
        state.lookahead.clear();
      }
      state.source = lexer;
    }
    while (state.lookahead.size() < i) {
      state.lookahead.add(lexer.nextToken());
    }
    return state.lookahead.get(i - 1);
  }

  /** The type of the i-th token ahead. */
  protected int LA(int i) throws RecognitionException, TokenStreamException {
    return LT(i).type;
  }

  /** Takes the next token. */
  protected Token consume() throws RecognitionException, TokenStreamException {
    Token t = LT(1);
    state.lookahead.remove(0);
    state.last = t;
    return t;
  }

  /** Takes the next token if it has the given type, else fails naming what was expected. */
  protected Token match(int type, String expected) throws RecognitionException,
      TokenStreamException {
    if (LA(1) != type) {
      throw error(expected);
    }
    return consume();
  }

  /** An error at the next token, naming what was expected. */
  protected RecognitionException error(String expected) throws RecognitionException,
      TokenStreamException {
    Token t = LT(1);
    return new RecognitionException("expected " + expected + " but found "
        + (t.type == Token.EOF ? "end of input" : "'" + t.text + "'"), filename, t.line, t.column);
  }

  /** Gives the node the start of the token first and the end of the last consumed token. */
  protected <N extends ASTCNode> N pos(N node, Token first) {
    node.set_SourcePositionStart(new SourcePosition(filename, first.line, first.column));
    Token last = state.last;
    node.set_SourcePositionEnd(last == null || last.offset < first.offset
        ? node.get_SourcePositionStart()
        : new SourcePosition(filename, last.endLine, last.endColumn));
    return node;
  }
}
