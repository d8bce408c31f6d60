// Stand-in for the host framework's token stream failure: the input could not be read.
package mc.antlr;

public class TokenStreamException extends Exception {

  public TokenStreamException(String message, Throwable cause) {
    super(message, cause);
  }
}
