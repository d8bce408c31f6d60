/*
 * Provides a parser for the nullliteral rule of the ComponentIOTestDSL grammar alone, returning an
 * ASTNullLiteral. Its lexer and parser come from one of three places: the file factory, the Reader
 * factory, or create, which takes them from another MelberoParser. In every case the parser is a
 * ComponentIOTestDSLParser reading tokens from a ComponentIOTestDSLLexer, and parse calls the rule
 * on it.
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
import mc.literals._ast.ASTNullLiteral;

public class ComponentIOTestDSLNullLiteralMCConcreteParser extends
    MCConcreteParser {
  
  public static ComponentIOTestDSLNullLiteralMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLNullLiteralMCConcreteParser p = new ComponentIOTestDSLNullLiteralMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The caller's Reader is handed to the lexer unwrapped. The placeholder name "Reader" stands in
   * for a filename on the instance, lexer and parser.
   */
  public static ComponentIOTestDSLNullLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLNullLiteralMCConcreteParser p = new ComponentIOTestDSLNullLiteralMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLNullLiteralMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // Initialization happens only when a field is still null. This keeps a factory-made pair
    // instead of replacing it with p's state.
    if (lexer == null || parser == null) {
      lexer = new ComponentIOTestDSLLexer(p.getLexerState());
      parser = new ComponentIOTestDSLParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
    
  }
  
  @Override
  public ASTNullLiteral parse() throws RecognitionException,
      TokenStreamException {
    // Both branches assign ret, so the initial null is never what is returned.
    ASTNullLiteral ret = null;
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).nullliteral();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).nullliteral_eof();
    }
    return ret;
  }
}
