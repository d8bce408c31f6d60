// Stand-in for the host framework's step that checks the context conditions of a parsed model
// whose symbol table is built (SymbolTableWorkflow.run): it enables the language component's
// conditions with a severity configuration, gives them the model's symbol table (resolver and
// namespaces), hands them to each check workflow client of the language component together with
// the model loader and deserializers, runs each client over the AST and returns the reports.
// Use: List<ProblemReport> reports = CheckWorkflow.run(root,
// IOTestDSLDefaultContextConditionCreator.createDefaultConfig()).
package interfaces2.workflows;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.ProblemReport;
import mc.ast.AbstractVisitor;

public class CheckWorkflow {

  /**
   * A composite named in config enables its children with that severity, a condition named in
   * config gets its own; conditions reached by no name stay disabled.
   */
  public static List<ProblemReport> run(DSLRoot<?> root, Map<String, ProblemReport.Type> config) {
    LanguageComponent lc = root.getLanguageComponent();
    SymbolTableInterface symtab = new SymbolTableInterface(root);
    List<ContextCondition> enabled = new ArrayList<>();
    if (lc.getContextConditions() != null) {
      lc.getContextConditions().collectEnabled(config, null, enabled);
    }
    List<ProblemReport> reports = new ArrayList<>();
    for (ContextCondition condition : enabled) {
      condition.setUp(symtab, reports);
    }
    for (CheckWorkflowClient client : lc.getCheckWorkflowClients()) {
      client.setEnabledConditions(enabled);
      client.setUp(symtab.getModelloader(), symtab.getDeserializers());
      AbstractVisitor.run(client, root.getAst());
    }
    return reports;
  }
}
