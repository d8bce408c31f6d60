// Stand-in for the host framework's context condition: a named check with an error code that
// records problem reports at the severity it was enabled with, resolving through the model's
// symbol table.
package interfaces2.coco;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import mc.IErrorCode;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

public abstract class ContextCondition extends AbstractContextCondition {

  private ProblemReport.Type type;

  private SymbolTableInterface symtab;

  private List<ProblemReport> reports;

  public ContextCondition(String checkedProperty) {
    super(checkedProperty);
  }

  public abstract IErrorCode getErrorCode();

  @Override
  public void collectEnabled(Map<String, ProblemReport.Type> config,
      ProblemReport.Type inherited, Collection<ContextCondition> result) {
    type = config.getOrDefault(checkedProperty, inherited);
    if (type != null) {
      result.add(this);
    }
  }

  /**
   * Called by the host before a model is checked: the model's symbol table (resolver and
   * namespaces) and the list that receives the reports.
   */
  public void setUp(SymbolTableInterface symtab, List<ProblemReport> reports) {
    this.symtab = symtab;
    this.reports = reports;
  }

  public void addReport(String message, SourcePosition position) {
    addReport(message, getErrorCode(), position);
  }

  public void addReport(String message, IErrorCode errorCode, SourcePosition position) {
    reports.add(new ProblemReport(type, message, position, errorCode));
  }

  public SymbolTableInterface getResolver() {
    return symtab;
  }

  public NameSpace getNameSpaceFor(ASTNode node) {
    return symtab.getNameSpaceFor(node);
  }
}
