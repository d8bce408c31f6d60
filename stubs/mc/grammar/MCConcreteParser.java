// Stand-in for the host framework's concrete parser: one named rule of a language, as a parser.
package mc.grammar;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * A named parser for one rule of a language. create(p) joins it to the input of host parser p
 * (lexer on p.getLexerState(), parser on p.getParserState()); parse() runs the rule, and with any
 * target other than NORMAL (the default is EOF) also requires the end of input after it.
 */
public abstract class MCConcreteParser {

  /** NORMAL: the rule alone, as at an embedding point; EOF: the rule, then end of input. */
  public enum Parser {
    NORMAL, EOF
  }

  protected mc.antlr.Lexer lexer;

  protected mc.antlr.Parser parser;

  private final String name;

  private Parser parserTarget = Parser.EOF;

  public MCConcreteParser(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Parser getParserTarget() {
    return parserTarget;
  }

  public void setParserTarget(Parser parserTarget) {
    this.parserTarget = parserTarget;
  }

  public abstract void create(MelberoParser p);

  public abstract ASTNode parse() throws RecognitionException, TokenStreamException;
}
