// Stand-in for the host framework's symbol table of one model: the namespaces of its AST and the
// entries that the entry creators stored (entry, namespace, position).
package interfaces2.workflows;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.ast.SourcePosition;

public class ModelSymbolTable {

  /**
   * One stored entry: where the entry was declared.
   */
  public static class StoredEntry {

    public final ISTEntry entry;

    public final NameSpace nameSpace;

    public final SourcePosition position;

    StoredEntry(ISTEntry entry, NameSpace nameSpace, SourcePosition position) {
      this.entry = entry;
      this.nameSpace = nameSpace;
      this.position = position;
    }
  }

  private final Map<ASTNode, NameSpace> nameSpaces = new IdentityHashMap<>();

  private final List<StoredEntry> entries = new ArrayList<>();

  public void putNameSpace(ASTNode node, NameSpace nameSpace) {
    nameSpaces.put(node, nameSpace);
  }

  /**
   * The node's own namespace if it has one, else its nearest ancestor's; null if none has one.
   */
  public NameSpace getNameSpaceFor(ASTNode node) {
    for (ASTNode n = node; n != null; n = n.get_Parent()) {
      if (nameSpaces.containsKey(n)) {
        return nameSpaces.get(n);
      }
    }
    return null;
  }

  public void addEntry(ISTEntry entry, NameSpace nameSpace, SourcePosition position) {
    entries.add(new StoredEntry(entry, nameSpace, position));
  }

  public List<StoredEntry> getEntries() {
    return entries;
  }
}
