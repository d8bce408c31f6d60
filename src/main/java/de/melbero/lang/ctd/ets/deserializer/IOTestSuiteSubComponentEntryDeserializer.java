/*
 * Deserializes a component reference. When its parent is an IOTestSuiteEntry, it tags the
 * reference with an extra kind and makes it that suite's testee, whose component type
 * ValidPortNames consults for port lookups.
 */
package de.melbero.lang.ctd.ets.deserializer;

import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.ISTEntry;

import javax.inject.Inject;

import mc.ast.ASTNode;
import mc.umlp.arcd.ets.deserializers.ComponentReferenceEntryDeserializer;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

public class IOTestSuiteSubComponentEntryDeserializer
        extends ComponentReferenceEntryDeserializer {
    
    @Inject
    public IOTestSuiteSubComponentEntryDeserializer(IArcdEntryFactory arcdFactory) {
        super(arcdFactory);
    }
    
    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
        ComponentReferenceEntry entry = (ComponentReferenceEntry) deserialize(
                description);
        if (parent instanceof IOTestSuiteEntry) {
            // The extra kind is a fixed string. References under any other parent are returned
            // untagged and are not set as a testee.
            entry.addKind(
                    "COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
            IOTestSuiteEntry comp = (IOTestSuiteEntry) parent;
            comp.setTestee(entry);
        }
        return entry;
    }
    
}
