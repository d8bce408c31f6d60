// Stand-in for the host framework's shared lexer input state: one input and the position in it.
package mc.antlr;

import java.io.IOException;
import java.io.Reader;

/**
 * The characters of one input and the current position (offset, line, column). All lexers of
 * the languages that read one input share this object, so each continues where the last stopped.
 */
public class LexerState {

  private Reader reader;

  private String text;

  int offset;

  int line = 1;

  int column = 1;

  public LexerState(Reader reader) {
    this.reader = reader;
  }

  /** The whole input, read on first use. */
  String text() throws TokenStreamException {
    if (text == null) {
      StringBuilder b = new StringBuilder();
      char[] buf = new char[4096];
      try (Reader r = reader) {
        for (int n; (n = r.read(buf)) >= 0;) {
          b.append(buf, 0, n);
        }
      }
      catch (IOException e) {
        throw new TokenStreamException("cannot read input: " + e.getMessage(), e);
      }
      text = b.toString();
      reader = null;
    }
    return text;
  }

  /** Goes back to the start of a token, so that another lexer reads it again. */
  void reset(Token t) {
    offset = t.offset;
    line = t.line;
    column = t.column;
  }
}
