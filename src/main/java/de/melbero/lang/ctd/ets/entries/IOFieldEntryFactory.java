/*
 * Builds IOFieldEntry objects through one shared static instance that delegates to protected
 * doCreate methods.
 */
package de.melbero.lang.ctd.ets.entries;

import interfaces2.STEntryState;

public class IOFieldEntryFactory {

  protected IOFieldEntryFactory () {
  }

  protected static IOFieldEntryFactory theInstance = new IOFieldEntryFactory ();

  public static IOFieldEntry create () {
    return theInstance.doCreate ();
  }

  protected IOFieldEntry doCreate () {
    IOFieldEntry entry = new IOFieldEntry ();
    // The new entry is marked FULL, with itself as the second argument, before any name is set.
    entry.setEntryState (STEntryState.FULL, entry);
    return entry;
  }

  public static IOFieldEntry create (String name) {
    return theInstance.doCreate (name);
  }

  protected IOFieldEntry doCreate (String name) {
    // Named entries reuse the unnamed path, so they are FULL as well.
    IOFieldEntry entry = doCreate ();
    entry.setName (name);
    return entry;
  }
}
