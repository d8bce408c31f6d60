// Stand-in for the host framework's access to the symbol table of one model: resolution through
// the language component's qualifier and resolver clients, namespaces, loader and deserializers.
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.language.LanguageComponent;
import interfaces2.loaders.ModelLoader;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.QualifierClient;
import interfaces2.resolvers.ResolverClient;

import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;

public class SymbolTableInterface {

  private final DSLRoot<?> root;

  /**
   * The table of root, which the host must have built.
   */
  public SymbolTableInterface(DSLRoot<?> root) {
    if (root == null || root.getSymbolTable() == null) {
      throw new IllegalStateException("The symbol table of the model is not built");
    }
    this.root = root;
  }

  /**
   * The table of the model that holds node.
   */
  public SymbolTableInterface(ASTNode node) {
    this(DSLRoot.getRootOf(node));
  }

  public ISTEntry resolve(String name, String kind, ASTNode node) {
    return resolve(name, kind, getNameSpaceFor(node));
  }

  /**
   * The entry of kind that name stands for in nameSpace (also qualified by the qualifier clients
   * of kind), found by the resolver client of kind; null if there is none.
   *
   * @throws AmbigousException if name stands for two different entries at the same level
   */
  public ISTEntry resolve(String name, String kind, NameSpace nameSpace) {
    LanguageComponent lc = root.getLanguageComponent();
    List<String> names = new ArrayList<>();
    names.add(name);
    for (QualifierClient q : lc.getQualifierClients()) {
      if (q.getResponsibleKind().equals(kind) && nameSpace != null) {
        for (String n : q.qualify(name, nameSpace)) {
          if (!names.contains(n)) {
            names.add(n);
          }
        }
      }
    }
    for (ResolverClient r : lc.getResolverClients()) {
      if (r.getResponsibleKind().equals(kind)) {
        return r.resolve(names, nameSpace, this);
      }
    }
    return null;
  }

  public NameSpace getNameSpaceFor(ASTNode node) {
    return root.getSymbolTable().getNameSpaceFor(node);
  }

  public ModelLoader getModelloader() {
    return root.getModelloader();
  }

  public List<STEntryDeserializer> getDeserializers() {
    return root.getLanguageComponent().getDeserializers();
  }

  public LanguageComponent getLanguageComponent() {
    return root.getLanguageComponent();
  }
}
