// Stand-in for the host framework's step that builds the symbol table of a parsed model: a
// namespace for each node of a class that the language component names (inside the namespace of
// the nearest enclosing such node), then each entry creator run over the AST as a concrete
// visitor. Use: SymbolTableInterface symtab = SymbolTableWorkflow.run(new DSLRoot<>(ast, file,
// languageComponent, modelPath)).
package interfaces2.workflows;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;
import mc.ast.IVisitor;

public class SymbolTableWorkflow {

  /**
   * Builds the symbol table of root (anew on each call), keeps it in root and gives access to it.
   */
  public static SymbolTableInterface run(DSLRoot<?> root) {
    final List<Class<?>> classes = root.getLanguageComponent().getNamespaceEstablishingClasses();
    final ModelSymbolTable table = new ModelSymbolTable();
    final Deque<NameSpace> open = new ArrayDeque<>();
    root.getAst().traverse(new IVisitor() {

      @Override
      public void visit(ASTNode node) {
        for (Class<?> c : classes) {
          if (c.isInstance(node)) {
            NameSpace ns = new NameSpace(node, open.peek());
            table.putNameSpace(node, ns);
            open.push(ns);
            return;
          }
        }
      }

      @Override
      public void endVisit(ASTNode node) {
        if (!open.isEmpty() && open.peek().getNode() == node) {
          open.pop();
        }
      }

      @Override
      public void startVisit(ASTNode child) {
        if (child != null) {
          child.traverse(this);
        }
      }
    });
    root.setSymbolTable(table);
    for (ConcreteASTAndNameSpaceVisitor creator : root.getLanguageComponent().getEntryCreators()) {
      creator.setStorage(table);
      AbstractVisitor.run(creator, root.getAst());
    }
    return new SymbolTableInterface(root);
  }
}
