// Stand-in for the host framework's lexer base: reads characters of a shared input into tokens.
package mc.antlr;

import java.io.Reader;

import mc.grammar.MelberoParser;

/**
 * A language's lexer implements nextToken() with the character helpers below. It reads from a
 * LexerState, its own (from a Reader) or the one shared by all languages of one input.
 */
public abstract class Lexer {

  protected final LexerState state;

  protected String filename;

  protected MelberoParser mcParser;

  private int startOffset, startLine, startColumn;

  public Lexer(Reader reader) {
    this(new LexerState(reader));
  }

  public Lexer(LexerState state) {
    this.state = state;
  }

  public LexerState getState() {
    return state;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MelberoParser mcParser) {
    this.mcParser = mcParser;
  }

  /** The next token; a token of type Token.EOF at the end of input, as often as asked. */
  public abstract Token nextToken() throws RecognitionException, TokenStreamException;

  /** The i-th character ahead (1 is the next one), or -1 beyond the end of input. */
  protected int LA(int i) throws TokenStreamException {
    String text = state.text();
    int at = state.offset + i - 1;
    return at < text.length() ? text.charAt(at) : -1;
  }

  /** Moves over the next character, counting lines and columns. */
  protected void consume() throws TokenStreamException {
    if (LA(1) == '\n') {
      state.line++;
      state.column = 1;
    }
    else {
      state.column++;
    }
    state.offset++;
  }

  /** Marks the start of the next token at the current position. */
  protected void mark() {
    startOffset = state.offset;
    startLine = state.line;
    startColumn = state.column;
  }

  /** A token of the given type from the last mark() to the current position. */
  protected Token makeToken(int type) throws TokenStreamException {
    return new Token(type, state.text().substring(startOffset, state.offset), startOffset,
        startLine, startColumn, state.line, state.column);
  }

  /** An error at the current position, naming what was expected. */
  protected RecognitionException error(String expected) throws TokenStreamException {
    int c = LA(1);
    return new RecognitionException("expected " + expected + " but found "
        + (c < 0 ? "end of input" : "'" + (char) c + "'"), filename, state.line, state.column);
  }
}
