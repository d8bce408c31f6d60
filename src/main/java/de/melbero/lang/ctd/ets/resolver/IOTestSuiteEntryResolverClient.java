/*
 * Declares the test suite entry kind as the one this resolver client handles, passing the public
 * IO test table kind to the base class.
 */
package de.melbero.lang.ctd.ets.resolver;

import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import mc.umlp.arcd.ets.resolvers.AbstractArcdResolverClient;

public class IOTestSuiteEntryResolverClient extends AbstractArcdResolverClient {

  public IOTestSuiteEntryResolverClient () {
    super("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
  }

  public String getResponsibleKind () {
    return IOTestSuiteEntry.KIND;
  }
}
