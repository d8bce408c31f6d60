// Stand-in for the component language's deserializer of references to component types:
// ArcdSubComponent { name = "sum"; componentType = "a.Sum"; } gives a reference to a QUALIFIED
// component entry of that type.
package mc.umlp.arcd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;
import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

public class ComponentReferenceEntryDeserializer extends STEntryDeserializer {

  protected final IArcdEntryFactory factory;

  public ComponentReferenceEntryDeserializer(IArcdEntryFactory factory) {
    this.factory = factory;
  }

  @Override
  public String getKind() {
    return ComponentReferenceEntry.KIND;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    ASTObject object = (ASTObject) description;
    return factory.createComponentReference((String) object.getAttributeValue("name").get(),
        factory.createComponent((String) object.getAttributeValue("componentType").get()));
  }
}
