/*
 * Holds the CommonValues language name; getAllLanguages builds a new mutable set containing only
 * that name on every call, so callers may change it.
 */
package de.melbero.lang.common._ast;

import java.util.Collection;
import java.util.HashSet;

/**
 * Language name of CommonValues; getAllLanguages names it.
 */
public class ASTConstantsCommonValues {

  public static final String LANGUAGE = "de.melbero.lang.common.CommonValues";

  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
