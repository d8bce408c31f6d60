package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;

/**
 * This interface defines the transformation of {@link ASTArcStreamAssignment}
 * 
 */
public interface IStreamAssignmentTransformation extends ITrafo {

    /**
     * Transformation of a stream assignment.
     * 
     * @param node the assignment to operate on
     */
    public void transform(final ASTArcStreamAssignment node);
}
