/*
 * Exposes the modifier rule of the ComponentIOTestDSL grammar as a standalone parser that produces
 * an ASTModifier. The inherited lexer and parser fields are filled either by the factories, which
 * read from a file or Reader, or by create, which uses another MelberoParser's state. parse relies
 * on one of these having run first.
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
import mc.umlp.common._ast.ASTModifier;

public class ComponentIOTestDSLModifierMCConcreteParser extends
    MCConcreteParser {
  
  public static ComponentIOTestDSLModifierMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLModifierMCConcreteParser p = new ComponentIOTestDSLModifierMCConcreteParser(
        "default");
    // The lexer reads the file through a BufferedReader wrapped around the FileReader.
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    // The parser takes the lexer as its token source, so the lexer must be built first.
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ComponentIOTestDSLModifierMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLModifierMCConcreteParser p = new ComponentIOTestDSLModifierMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLModifierMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // When this runs, the new lexer and parser share p's states and filename and hold a reference
    // to p through setMCParser.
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
  public ASTModifier parse() throws RecognitionException, TokenStreamException {
    ASTModifier ret = null;
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      // The cast holds because both factories and create install a ComponentIOTestDSLParser. A
      // parser of any other type would raise ClassCastException here.
      ret = ((ComponentIOTestDSLParser) parser).modifier();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).modifier_eof();
    }
    return ret;
  }
}
