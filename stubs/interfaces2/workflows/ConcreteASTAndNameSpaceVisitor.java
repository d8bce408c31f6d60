// Stand-in for the host framework's entry creator: a concrete visitor that the host runs over a
// model's AST after the namespaces are built; it stores entries in the model's symbol table.
package interfaces2.workflows;

import interfaces2.namespaces.NameSpace;

import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

public abstract class ConcreteASTAndNameSpaceVisitor extends ConcreteVisitor {

  /**
   * The symbol table of the model being visited, set by the host before each run.
   */
  protected ModelSymbolTable storage;

  public void setStorage(ModelSymbolTable storage) {
    this.storage = storage;
  }

  public NameSpace getNameSpaceFor(ASTNode node) {
    return storage.getNameSpaceFor(node);
  }
}
