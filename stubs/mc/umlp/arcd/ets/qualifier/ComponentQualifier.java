// Stand-in for the component language's qualifier client of component types (kind Component).
package mc.umlp.arcd.ets.qualifier;

public class ComponentQualifier extends AbstractQualifierClient {

  public ComponentQualifier() {
    super("Component");
  }
}
