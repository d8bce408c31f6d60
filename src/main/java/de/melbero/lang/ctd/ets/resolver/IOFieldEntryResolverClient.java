/*
 * Declares IOField as the kind this resolver client handles, passing the public IO test symbol
 * table kind to its base class.
 */
package de.melbero.lang.ctd.ets.resolver;

import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

import mc.umlp.arcd.ets.resolvers.AbstractParentNameSpaceResolverClient;

public class IOFieldEntryResolverClient extends  AbstractParentNameSpaceResolverClient {

  public IOFieldEntryResolverClient () {
    super("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
  }

  public String getResponsibleKind () {
    return IOFieldEntry.KIND;
  }
}
