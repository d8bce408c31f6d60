// Stand-in for the host framework's cardinality helper: how many times an AST attribute is
// present, for the generated cardinality checks.
package mc.helper;

import java.util.Collection;

public class CardHelper {

  /**
   * A flag counts 1 when set, else 0.
   */
  public static int detsize(boolean flag) {
    return flag ? 1 : 0;
  }

  /**
   * A list counts its elements; null counts 0.
   */
  public static int detsize(Collection<?> values) {
    return values == null ? 0 : values.size();
  }

  /**
   * Any other value (a name, a source text, a child) counts 1 when present, 0 when null.
   */
  public static int detsize(Object value) {
    return value == null ? 0 : 1;
  }
}
