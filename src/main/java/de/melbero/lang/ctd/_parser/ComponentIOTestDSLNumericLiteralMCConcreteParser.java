/*
 * Parses the numericliteral rule of the ComponentIOTestDSL grammar by itself and returns an
 * ASTNumericLiteral. A factory builds a lexer over a file or Reader and a parser over that lexer.
 * Alternatively, create derives both from the lexer state, parser state and filename of a
 * MelberoParser and registers that parser with them. parse then runs the rule according to the
 * parser target.
 */
package de.melbero.lang.ctd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;
import mc.literals._ast.ASTNumericLiteral;

public class ComponentIOTestDSLNumericLiteralMCConcreteParser extends
    MCConcreteParser {
  
  /**
   * The buffered FileReader opens the file immediately. Naming a file that does not exist fails
   * with FileNotFoundException before the lexer is created.
   */
  public static ComponentIOTestDSLNumericLiteralMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLNumericLiteralMCConcreteParser p = new ComponentIOTestDSLNumericLiteralMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ComponentIOTestDSLNumericLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLNumericLiteralMCConcreteParser p = new ComponentIOTestDSLNumericLiteralMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLNumericLiteralMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    if (lexer == null || parser == null) {
      // Lexer and parser are rebuilt together, from p's two separate state objects, whenever
      // either is absent.
      lexer = new ComponentIOTestDSLLexer(p.getLexerState());
      parser = new ComponentIOTestDSLParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
    
  }
  
  @Override
  public ASTNumericLiteral parse() throws RecognitionException,
      TokenStreamException {
    ASTNumericLiteral ret = null;
    // Compared with NORMAL: equality calls numericliteral, and anything else calls
    // numericliteral_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).numericliteral();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).numericliteral_eof();
    }
    return ret;
  }
}
