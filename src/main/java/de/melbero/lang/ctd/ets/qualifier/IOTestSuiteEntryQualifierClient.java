/*
 * Registers IOTestSuiteEntry as the only class this qualifier client handles, passing that entry's
 * kind to the base class.
 */
package de.melbero.lang.ctd.ets.qualifier;

import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import mc.umlp.arcd.ets.qualifier.AbstractQualifierClient;

public class IOTestSuiteEntryQualifierClient extends AbstractQualifierClient {

  public IOTestSuiteEntryQualifierClient() {
    super(IOTestSuiteEntry.KIND);
  }

  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[]{
        IOTestSuiteEntry.class
    };
  }

}
