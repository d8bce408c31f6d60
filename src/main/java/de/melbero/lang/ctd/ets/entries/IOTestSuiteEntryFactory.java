/*
 * Builds IOTestSuiteEntry objects through one static instance.
 */
package de.melbero.lang.ctd.ets.entries;

import interfaces2.STEntryState;

/**
 * Entry factory for {@link IOTestSuiteEntry}s
 */
public class IOTestSuiteEntryFactory {

  protected static IOTestSuiteEntryFactory theInstance = new IOTestSuiteEntryFactory ();

  public static IOTestSuiteEntry create () {
    return theInstance.doCreate ();
  }

  public static IOTestSuiteEntry create (String name) {
    return theInstance.doCreate (name);
  }

  protected IOTestSuiteEntry doCreate () {
    // No FULL state is set here, unlike the other entry factories. The state stays as the base
    // class leaves it.
    return new IOTestSuiteEntry ();
  }

  protected IOTestSuiteEntry doCreate (String name) {
    IOTestSuiteEntry entry = new IOTestSuiteEntry ();
    entry.setName (name);

    // A dotted name such as a.b.Suite is treated as already qualified and marked QUALIFIED. A
    // plain name like Suite keeps its default state.
    if (name.contains (".")) {
      entry.setEntryState (STEntryState.QUALIFIED, entry);
    }

    return entry;
  }

}
