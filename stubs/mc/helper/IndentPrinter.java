// Stand-in for the host framework's text buffer that pretty printers write to.
package mc.helper;

public class IndentPrinter {

  private final StringBuilder content = new StringBuilder();

  public void print(Object o) {
    content.append(o);
  }

  public String getContent() {
    return content.toString();
  }
}
