// Stand-in for the component language's reference to a data type, named by the printed type.
package mc.umlp.arcd.ets.entries;

public class ArcdTypeReferenceEntry extends AbstractSTEntry<ArcdTypeReferenceEntry> {

  public static final String KIND = "ArcdTypeReferenceEntry";

  protected ArcdTypeReferenceEntry(String symtabKind, String typeName) {
    super(symtabKind);
    setName(typeName);
    setEntryState(interfaces2.STEntryState.FULL, this);
  }

  @Override
  public String getKind() {
    return KIND;
  }
}
