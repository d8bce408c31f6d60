/*
 * Symbol table entry for one test, keeping the fields declared inside it as a serialized list of
 * embedded IOFieldEntry objects. Reads and additions go to the best known version of the entry
 * when that is another object.
 */
package de.melbero.lang.ctd.ets.entries;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import mc.ets.serialization.STEntrySerializer;
import mc.umlp.arcd.ets.entries.AbstractSTEntry;

public class IOTestEntry extends AbstractSTEntry<IOTestEntry> {

  public static final String KIND = "IOTest";

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<IOFieldEntry> localVariables = new ArrayList<> ();

  public List<IOFieldEntry> getLocalVariables () {
    IOTestEntry bestKnown = getBestKnownVersion ();
    if (this == bestKnown) {
      // Callers get an immutable copy and cannot change the stored list through it, so additions
      // must go through addLocalVariable.
      return ImmutableList.copyOf (localVariables);
    } else {
      return bestKnown.getLocalVariables ();
    }
  }

  /**
   * Searches the copied list by name in order. With duplicate names the first match wins, and
   * absent is returned when nothing matches or the list is empty.
   */
  public Optional<IOFieldEntry> getLocalVariable (String name) {
    Optional<IOFieldEntry> result = Optional.absent ();

    for(IOFieldEntry var : getLocalVariables ()) {

      if (var.getName ().equals (name)) {
        result = Optional.of (var);
        break;
      }
    }
    return result;
  }

  public void addLocalVariable (IOFieldEntry var) {
    IOTestEntry bestKnown = getBestKnownVersion ();

    if (this != bestKnown) {
      bestKnown.addLocalVariable (var);
    } else {
      localVariables.add (var);
    }
  }

  public IOTestEntry () {
    super("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
  }

  public String getLanguage () {
    return "COMPONENT_IO_TEST_DSL_LANGUAGE_ID";
  }

  @Override
  public String getKind () {
    return KIND;
  }

}
