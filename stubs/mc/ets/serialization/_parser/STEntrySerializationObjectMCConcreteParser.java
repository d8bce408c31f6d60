// Stand-in for the host framework's concrete parser of one description of the serialized
// notation, embedded at the interface parser's "Description" point (by parser extenders).
package mc.ets.serialization._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ets.serialization._ast.ASTObject;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

public class STEntrySerializationObjectMCConcreteParser extends MCConcreteParser {

  public STEntrySerializationObjectMCConcreteParser(String name) {
    super(name);
  }

  @Override
  public void create(MelberoParser p) {
    if (lexer == null || parser == null) {
      lexer = new STEntrySerializationLexer(p.getLexerState());
      parser = new STEntrySerializationParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  @Override
  public ASTObject parse() throws RecognitionException, TokenStreamException {
    STEntrySerializationParser p = (STEntrySerializationParser) parser;
    return getParserTarget().equals(Parser.NORMAL) ? p.description() : p.description_eof();
  }
}
