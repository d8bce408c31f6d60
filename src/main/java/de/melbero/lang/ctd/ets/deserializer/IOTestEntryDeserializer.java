/*
 * Rebuilds IOTest entries from serialized descriptions. The one-argument form creates an entry
 * from the description's name attribute. The two-argument form also adds that entry to the parent
 * suite's tests.
 */
package de.melbero.lang.ctd.ets.deserializer;

import com.google.common.base.Preconditions;

import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntryFactory;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;

public class IOTestEntryDeserializer extends STEntryDeserializer {

    public String getKind() {
        return "IOTest";
    }

    public ISTEntry deserialize(ASTNode description) {
        Preconditions.checkArgument(description instanceof ASTObject);
        ASTObject object = (ASTObject) description;
        String name = (String) object.getAttributeValue("name").get();

        return IOTestEntryFactory.create(name);
    }

    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
        IOTestEntry entry = (IOTestEntry) deserialize(description);
        // The parent is matched by its kind string rather than its class, the same kind name
        // IOTestSuiteEntryDeserializer handles. The cast then relies on such a parent being an
        // IOTestSuiteEntry, and other parents leave the test unattached.
        if (parent.getKind().equals("TestSuiteEntry")) {
            IOTestSuiteEntry suite = (IOTestSuiteEntry) parent;
            suite.addTest(entry);
        }
        return entry;
    }

}
