/*
 * Symbol table entry for a test suite: its suite-level fields, the component under test as a
 * ComponentReferenceEntry, and its tests, all serialized as embedded entries. Every accessor and
 * mutator resolves getBestKnownVersion first and forwards to that entry when it is not this one,
 * so the state that counts lives on the best known version. Unlike the local-variable getter of
 * IOTestEntry, getFields and getTests return the live lists, and changes made through them alter
 * the entry directly.
 */
package de.melbero.lang.ctd.ets.entries;

import java.util.ArrayList;
import java.util.List;

import mc.ets.serialization.STEntrySerializer;
import mc.umlp.arcd.ets.entries.AbstractSTEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

public class IOTestSuiteEntry extends AbstractSTEntry<IOTestSuiteEntry> {

  public static final String KIND = "TestSuiteEntry";

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  protected List<IOFieldEntry> fields = new ArrayList<IOFieldEntry> ();

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  protected ComponentReferenceEntry testee;

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  protected List<IOTestEntry> tests = new ArrayList<IOTestEntry> ();

  protected IOTestSuiteEntry () {
    this ("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
  }

  /**
   * The argument goes to the base class as the symbol table kind to load. The no-argument
   * constructor passes the public IO test kind.
   */
  protected IOTestSuiteEntry (String defaultSymtabKindToBeLoaded) {
    super (defaultSymtabKindToBeLoaded);
  }

  /**
   * Returns the result of List.add, which for this ArrayList is always true.
   */
  public boolean addField (IOFieldEntry field) {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      return fields.add (field);
    } else {
      return best.addField (field);
    }
  }

  public boolean addTest (IOTestEntry test) {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      return tests.add (test);
    } else {
      return best.addTest (test);
    }
  }

  public List<IOFieldEntry> getFields () {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      return this.fields;
    } else {
      return best.getFields ();
    }
  }

  @Override
  public String getKind () {
    return KIND;
  }

  public String getLanguage () {
    return "COMPONENT_IO_TEST_DSL_LANGUAGE_ID";
  }

  public ComponentReferenceEntry getTestee () {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      return this.testee;
    } else {
      return best.getTestee ();
    }
  }

  public List<IOTestEntry> getTests () {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      return this.tests;
    } else {
      return best.getTests ();
    }
  }

  public void setTestee (ComponentReferenceEntry testee) {
    IOTestSuiteEntry best = getBestKnownVersion ();
    if (best == this) {
      this.testee = testee;
    } else {
      best.setTestee (testee);
    }
  }
}
