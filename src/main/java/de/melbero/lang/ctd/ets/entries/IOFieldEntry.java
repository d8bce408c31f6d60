/*
 * Holds the symbol table entry for one field of the IO test language: its field kind and an
 * embedded type reference, both marked for serialization. Each getter and setter first calls
 * getBestKnownVersion. When that returns another entry, the call is forwarded to it, so reads and
 * writes land on that entry and not on this one.
 */
package de.melbero.lang.ctd.ets.entries;

import mc.ets.serialization.STEntrySerializer;
import mc.umlp.arcd.ets.entries.AbstractSTEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;

public class IOFieldEntry extends AbstractSTEntry<IOFieldEntry> {

  public static enum FieldKind {
    Variable,
    Stream,
    StreamMatcher;
  }

  public static final String KIND = "IOField";

  @STEntrySerializer.Serialized
  private FieldKind fieldKind;

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  protected ArcdTypeReferenceEntry type;

  /**
   * Protected, so code outside this package and its subclasses gets instances through
   * IOFieldEntryFactory, which also sets the FULL state.
   */
  protected IOFieldEntry () {
    super ("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC") ;
  }

  @Override
  public String getKind () {
    return KIND;
  }

  public String getLanguage () {
    return "COMPONENT_IO_TEST_DSL_LANGUAGE_ID";
  }

  public ArcdTypeReferenceEntry getTypeReference () {
    IOFieldEntry best = getBestKnownVersion ();

    if (best == this) {
      return type;
    } else {
      return best.getTypeReference ();
    }

  }

  public FieldKind getFieldKind () {

    IOFieldEntry best = getBestKnownVersion ();

    if (best == this) {
      return fieldKind;
    } else {
      return best.getFieldKind ();
    }
  }

  public void setFieldKind (FieldKind fieldKind) {
    IOFieldEntry best = getBestKnownVersion ();

    if (best == this) {
      this.fieldKind = fieldKind;
    } else {
      best.setFieldKind (fieldKind);
    }
  }

  public void setTypeReference (ArcdTypeReferenceEntry type) {

    IOFieldEntry best = getBestKnownVersion ();

    if (best == this) {
      this.type = type;
    } else {
      best.setTypeReference (type);
    }

  }
}
