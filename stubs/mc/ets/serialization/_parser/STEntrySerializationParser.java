// Stand-in for the host framework's parser of the serialized notation (interface files).
package mc.ets.serialization._parser;

import static mc.ets.serialization._parser.STEntrySerializationLexer.NAME;
import static mc.ets.serialization._parser.STEntrySerializationLexer.NUMBER;
import static mc.ets.serialization._parser.STEntrySerializationLexer.STRING;

import mc.antlr.Lexer;
import mc.antlr.Parser;
import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;

/**
 * interfaceFile: "interface" qualified name "{" descriptions "}", each top-level description
 * parsed by the concrete parser that the host parser embeds at point "Description" with the
 * description's kind as parameter; gives an ASTObject of kind "interface" whose name attribute is
 * the qualified name. description: kind "{" (name "=" value ";" | description)* "}".
 */
public class STEntrySerializationParser extends Parser {

  public STEntrySerializationParser(Lexer lexer) {
    super(lexer);
  }

  public STEntrySerializationParser(ParserState state) {
    super(state);
  }

  public ASTObject interfaceFile() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    if (LA(1) != NAME || !first.getText().equals("interface")) {
      throw error("'interface'");
    }
    consume();
    StringBuilder name = new StringBuilder(match(NAME, "a name").getText());
    while (LA(1) == '.') {
      consume();
      name.append('.').append(match(NAME, "a name").getText());
    }
    ASTObject result = new ASTObject("interface");
    result.setAttributeValue("name", name.toString());
    match('{', "'{'");
    while (LA(1) == NAME) {
      Token kind = LT(1);
      ASTNode d = mcParser.parseExtension("Description", kind.getText());
      if (d == null) {
        throw new RecognitionException("no description parser for kind " + kind.getText(),
            filename, kind.getLine(), kind.getColumn());
      }
      result.addObject((ASTObject) d);
    }
    match('}', "a description or '}'");
    return pos(result, first);
  }

  public ASTObject interfaceFile_eof() throws RecognitionException, TokenStreamException {
    ASTObject result = interfaceFile();
    match(Token.EOF, "end of input");
    return result;
  }

  public ASTObject description() throws RecognitionException, TokenStreamException {
    Token first = match(NAME, "a kind");
    ASTObject result = new ASTObject(first.getText());
    match('{', "'{'");
    while (LA(1) == NAME) {
      if (LA(2) == '{') {
        result.addObject(description());
        continue;
      }
      String name = consume().getText();
      match('=', "'=' or '{'");
      Token v = LT(1);
      Object value;
      if (v.getType() == STRING) {
        value = v.getText().substring(1, v.getText().length() - 1).replaceAll("\\\\(.)", "$1");
      }
      else if (v.getType() == NUMBER) {
        value = v.getText().contains(".") ? (Object) Double.valueOf(v.getText())
            : (Object) Integer.valueOf(v.getText());
      }
      else if (v.getType() == NAME && v.getText().matches("true|false")) {
        value = Boolean.valueOf(v.getText());
      }
      else {
        throw error("a value");
      }
      consume();
      result.setAttributeValue(name, value);
      match(';', "';'");
    }
    match('}', "an attribute, a description or '}'");
    return pos(result, first);
  }

  public ASTObject description_eof() throws RecognitionException, TokenStreamException {
    ASTObject result = description();
    match(Token.EOF, "end of input");
    return result;
  }
}
