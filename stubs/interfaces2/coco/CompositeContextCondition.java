// Stand-in for the host framework's composite context condition: a named group whose severity
// its children take unless they are configured themselves.
package interfaces2.coco;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import mc.ProblemReport;

public class CompositeContextCondition extends AbstractContextCondition {

  private final List<AbstractContextCondition> children = new ArrayList<>();

  public CompositeContextCondition(String checkedProperty) {
    super(checkedProperty);
  }

  public void addChild(AbstractContextCondition child) {
    children.add(child);
  }

  @Override
  public void collectEnabled(Map<String, ProblemReport.Type> config,
      ProblemReport.Type inherited, Collection<ContextCondition> result) {
    ProblemReport.Type type = config.getOrDefault(checkedProperty, inherited);
    for (AbstractContextCondition child : children) {
      child.collectEnabled(config, type, result);
    }
  }
}
