/*
 * Runs the ComponentIOTestDSL import-statement rule on its own and returns an
 * ASTMCImportStatement. A lexer and parser pair is installed in one of two ways: a static factory
 * reads from a file or Reader, or create rebuilds the pair from a running MelberoParser's state.
 * parse then invokes the rule on whichever pair was installed.
 */
package de.melbero.lang.ctd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.common._ast.ASTMCImportStatement;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

public class ComponentIOTestDSLMCImportStatementMCConcreteParser extends
    MCConcreteParser {
  
  /**
   * The instance itself is named "default", while the lexer and parser get the real filename. A
   * missing file surfaces as FileNotFoundException from FileReader.
   */
  public static ComponentIOTestDSLMCImportStatementMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLMCImportStatementMCConcreteParser p = new ComponentIOTestDSLMCImportStatementMCConcreteParser(
        "default");
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ComponentIOTestDSLMCImportStatementMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLMCImportStatementMCConcreteParser p = new ComponentIOTestDSLMCImportStatementMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLMCImportStatementMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // Both objects are rebuilt when either one is null. A factory-built instance therefore keeps
    // its own pair and ignores p, while a half-initialized one has both replaced.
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
  public ASTMCImportStatement parse() throws RecognitionException, TokenStreamException {
    mc.common._ast.ASTMCImportStatement ret = null;
    // Any target other than NORMAL selects the _eof variant of the rule.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ComponentIOTestDSLParser) parser).mcimportstatement();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).mcimportstatement_eof();
    }
    return ret;
  }
}
