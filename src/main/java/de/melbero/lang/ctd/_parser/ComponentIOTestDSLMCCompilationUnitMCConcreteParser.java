/*
 * Builds parsers that turn ComponentIOTestDSL source text into an ASTMCCompilationUnit. The two
 * static factories pair a new lexer and parser over a file or a reader. create instead builds them
 * on top of another MelberoParser, so they continue from its lexer and parser state and report to
 * it. The inherited lexer and parser fields must be set by a factory or by create before parse is
 * called.
 */
package de.melbero.lang.ctd._parser;

import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

/**
 * Parses a whole file (rule MCCompilationUnit) with the ComponentIOTestDSL lexer and parser and
 * returns an ASTMCCompilationUnit.
 */
public class ComponentIOTestDSLMCCompilationUnitMCConcreteParser extends
    MCConcreteParser {
  
  public static ComponentIOTestDSLMCCompilationUnitMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    ComponentIOTestDSLMCCompilationUnitMCConcreteParser p = new ComponentIOTestDSLMCCompilationUnitMCConcreteParser(
        "default");
    // The FileReader opens the file at once, so a missing file fails here with
    // FileNotFoundException rather than during parse.
    p.lexer = new ComponentIOTestDSLLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    // The file name is given to both lexer and parser so that the positions they report carry it.
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * With no file behind the reader, the fixed name "Reader" is used both as the parser's name and
   * as the file name in positions.
   */
  public static ComponentIOTestDSLMCCompilationUnitMCConcreteParser createSimpleParser(Reader reader) {
    ComponentIOTestDSLMCCompilationUnitMCConcreteParser p = new ComponentIOTestDSLMCCompilationUnitMCConcreteParser(
        "Reader");
    p.lexer = new ComponentIOTestDSLLexer(reader);
    p.parser = new ComponentIOTestDSLParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ComponentIOTestDSLMCCompilationUnitMCConcreteParser(String name) {
    super(name);
    
  }
  
  public void create(MelberoParser p) {
    // Only fills in the fields when either is unset, so a parser already built by a factory keeps
    // its own lexer and parser.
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
  public ASTMCCompilationUnit parse() throws RecognitionException,
      TokenStreamException {
    ASTMCCompilationUnit ret = null;
    // Targets other than NORMAL call mccompilationunit_eof instead.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      // The cast depends on parser having been set by a factory or by create, since both store a
      // ComponentIOTestDSLParser there.
      ret = ((ComponentIOTestDSLParser) parser).mccompilationunit();
    }
    else {
      ret = ((ComponentIOTestDSLParser) parser).mccompilationunit_eof();
    }
    return ret;
  }
}
