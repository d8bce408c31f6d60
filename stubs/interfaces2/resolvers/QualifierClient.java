// Stand-in for the host framework's qualifier client: the qualified names that a name of one kind
// may stand for in a namespace.
package interfaces2.resolvers;

import interfaces2.namespaces.NameSpace;

import java.util.List;

public interface QualifierClient {

  String getResponsibleKind();

  List<String> qualify(String name, NameSpace nameSpace);
}
