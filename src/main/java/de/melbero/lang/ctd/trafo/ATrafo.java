package de.melbero.lang.ctd.trafo;

import interfaces2.helper.SymbolTableInterface;

/**
 * Base for translation units that need the symbol table, which is fixed at construction.
 */
public abstract class ATrafo implements ITrafo {

    protected final SymbolTableInterface symtab;

    public ATrafo(final SymbolTableInterface symtab) {
        this.symtab = symtab;
    }

    /**
     * DO NOT EXPOSE THIS METHOD TO ITRAFOINTERFACE!
     * 
     * @return the symbol table
     */
    public SymbolTableInterface getSymbolTabel() {
        return symtab;
    }
}
