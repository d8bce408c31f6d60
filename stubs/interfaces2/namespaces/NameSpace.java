// Stand-in for the host framework's namespace: the scope opened by one AST node, inside the
// namespace of the nearest enclosing such node, with the symbol tables it exports.
package interfaces2.namespaces;

import interfaces2.SymbolTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;

public class NameSpace {

  private final ASTNode node;

  private final NameSpace parent;

  private final List<SymbolTable> exportedSTs = new ArrayList<>();

  public NameSpace(ASTNode node, NameSpace parent) {
    this.node = node;
    this.parent = parent;
  }

  /**
   * The node that opens this namespace.
   */
  public ASTNode getNode() {
    return node;
  }

  /**
   * The enclosing namespace, null for the namespace of the model's root.
   */
  public NameSpace getParent() {
    return parent;
  }

  public Collection<SymbolTable> getExportedSTs() {
    return exportedSTs;
  }

  public void addExportedST(SymbolTable table) {
    exportedSTs.add(table);
  }
}
