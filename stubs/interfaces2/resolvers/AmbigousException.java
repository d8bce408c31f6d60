// Stand-in for the host framework's error of a name that resolves to two different entries at
// the same level.
package interfaces2.resolvers;

public class AmbigousException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public AmbigousException(String message) {
    super(message);
  }
}
