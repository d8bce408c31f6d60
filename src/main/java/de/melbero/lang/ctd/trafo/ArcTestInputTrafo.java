package de.melbero.lang.ctd.trafo;

import de.melbero.lang.ctd._ast.ASTArcTestInput;

import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

public interface ArcTestInputTrafo extends ITrafo {

    /**
     * testee is the component of the enclosing test suite, as tracked by the visitor.
     */
    public void transform(ASTArcTestInput node, ComponentReferenceEntry testee);
}
