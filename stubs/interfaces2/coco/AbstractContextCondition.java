// Stand-in for the host framework's node of a context condition tree: a named condition or a
// composite of conditions, enabled by the host from a severity configuration.
package interfaces2.coco;

import java.util.Collection;
import java.util.Map;

import mc.ProblemReport;

public abstract class AbstractContextCondition {

  /**
   * The name of the condition; the severity configuration is keyed on it.
   */
  protected final String checkedProperty;

  public AbstractContextCondition(String checkedProperty) {
    this.checkedProperty = checkedProperty;
  }

  public String getCheckedProperty() {
    return checkedProperty;
  }

  /**
   * Adds the conditions of this tree that are enabled to result: a node named in config gets
   * that severity, any other node the severity of its enclosing node (null: disabled).
   */
  public abstract void collectEnabled(Map<String, ProblemReport.Type> config,
      ProblemReport.Type inherited, Collection<ContextCondition> result);
}
