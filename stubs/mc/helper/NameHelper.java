// Stand-in for the host framework's helper for qualified names.
package mc.helper;

import com.google.common.base.Joiner;

import java.util.List;

public class NameHelper {

  /**
   * The parts joined by dots: [a, b] gives "a.b".
   */
  public static String dotSeparatedStringFromList(List<String> parts) {
    return Joiner.on('.').join(parts);
  }

  /**
   * The name without its type arguments: "a.Sum<int>" gives "a.Sum".
   */
  public static String removeGenericQualifier(String name) {
    int i = name.indexOf('<');
    return i < 0 ? name : name.substring(0, i);
  }
}
