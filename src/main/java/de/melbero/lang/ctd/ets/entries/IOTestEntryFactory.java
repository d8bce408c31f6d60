/*
 * Builds IOTestEntry objects through one static instance. Each entry is set to FULL state with
 * itself as the argument, and the named variant sets the name afterwards.
 */
package de.melbero.lang.ctd.ets.entries;

import interfaces2.STEntryState;

public class IOTestEntryFactory {

  protected IOTestEntryFactory () {
  }

  protected static IOTestEntryFactory theInstance = new IOTestEntryFactory ();

  public static IOTestEntry create () {
    return theInstance.doCreate ();
  }

  protected IOTestEntry doCreate () {
    IOTestEntry entry = new IOTestEntry ();
    entry.setEntryState (STEntryState.FULL, entry);
    return entry;
  }

  public static IOTestEntry create (String name) {
    return theInstance.doCreate (name);
  }

  protected IOTestEntry doCreate (String name) {
    // Delegates to the unnamed path, so named entries are FULL too.
    IOTestEntry entry = doCreate ();
    entry.setName (name);
    return entry;
  }
}
