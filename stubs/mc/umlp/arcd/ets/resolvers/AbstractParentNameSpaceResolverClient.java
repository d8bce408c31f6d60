// Stand-in for the component language's resolver client that looks in the exported tables (of
// its table kind, or of any kind) of a namespace and then of each parent namespace.
package mc.umlp.arcd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.ResolverClient;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractParentNameSpaceResolverClient implements ResolverClient {

  private final String symtabKind;

  /**
   * Looks in tables of symtabKind only, in all tables if it is null.
   */
  public AbstractParentNameSpaceResolverClient(String symtabKind) {
    this.symtabKind = symtabKind;
  }

  /**
   * The entry found at the innermost level that has one, null if none has.
   *
   * @throws AmbigousException if that level holds two different entries of the names
   */
  @Override
  public ISTEntry resolve(List<String> names, NameSpace nameSpace, SymbolTableInterface symtab) {
    for (NameSpace ns = nameSpace; ns != null; ns = ns.getParent()) {
      List<ISTEntry> found = new ArrayList<>();
      for (SymbolTable table : ns.getExportedSTs()) {
        if (symtabKind == null || symtabKind.equals(table.getKind())) {
          for (ISTEntry e : table.getEntries()) {
            if (e.getKind().equals(getResponsibleKind()) && names.contains(e.getName())
                && !found.contains(e)) {
              found.add(e);
            }
          }
        }
      }
      if (found.size() > 1) {
        throw new AmbigousException("The name " + names.get(0) + " of kind "
            + getResponsibleKind() + " is ambiguous: " + found);
      }
      if (found.size() == 1) {
        return found.get(0);
      }
    }
    return null;
  }
}
