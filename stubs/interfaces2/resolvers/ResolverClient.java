// Stand-in for the host framework's resolver client: finds the entries of one kind.
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.List;

public interface ResolverClient {

  String getResponsibleKind();

  /**
   * The entry of the responsible kind named by one of names, seen from the namespace, or null.
   */
  ISTEntry resolve(List<String> names, NameSpace nameSpace, SymbolTableInterface symtab);
}
