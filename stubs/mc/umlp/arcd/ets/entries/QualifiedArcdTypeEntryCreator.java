// Stand-in for the component language's creator of QUALIFIED component type entries, which the
// language component keeps for the host.
package mc.umlp.arcd.ets.entries;

public class QualifiedArcdTypeEntryCreator {

  private final IArcdEntryFactory factory;

  public QualifiedArcdTypeEntryCreator(IArcdEntryFactory factory) {
    this.factory = factory;
  }
}
