/*
 * Holds the language name, numeric constants and the parent grammar list for the test language,
 * and gathers every language name it builds on.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTConstantsCommonValues;

import java.util.Collection;
import java.util.HashSet;

public class ASTConstantsComponentIOTestDSL {
    
    public static final String LANGUAGE = "de.melbero.lang.ctd.ComponentIOTestDSL";
    
    public final static int DEFAULT = 0;
    
    public final static int CONSTANT0 = 1;
    
    public final static int CONSTANT1 = 2;
    
    public final static int CONSTANT2 = 3;
    
    public final static int CONSTANT3 = 4;
    
    public static String[] superGrammars = { "de.melbero.lang.common.CommonValues" };
    
    /**
     * Builds a new set on each call, merging the parent grammars' languages with this one, so
     * repeated names collapse.
     */
    public static Collection<String> getAllLanguages() {
        Collection<String> allLanguages = new HashSet<String>();
        allLanguages.addAll(ASTConstantsCommonValues.getAllLanguages());
        allLanguages.add(LANGUAGE);
        return allLanguages;
    }
    
}
