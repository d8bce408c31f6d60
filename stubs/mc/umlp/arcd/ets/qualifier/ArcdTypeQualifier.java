// Stand-in for the component language's qualifier client of data type references (kind ArcdTypeReferenceEntry).
package mc.umlp.arcd.ets.qualifier;

public class ArcdTypeQualifier extends AbstractQualifierClient {

  public ArcdTypeQualifier() {
    super("ArcdTypeReferenceEntry");
  }
}
