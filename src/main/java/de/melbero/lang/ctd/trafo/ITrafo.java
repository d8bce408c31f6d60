package de.melbero.lang.ctd.trafo;

/**
 * Marker interface for all <b>translation units</b> of the CompIOTestDSL. The <b>Translation
 * units</b> are all that are applied by the {@link CompIOTrafoVisitor}. In fact: a set of
 * {@link ITrafo}s is registered at the visitor and the visitor runs them.
 * 
 */
public interface ITrafo {

}
