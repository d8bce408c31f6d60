// Stand-in for the component language's port of a component type: name, direction and the type
// of its messages.
package mc.umlp.arcd.ets.entries;

public class PortEntry extends AbstractSTEntry<PortEntry> {

  public static final String KIND = "Port";

  private final boolean incoming;

  private ArcdTypeReferenceEntry typeReference;

  protected PortEntry(String name, boolean incoming) {
    super(ArcdEntryFactory.ST_KIND);
    setName(name);
    this.incoming = incoming;
    setEntryState(interfaces2.STEntryState.FULL, this);
  }

  @Override
  public String getKind() {
    return KIND;
  }

  public boolean isIncoming() {
    return incoming;
  }

  public ArcdTypeReferenceEntry getTypeReference() {
    return typeReference;
  }

  public void setTypeReference(ArcdTypeReferenceEntry typeReference) {
    this.typeReference = typeReference;
  }
}
