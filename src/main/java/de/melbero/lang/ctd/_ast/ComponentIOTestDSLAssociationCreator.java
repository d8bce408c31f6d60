/*
 * Provides a factory for a new empty map from names to MCAssociation objects.
 */
package de.melbero.lang.ctd._ast;

import java.util.HashMap;

public class ComponentIOTestDSLAssociationCreator extends HashMap<String, mc.ast.MCAssociation> {

  private static final long serialVersionUID = 1L;


  /**
   * @return an empty association map
   */
  public static HashMap<String, mc.ast.MCAssociation> create() {
    return new HashMap<>();
  }

}
