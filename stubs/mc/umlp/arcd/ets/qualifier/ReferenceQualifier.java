// Stand-in for the component language's qualifier client of references to component types (kind ArcdSubComponent).
package mc.umlp.arcd.ets.qualifier;

public class ReferenceQualifier extends AbstractQualifierClient {

  public ReferenceQualifier() {
    super("ArcdSubComponent");
  }
}
