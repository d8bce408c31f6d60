// Stand-in for the host framework's syntax error: raised by a parser or lexer at a position.
package mc.antlr;

public class RecognitionException extends Exception {

  private final String filename;

  private final int line;

  private final int column;

  /** The message reads "file:line:column: text". */
  public RecognitionException(String text, String filename, int line, int column) {
    super(filename + ":" + line + ":" + column + ": " + text);
    this.filename = filename;
    this.line = line;
    this.column = column;
  }

  public String getFilename() {
    return filename;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }
}
