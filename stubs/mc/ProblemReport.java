// Stand-in for the host framework's problem report: severity, message, source position and error
// code of one finding of a context condition.
package mc;

import mc.ast.SourcePosition;

public class ProblemReport {

  /**
   * Severities a context condition can be configured with.
   */
  public enum Type {
    ERROR, FATALERROR
  }

  private final Type type;

  private final String message;

  private final SourcePosition position;

  private final IErrorCode errorCode;

  public ProblemReport(Type type, String message, SourcePosition position, IErrorCode errorCode) {
    this.type = type;
    this.message = message;
    this.position = position;
    this.errorCode = errorCode;
  }

  public Type getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public SourcePosition getPosition() {
    return position;
  }

  public IErrorCode getErrorCode() {
    return errorCode;
  }

  /**
   * Severity, position, message and error code, for example "ERROR a/b/SumTest.ctd:12:7
   * Variable x has not been declared. (ReferencedSteamVariablesHaveToExist)".
   */
  @Override
  public String toString() {
    return type + " " + position + " " + message + " (" + errorCode + ")";
  }
}
