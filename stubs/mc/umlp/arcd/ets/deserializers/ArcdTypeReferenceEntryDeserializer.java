// Stand-in for the component language's deserializer of data type references:
// ArcdTypeReferenceEntry { name = "int"; }, the type of the port of the enclosing description.
package mc.umlp.arcd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;
import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdEntryFactory;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntry;

public class ArcdTypeReferenceEntryDeserializer extends STEntryDeserializer {

  protected final IArcdEntryFactory factory;

  public ArcdTypeReferenceEntryDeserializer(IArcdEntryFactory factory) {
    this.factory = factory;
  }

  @Override
  public String getKind() {
    return ArcdTypeReferenceEntry.KIND;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    String name = (String) ((ASTObject) description).getAttributeValue("name").get();
    return factory.createTypeReference(name, ArcdEntryFactory.ST_KIND);
  }

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ArcdTypeReferenceEntry entry = (ArcdTypeReferenceEntry) deserialize(description);
    if (parent instanceof PortEntry) {
      ((PortEntry) parent).setTypeReference(entry);
    }
    return entry;
  }
}
