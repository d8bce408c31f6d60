package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcStream;

import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;

/**
 * Interface to transform the {@link ASTArcStream} AST elements.
 * <p>
 * <b>Requires</b> the position to the streams stream type in the AST.
 * 
 */
public interface IStreamTrafo extends ITrafo {

    /**
     * This transformation unit transforms an {@link ASTArcStream} AST element.
     * <p>
     * <b>Requires</b> the {@link ArcdTypeReferenceEntry} stream type to allow smart transformations.
     * 
     * @param node Stream element to transform
     * @param streamType the streams {@link ArcdTypeReferenceEntry}
     */
    public void transform(final ASTArcStream node, final ArcdTypeReferenceEntry streamType);
}
