// Stand-in for the host framework's pair of two values.
package interfaces2.helper;

public class Pair<A, B> {

  private final A first;

  private final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }
}
