// Stand-in for the host framework's lexer of the serialized notation (interface files).
package mc.ets.serialization._parser;

import java.io.Reader;

import mc.antlr.Lexer;
import mc.antlr.LexerState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Names, quoted strings (with backslash escapes), numbers and the signs { } = ; . ; skips white
 * space and // comments.
 */
public class STEntrySerializationLexer extends Lexer {

  public static final int NAME = 4, STRING = 5, NUMBER = 6;

  public STEntrySerializationLexer(Reader reader) {
    super(reader);
  }

  public STEntrySerializationLexer(LexerState state) {
    super(state);
  }

  @Override
  public Token nextToken() throws RecognitionException, TokenStreamException {
    while (Character.isWhitespace(LA(1)) || LA(1) == '/' && LA(2) == '/') {
      if (LA(1) == '/') {
        while (LA(1) >= 0 && LA(1) != '\n') {
          consume();
        }
      }
      else {
        consume();
      }
    }
    mark();
    int c = LA(1);
    if (c < 0) {
      return makeToken(Token.EOF);
    }
    if (Character.isJavaIdentifierStart(c)) {
      while (Character.isJavaIdentifierPart(LA(1))) {
        consume();
      }
      return makeToken(NAME);
    }
    if (Character.isDigit(c) || c == '-' && Character.isDigit(LA(2))) {
      do {
        consume();
      } while (Character.isDigit(LA(1)) || LA(1) == '.' && Character.isDigit(LA(2)));
      return makeToken(NUMBER);
    }
    if (c == '"') {
      consume();
      while (LA(1) != '"') {
        if (LA(1) < 0 || LA(1) == '\n') {
          throw error("'\"'");
        }
        if (LA(1) == '\\') {
          consume();
        }
        consume();
      }
      consume();
      return makeToken(STRING);
    }
    if ("{}=;.".indexOf(c) < 0) {
      throw error("a name, string, number or one of { } = ; .");
    }
    consume();
    return makeToken(c);
  }
}
