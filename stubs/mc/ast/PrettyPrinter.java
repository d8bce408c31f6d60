// Stand-in for the host framework's pretty printer: it hands each node to the first added
// concrete pretty printer that is responsible for the node's class.
package mc.ast;

import java.util.ArrayList;
import java.util.List;

import mc.helper.IndentPrinter;

public class PrettyPrinter {

  private final List<ConcretePrettyPrinter> printers = new ArrayList<>();

  public void addConcretePrettyPrinter(ConcretePrettyPrinter printer) {
    printers.add(printer);
  }

  /**
   * Prints nothing when no concrete printer is responsible for the node.
   */
  public void prettyPrint(ASTNode node, IndentPrinter printer) {
    for (ConcretePrettyPrinter p : printers) {
      for (Class<?> c : p.getResponsibleClasses()) {
        if (c.isInstance(node)) {
          p.prettyPrint(node, printer);
          return;
        }
      }
    }
  }
}
