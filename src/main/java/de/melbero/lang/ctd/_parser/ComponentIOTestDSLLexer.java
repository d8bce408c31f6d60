/*
 * Splits source text into tokens. nextToken skips white space and comments, marks where the token
 * starts, then dispatches on the first character: names and keywords, numbers, quoted strings and
 * characters, or operator symbols. makeToken builds the token from the marked text. Two static
 * tables, filled once when the class loads, map keyword and symbol text to token numbers. Symbols
 * are matched longest first, up to three characters. An unknown character, an unclosed quote or
 * comment, or an exponent with no digits raises an error.
 */
package de.melbero.lang.ctd._parser;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.Lexer;
import mc.antlr.LexerState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Reads ComponentIOTestDSL tokens with the numbers of ComponentIOTestDSLParserTokenTypes. White
 * space and comments are skipped; keywords are names found in the keyword table; "2..5" gives
 * Num_Int LEXSYM1 Num_Int.
 */
public class ComponentIOTestDSLLexer extends Lexer implements ComponentIOTestDSLParserTokenTypes {
  
  /**
   * Maps keyword text to its token number. It also holds the four @ words, because those are
   * scanned as names.
   */
  private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
  
  /**
   * Maps symbol text of one to three characters to its token number.
   */
  private static final Map<String, Integer> SYMBOLS = new HashMap<String, Integer>();
  
  static {
    Object[] keywords = { "import", LITERAL_import, "test", LITERAL_test, "extends",
        LITERAL_extends, "for", LITERAL_for, "package", LITERAL_package, "void", LITERAL_void,
        "Tk", LITERAL_Tk, "repeat", LITERAL_repeat, "testsuite", LITERAL_testsuite,
        "StreamMatcher", LITERAL_StreamMatcher, "version", LITERAL_version, "super",
        LITERAL_super, "expect", LITERAL_expect, "new", LITERAL_new, "input", LITERAL_input,
        "times", LITERAL_times, "Stream", LITERAL_Stream, "assert", LITERAL_assert, "_",
        LITERAL__, "null", LITERAL_null, "true", LITERAL_true, "false", LITERAL_false, "boolean",
        LITERAL_boolean, "byte", LITERAL_byte, "short", LITERAL_short, "int", LITERAL_int, "long",
        LITERAL_long, "char", LITERAL_char, "float", LITERAL_float, "double", LITERAL_double,
        "public", LITERAL_public, "private", LITERAL_private, "protected", LITERAL_protected,
        "final", LITERAL_final, "abstract", LITERAL_abstract, "local", LITERAL_local, "derived",
        LITERAL_derived, "readonly", LITERAL_readonly, "static", LITERAL_static,
        "@BeforeSuite", LEXSYM4, "@Before", LEXSYM5, "@After", LEXSYM6, "@AfterSuite", LEXSYM7 };
    // The array alternates text and token number, so it is walked in steps of two.
    for (int i = 0; i < keywords.length; i += 2) {
      KEYWORDS.put((String) keywords[i], (Integer) keywords[i + 1]);
    }
    // Longer symbols first, so that each prefix is tried after the symbols that extend it.
    Object[] symbols = { ">>>", GTGTGT, ">>", GTGT, "<<", LTLT, "..", LEXSYM1, "(", LPAREN, ")",
        RPAREN, "[", LBRACK, "]", RBRACK, "{", LCURLY, "}", RCURLY, "*", STAR, ";", SEMI, "-",
        MINUS, "<", LT, ",", COMMA, ">", GT, "?", QUESTION, "&", AND, "=", EQUALS, "+", PLUS,
        "#", HASH, "/", SLASH, ":", COLON, "!", EXCLAMATIONMARK, ".", LEXSYM0 };
    for (int i = 0; i < symbols.length; i += 2) {
      SYMBOLS.put((String) symbols[i], (Integer) symbols[i + 1]);
    }
  }
  
  public ComponentIOTestDSLLexer(Reader reader) {
    super(reader);
  }
  
  public ComponentIOTestDSLLexer(LexerState state) {
    super(state);
  }
  
