// Stand-in for the component language's reference to a component type (a subcomponent, or the
// component under test), with the entry of that type.
package mc.umlp.arcd.ets.entries;

import mc.ets.serialization.STEntrySerializer;

public class ComponentReferenceEntry extends AbstractSTEntry<ComponentReferenceEntry> {

  public static final String KIND = "ArcdSubComponent";

  /**
   * Written to interface files by its qualified name.
   */
  @STEntrySerializer.Serialized
  private final ComponentEntry componentType;

  protected ComponentReferenceEntry(String name, ComponentEntry componentType) {
    super(ArcdEntryFactory.ST_KIND);
    setName(name);
    this.componentType = componentType;
    setEntryState(interfaces2.STEntryState.FULL, this);
  }

  @Override
  public String getKind() {
    return KIND;
  }

  public ComponentEntry getComponentType() {
    return componentType;
  }
}
