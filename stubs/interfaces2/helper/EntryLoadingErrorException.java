// Stand-in for the host framework's error of loading an entry from its interface file.
package interfaces2.helper;

public class EntryLoadingErrorException extends Exception {

  private static final long serialVersionUID = 1L;

  public EntryLoadingErrorException(String message) {
    super(message);
  }
}
