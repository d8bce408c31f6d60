/*
 * Declares IOTest as the entry kind this resolver client handles; it relies on the base class's
 * no-argument constructor.
 */
package de.melbero.lang.ctd.ets.resolver;

import de.melbero.lang.ctd.ets.entries.IOTestEntry;

import mc.umlp.arcd.ets.resolvers.AbstractArcdResolverClient;

public class IOTestEntryResolverClient extends  AbstractArcdResolverClient {

  public String getResponsibleKind () {
    return IOTestEntry.KIND;
  }


}
