// Stand-in for the host framework's global access point; only its logger is used.
package mc;

import java.util.logging.Logger;

public final class MCG {

  private MCG() {
  }

  public static Logger getLogger() {
    return Logger.getLogger("mc");
  }
}
