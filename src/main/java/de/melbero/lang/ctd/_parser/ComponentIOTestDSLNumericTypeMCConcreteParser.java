/*
 * Runs the numerictype rule of the ComponentIOTestDSL grammar as its own parser. The result is
 * typed ASTPrimitiveType, the AST class that rule produces. The instance's lexer and parser come
 * either from the file or Reader factories or from create, which reuses a MelberoParser's states
 * and filename. parse calls the rule on that parser.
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
import mc.types._ast.ASTPrimitiveType;

public class ComponentIOTestDSLNumericTypeMCConcreteParser extends
    MCConcreteParser {
  
  public static ComponentIOTestDSLNumericTypeMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLNumericTypeMCConcreteParser p = new ComponentIOTestDSLNumericTypeMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Uses the label "Reader" as name and filename. Any filename a lexer or parser reports is then
   * "Reader", not a real path.
   */
  public static ComponentIOTestDSLNumericTypeMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLNumericTypeMCConcreteParser p = new ComponentIOTestDSLNumericTypeMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLNumericTypeMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // A null lexer or parser triggers construction of both from p. Otherwise the existing pair
    // stays and p is unused.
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
  public ASTPrimitiveType parse() throws RecognitionException,
      TokenStreamException {
    ASTPrimitiveType ret = null;
    // NORMAL selects numerictype; every other target selects numerictype_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).numerictype();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).numerictype_eof();
    }
    return ret;
  }
}
