// Stand-in for the host framework's syntax error: raised by a parser or lexer at a position.
package mc.antlr;

public class RecognitionException extends Exception {

  /** The message reads "file:line:column: text". */
  public RecognitionException(String text, String filename, int line, int column) {
    super(filename + ":" + line + ":" + column + ": " + text);
  }
}
