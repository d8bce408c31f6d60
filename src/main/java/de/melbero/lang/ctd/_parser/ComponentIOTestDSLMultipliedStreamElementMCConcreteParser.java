/*
 * Parses one multiplied stream element of the ComponentIOTestDSL grammar in isolation and returns
 * an ASTMultipliedStreamElement. A lexer is constructed over the input, a ComponentIOTestDSLParser
 * is constructed over that lexer, and both are stored in fields inherited from MCConcreteParser.
 * The file and Reader factories create this pair directly, whereas create copies it from another
 * MelberoParser's lexer and parser state. parse runs either the plain rule or its _eof form on the
 * stored parser.
 */
package de.melbero.lang.ctd._parser;

import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

public class ComponentIOTestDSLMultipliedStreamElementMCConcreteParser extends
    MCConcreteParser {
  
  /**
   * FileReader throws FileNotFoundException before any lexer exists, so a failed call builds no
   * instance. On success, the filename is copied to both lexer and parser.
   */
  public static ComponentIOTestDSLMultipliedStreamElementMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLMultipliedStreamElementMCConcreteParser p = new ComponentIOTestDSLMultipliedStreamElementMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ComponentIOTestDSLMultipliedStreamElementMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLMultipliedStreamElementMCConcreteParser p = new ComponentIOTestDSLMultipliedStreamElementMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLMultipliedStreamElementMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // The null check makes create a no-op for instances already built by a factory. The state,
    // filename and owning parser p are applied only to a freshly built pair.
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
  public ASTMultipliedStreamElement parse() throws RecognitionException,
      TokenStreamException {
    ASTMultipliedStreamElement ret = null;
    // getParserTarget decides the rule form: NORMAL calls multipliedstreamelement, and any other
    // value calls multipliedstreamelement_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).multipliedstreamelement();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).multipliedstreamelement_eof();
    }
    return ret;
  }
}
