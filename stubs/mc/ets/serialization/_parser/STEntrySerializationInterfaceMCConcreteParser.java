// Stand-in for the host framework's concrete parser of interface files (the serialized notation),
// named "interface": the outer parser at whose "Description" point parser extenders embed the
// parsers of their entry kinds.
package mc.ets.serialization._parser;

import java.io.Reader;

import interfaces2.loaders.InterfaceParserExtender;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ets.serialization._ast.ASTObject;
import mc.grammar.MCConcreteParser;
import mc.grammar.MelberoParser;

/**
 * Entry point for loaders: {@link #parseInterface(Reader, String, Iterable)}.
 */
public class STEntrySerializationInterfaceMCConcreteParser extends MCConcreteParser {

  /**
   * Parses one interface file ({@code interface a.b.Name { descriptions }}) read from reader;
   * fileName is used in messages and source positions. Each extender's extend(p) registers the
   * description parsers of its kinds. Gives an ASTObject of kind "interface": its "name" attribute
   * is the qualified name, getObjects() the top-level descriptions (ASTObject: getKind(),
   * getAttributeValue(name), getObjects() for the nested ones). A syntax error, or a top-level
   * description of a kind that no extender registered, throws RecognitionException (the message
   * names file, line, column and the kind); unreadable input throws TokenStreamException.
   */
  public static ASTObject parseInterface(Reader reader, String fileName,
      Iterable<? extends InterfaceParserExtender> extenders) throws RecognitionException,
      TokenStreamException {
    MelberoParser p = new MelberoParser(reader, fileName);
    p.addMCConcreteParser(new STEntrySerializationInterfaceMCConcreteParser("interface"));
    for (InterfaceParserExtender e : extenders) {
      e.extend(p);
    }
    return (ASTObject) p.parse();
  }

  public STEntrySerializationInterfaceMCConcreteParser(String name) {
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
    return getParserTarget().equals(Parser.NORMAL) ? p.interfaceFile() : p.interfaceFile_eof();
  }
}
