// Stand-in for the component language's component type: its ports. A QUALIFIED entry knows only
// its name until loadFullVersion reads the component's interface file.
package mc.umlp.arcd.ets.entries;

import com.google.common.base.Optional;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.ModelLoader;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.qualifier.ArcdModelNameQualifierClient;

public class ComponentEntry extends AbstractSTEntry<ComponentEntry> {

  public static final String KIND = "Component";

  private final List<PortEntry> ports = new ArrayList<>();

  protected ComponentEntry(String name) {
    super(ArcdEntryFactory.ST_KIND);
    setName(name);
  }

  @Override
  public String getKind() {
    return KIND;
  }

  private void addPort(PortEntry port) {
    getBestKnownVersion().ports.add(port);
  }

  public List<PortEntry> getPorts() {
    return getBestKnownVersion().ports;
  }

  public List<PortEntry> getIncomingPorts() {
    List<PortEntry> result = new ArrayList<>();
    for (PortEntry p : getBestKnownVersion().ports) {
      if (p.isIncoming()) {
        result.add(p);
      }
    }
    return result;
  }

  public Optional<PortEntry> getIncomingPort(String name) {
    return getPort(name, true);
  }

  public Optional<PortEntry> getOutgoingPort(String name) {
    return getPort(name, false);
  }

  private Optional<PortEntry> getPort(String name, boolean incoming) {
    for (PortEntry p : getBestKnownVersion().ports) {
      if (p.isIncoming() == incoming && p.getName().equals(name)) {
        return Optional.of(p);
      }
    }
    return Optional.absent();
  }

  /**
   * Reads the component's interface file (<qualified name>.arcsym) through the loader, with the
   * given deserializers and those of components and ports, and makes the component entry found
   * there the best known version. Nothing happens when the entry is FULL already.
   *
   * @throws EntryLoadingErrorException if the file is missing, unreadable or holds no component of
   *     this name
   */
  public void loadFullVersion(ModelLoader loader, Collection<? extends STEntryDeserializer>
      deserializers) throws EntryLoadingErrorException {
    if (getEntryState() == STEntryState.FULL) {
      return;
    }
    List<STEntryDeserializer> all = new ArrayList<>(deserializers);
    all.add(new ComponentDeserializer());
    all.add(new PortDeserializer());
    String ending = new ArcdModelNameQualifierClient().getFileEnding();
    for (ISTEntry e : loader.load(getName(), ending, all)) {
      if (e instanceof ComponentEntry && getName().equals(e.getName())) {
        setEntryState(STEntryState.FULL, (ComponentEntry) e);
        return;
      }
    }
    throw new EntryLoadingErrorException("Cannot load " + getName() + ": "
        + loader.findInterfaceFile(getName(), ending) + " holds no component " + getName());
  }

  /**
   * Component { name = "a.Sum"; ports }
   */
  private static class ComponentDeserializer extends STEntryDeserializer {

    @Override
    public String getKind() {
      return KIND;
    }

    @Override
    public ISTEntry deserialize(ASTNode description) {
      ComponentEntry entry = new ComponentEntry(
          (String) ((ASTObject) description).getAttributeValue("name").get());
      entry.setEntryState(STEntryState.FULL, entry);
      return entry;
    }
  }

  /**
   * Port { name = "a"; incoming = true; ArcdTypeReferenceEntry { name = "int"; } }, a port of the
   * component of the enclosing description.
   */
  private static class PortDeserializer extends STEntryDeserializer {

    @Override
    public String getKind() {
      return PortEntry.KIND;
    }

    @Override
    public ISTEntry deserialize(ASTNode description) {
      ASTObject object = (ASTObject) description;
      return new PortEntry((String) object.getAttributeValue("name").get(),
          Boolean.parseBoolean(String.valueOf(object.getAttributeValue("incoming").or(false))));
    }

    @Override
    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
      PortEntry port = (PortEntry) deserialize(description);
      if (parent instanceof ComponentEntry) {
        ((ComponentEntry) parent).addPort(port);
      }
      return port;
    }
  }
}
