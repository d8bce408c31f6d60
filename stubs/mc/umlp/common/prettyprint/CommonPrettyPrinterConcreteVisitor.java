// Stand-in for the host framework's pretty-print visitor of the common UML/P nodes: walked over a
// tree, it writes each modifier to the printer in its long form, e.g. `public final static`.
package mc.umlp.common.prettyprint;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ConcreteVisitor;
import mc.ast.PrettyPrinter;
import mc.helper.IndentPrinter;
import mc.umlp.common._ast.ASTModifier;

public class CommonPrettyPrinterConcreteVisitor extends ConcreteVisitor {

  protected IndentPrinter printer;

  public CommonPrettyPrinterConcreteVisitor(PrettyPrinter parent, IndentPrinter printer) {
    this.printer = printer;
  }

  public void visit(ASTModifier a) {
    List<String> words = new ArrayList<>();
    if (a.isPublic()) {
      words.add("public");
    }
    if (a.isPrivate()) {
      words.add("private");
    }
    if (a.isProtected()) {
      words.add("protected");
    }
    if (a.isFinal()) {
      words.add("final");
    }
    if (a.isAbstract()) {
      words.add("abstract");
    }
    if (a.isLocal()) {
      words.add("local");
    }
    if (a.isDerived()) {
      words.add("derived");
    }
    if (a.isReadonly()) {
      words.add("readonly");
    }
    if (a.isStatic()) {
      words.add("static");
    }
    printer.print(String.join(" ", words));
  }
}
