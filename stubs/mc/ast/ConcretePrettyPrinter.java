// Stand-in for the host framework's pretty printer of one language: it prints the nodes of the
// classes it is responsible for.
package mc.ast;

import mc.helper.IndentPrinter;

public abstract class ConcretePrettyPrinter {

  public abstract Class<?>[] getResponsibleClasses();

  public abstract void prettyPrint(ASTNode node, IndentPrinter printer);
}
