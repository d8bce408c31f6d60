// Stand-in for the host framework's token: type number, text, and where it starts and ends.
package mc.antlr;

public class Token {

  /** The type number of the end of input, in every language. */
  public static final int EOF = 1;

  final int type;

  final String text;

  final int offset;

  final int line;

  final int column;

  final int endLine;

  final int endColumn;

  /** Lines and columns count from 1; the end is the position just after the last character. */
  public Token(int type, String text, int offset, int line, int column, int endLine,
      int endColumn) {
    this.type = type;
    this.text = text;
    this.offset = offset;
    this.line = line;
    this.column = column;
    this.endLine = endLine;
    this.endColumn = endColumn;
  }

  public int getType() {
    return type;
  }

  public String getText() {
    return text;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }
}
