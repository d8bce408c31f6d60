// Stand-in for the component language's resolver client of model-level entries: it looks in the
// namespaces like AbstractParentNameSpaceResolverClient and, when the model has no such entry,
// loads it from its interface file on the model path (for each model kind that exports the kind).
package mc.umlp.arcd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.helper.AbstractModelNameQualifierClient;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractArcdResolverClient extends AbstractParentNameSpaceResolverClient {

  public AbstractArcdResolverClient() {
    this(null);
  }

  public AbstractArcdResolverClient(String symtabKind) {
    super(symtabKind);
  }

  @Override
  public ISTEntry resolve(List<String> names, NameSpace nameSpace, SymbolTableInterface symtab) {
    ISTEntry entry = super.resolve(names, nameSpace, symtab);
    if (entry != null) {
      return entry;
    }
    for (AbstractModelNameQualifierClient model : symtab.getLanguageComponent()
        .getModelNameQualifierClients()) {
      if (!Arrays.asList(model.getExportedEntryKinds()).contains(getResponsibleKind())) {
        continue;
      }
      for (String name : names) {
        if (symtab.getModelloader().findInterfaceFile(name, model.getFileEnding()) == null) {
          continue;
        }
        try {
          for (ISTEntry e : symtab.getModelloader().load(name, model.getFileEnding(),
              symtab.getDeserializers())) {
            if (e.getKind().equals(getResponsibleKind()) && e.getName().equals(name)) {
              return e;
            }
          }
        }
        catch (EntryLoadingErrorException e) {
          throw new IllegalStateException(e.getMessage(), e);
        }
      }
    }
    return null;
  }
}
