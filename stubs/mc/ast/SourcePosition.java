// Stand-in for the host framework's source position: file, line and column of a token.
package mc.ast;

import java.util.Objects;

public class SourcePosition {

  private final String fileName;

  private final int line;

  private final int column;

  public SourcePosition(String fileName, int line, int column) {
    this.fileName = fileName;
    this.line = line;
    this.column = column;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SourcePosition && Objects.equals(fileName, ((SourcePosition) o).fileName)
        && line == ((SourcePosition) o).line && column == ((SourcePosition) o).column;
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileName, line, column);
  }

  @Override
  public String toString() {
    return (fileName == null ? "" : fileName + ":") + line + ":" + column;
  }
}
