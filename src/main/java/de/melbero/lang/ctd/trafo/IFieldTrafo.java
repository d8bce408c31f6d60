package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcFieldDeclaration;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

/**
 * Interface for analyzing and manipulating {@link ASTArcFieldDeclaration}s
 * 
 */
public interface IFieldTrafo extends ITrafo {

    /**
     * Transforms the {@link ASTArcFieldDeclaration} specified by the {@link IOFieldEntry}.
     * 
     * @param field field to analyse and manipulate
     * @param entry the entry referenced by the field
     */
    public void transfrom(final ASTArcFieldDeclaration field, final IOFieldEntry entry);
}
