// Stand-in for the host framework's shared parser state: the token lookahead of one input.
package mc.antlr;

import java.util.ArrayList;
import java.util.List;

/**
 * The lookahead tokens not yet consumed, the lexer that made them, and the last consumed token.
 * All parsers of one input share this object.
 */
public class ParserState {

  final LexerState lexerState;

  final List<Token> lookahead = new ArrayList<>();

  Lexer source;

  Token last;

  public ParserState(LexerState lexerState) {
    this.lexerState = lexerState;
  }
}