  @Override
  public Token nextToken() throws RecognitionException, TokenStreamException {
    skipWhiteSpaceAndComments();
    mark();
    // A negative lookahead means end of input.
    int c = LA(1);
    if (c < 0) {
      return makeToken(EOF);
    }
    // Accepting '@' as a start reads "@Before" as one word, which is then looked up as a keyword.
    if (Character.isJavaIdentifierStart(c) || c == '@') {
      do {
        consume();
      } while (LA(1) >= 0 && Character.isJavaIdentifierPart(LA(1)));
      // Only the text from the mark to here is taken from this token; the token is rebuilt below
      // with its final type.
      String text = makeToken(Name).getText();
      Integer keyword = KEYWORDS.get(text);
      // Unknown plain words become Name, but an unknown @ word such as "@Test" is an error.
      if (keyword == null && c == '@') {
        throw error("@BeforeSuite, @Before, @After or @AfterSuite");
      }
      return makeToken(keyword == null ? Name : keyword);
    }
    if (Character.isDigit(c)) {
      return number();
    }
    if (c == '\'' || c == '"') {
      consume();
      // A backslash consumes itself and the next character, so an escaped quote does not end the
      // literal. A newline or end of input before the closing quote is an error.
      while (LA(1) != c) {
        if (LA(1) < 0 || LA(1) == '\n') {
          throw error("closing " + (char) c);
        }
        if (LA(1) == '\\') {
          consume();
        }
        consume();
      }
      consume();
      return makeToken(c == '"' ? String : Char);
    }
    // ">>=" tries ">>=", which is not in the table, then ">>", which matches and yields GTGT. The
    // "=" is left for the next token.
    for (int length = 3; length > 0; length--) {
      StringBuilder b = new StringBuilder();
      for (int i = 1; i <= length && LA(i) >= 0; i++) {
        b.append((char) LA(i));
      }
      Integer symbol = SYMBOLS.get(b.toString());
      // Near the end of input the buffer can be shorter than length. The length check rejects such
      // a partial buffer, and the loop goes on to shorter lengths instead.
      if (symbol != null && b.length() == length) {
        for (int i = 0; i < length; i++) {
          consume();
        }
        return makeToken(symbol);
      }
    }
    throw error("a token");
  }
  
  /**
   * Num_Int, Num_Long (suffix l or L), Num_Float (suffix f or F) or Num_Double (a fraction, an
   * exponent or suffix d or D). A "." is part of a number only when a digit follows it.
   */
  private Token number() throws RecognitionException, TokenStreamException {
    boolean real = false;
    digits();
    // In "2..5" the character after the first dot is another dot, not a digit, so "2" stays
    // Num_Int and ".." is read next. "1.5" takes the fraction and becomes real.
    if (LA(1) == '.' && LA(2) >= 0 && Character.isDigit(LA(2))) {
      consume();
      digits();
      real = true;
    }
    // An exponent alone makes the number real: "1e3" gives Num_Double, and "1e" is an error.
    if (LA(1) == 'e' || LA(1) == 'E') {
      consume();
      if (LA(1) == '+' || LA(1) == '-') {
        consume();
      }
      if (LA(1) < 0 || !Character.isDigit(LA(1))) {
        throw error("digits of an exponent");
      }
      digits();
      real = true;
    }
    int suffix = LA(1);
    // L is a suffix only on integer forms. In "1.5L" it is not consumed and starts the next token.
    if (!real && (suffix == 'l' || suffix == 'L')) {
      consume();
      return makeToken(Num_Long);
    }
    // "2f" gives Num_Float, while "1.5d" and "2D" give Num_Double.
    if (suffix == 'f' || suffix == 'F' || suffix == 'd' || suffix == 'D') {
      consume();
      return makeToken(suffix == 'f' || suffix == 'F' ? Num_Float : Num_Double);
    }
    return makeToken(real ? Num_Double : Num_Int);
  }
  
  private void digits() throws TokenStreamException {
    while (LA(1) >= 0 && Character.isDigit(LA(1))) {
      consume();
    }
  }
  
  private void skipWhiteSpaceAndComments() throws RecognitionException, TokenStreamException {
    while (true) {
      // The loop repeats until neither white space nor a comment follows, so runs of both are
      // skipped together.
      if (LA(1) >= 0 && Character.isWhitespace(LA(1))) {
        consume();
      }
      else if (LA(1) == '/' && LA(2) == '/') {
        // A line comment stops before its newline; the next pass skips the newline as white space.
        while (LA(1) >= 0 && LA(1) != '\n') {
          consume();
        }
      }
      else if (LA(1) == '/' && LA(2) == '*') {
        consume();
        consume();
        while (!(LA(1) == '*' && LA(2) == '/')) {
          if (LA(1) < 0) {
            throw error("*/ closing the comment");
          }
          consume();
        }
        consume();
        consume();
      }
      else {
        return;
      }
    }
  }
}
