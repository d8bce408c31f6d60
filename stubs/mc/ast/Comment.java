// Stand-in for the host framework's comment attached before or after a node.
package mc.ast;

public class Comment {

  private final String text;

  public Comment(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Comment && text.equals(((Comment) o).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }
}
