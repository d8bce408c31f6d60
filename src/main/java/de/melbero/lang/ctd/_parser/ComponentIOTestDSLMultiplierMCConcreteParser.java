/*
 * Turns the multiplier rule of the ComponentIOTestDSL grammar into a standalone parser whose parse
 * result is an ASTMultiplier. Setup comes either from a factory reading a named file or an
 * arbitrary Reader, or from create, which builds the lexer and parser from the lexer and parser
 * state and filename of an existing MelberoParser. parse must follow one of these.
 */
package de.melbero.lang.ctd._parser;

import de.melbero.lang.ctd._ast.ASTMultiplier;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

public class ComponentIOTestDSLMultiplierMCConcreteParser extends
    MCConcreteParser {
  
  /**
   * The instance is named "default", yet the lexer and parser receive the filename. Only the pair
   * therefore knows the file.
   */
  public static ComponentIOTestDSLMultiplierMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLMultiplierMCConcreteParser p = new ComponentIOTestDSLMultiplierMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ComponentIOTestDSLMultiplierMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLMultiplierMCConcreteParser p = new ComponentIOTestDSLMultiplierMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLMultiplierMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // Both fields are overwritten if either is null. With both already set, p is not consulted at
    // all.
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
  public ASTMultiplier parse() throws RecognitionException,
      TokenStreamException {
    ASTMultiplier ret = null;
    // The parse target picks the rule: NORMAL uses multiplier, and every other target uses
    // multiplier_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).multiplier();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).multiplier_eof();
    }
    return ret;
  }
}
