/*
 * Extends the architecture type-reference deserializer. When the parent entry is an IOFieldEntry,
 * the deserialized reference also becomes that field's type reference. The constructor passes the
 * injected factory through.
 */
package de.melbero.lang.ctd.ets.deserializer;

import com.google.inject.Inject;

import de.melbero.lang.ctd.ets.entries.IOFieldEntry;

import interfaces2.ISTEntry;

import mc.ast.ASTNode;
import mc.umlp.arcd.ets.deserializers.ArcdTypeReferenceEntryDeserializer;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

/**
 * Deserializer for ArcdTypeEntries in a test suite. Links to corresponding
 * IOFieldEntries.
 * 
 */
public class IOTestSuiteArcdTypeReferenceEntryDeserializer extends
        ArcdTypeReferenceEntryDeserializer {
    
    @Inject
    public IOTestSuiteArcdTypeReferenceEntryDeserializer(IArcdEntryFactory arcdFactory) {
        super(arcdFactory);
    }

    @Override
    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
        // The superclass builds and returns the entry first. The cast to ArcdTypeReferenceEntry
        // below relies on it returning that type.
        ISTEntry entry = super.deserialize(description, parent);
        if (parent instanceof IOFieldEntry) {
            ((IOFieldEntry) parent).setTypeReference((ArcdTypeReferenceEntry) entry);
        }
        return entry;
    }
    
}
