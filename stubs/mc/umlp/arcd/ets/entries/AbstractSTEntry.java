// Stand-in for the component language's base of symbol table entries: name, kind, the symbol
// table kinds that it belongs to, entry state and best known version (an entry forwards to its
// full version once that is loaded).
package mc.umlp.arcd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractSTEntry<T extends AbstractSTEntry<T>> implements ISTEntry {

  private String name;

  private final Set<String> symtabKinds = new LinkedHashSet<>();

  private STEntryState entryState = STEntryState.QUALIFIED;

  private T bestKnownVersion;

  /**
   * A QUALIFIED entry that belongs to symbol tables of the given kind.
   */
  protected AbstractSTEntry(String symtabKind) {
    symtabKinds.add(symtabKind);
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Lets the entry belong to symbol tables of one more kind.
   */
  public void addKind(String symtabKind) {
    symtabKinds.add(symtabKind);
  }

  public STEntryState getEntryState() {
    return entryState;
  }

  /**
   * Sets the state and the best known version (the entry itself, or its full version).
   */
  public void setEntryState(STEntryState state, T bestKnownVersion) {
    this.entryState = state;
    this.bestKnownVersion = bestKnownVersion;
  }

  @SuppressWarnings("unchecked")
  public T getBestKnownVersion() {
    return bestKnownVersion == null ? (T) this : bestKnownVersion;
  }

  @Override
  public String toString() {
    return getKind() + " " + name;
  }
}
