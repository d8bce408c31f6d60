/*
 * Rebuilds IOField symbol-table entries from serialized descriptions. The one-argument deserialize
 * reads the name and fieldKind attributes and creates the entry through the factory. It sets the
 * FieldKind whose toString equals the stored kind string. The two-argument form then attaches the
 * entry to a test suite as a field, or to a test as a local variable.
 */
package de.melbero.lang.ctd.ets.deserializer;

import com.google.common.base.Preconditions;

import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOFieldEntryFactory;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;

public class IOFieldEntryDeserializer extends STEntryDeserializer {

    public String getKind() {
        return "IOField";
    }

    public ISTEntry deserialize(ASTNode description) {
        Preconditions.checkArgument(description instanceof ASTObject);
        ASTObject object = (ASTObject) description;
        String name = (String) object.getAttributeValue("name").get();

        IOFieldEntry field = IOFieldEntryFactory.create(name);
        String kindStr = (String) object.getAttributeValue("fieldKind").get();

        IOFieldEntry.FieldKind kind;

        if (kindStr.equals(IOFieldEntry.FieldKind.Stream.toString())) {
            kind = IOFieldEntry.FieldKind.Stream;
        } else if (kindStr.equals(IOFieldEntry.FieldKind.StreamMatcher.toString())) {
            kind = IOFieldEntry.FieldKind.StreamMatcher;
        } else if (kindStr.equals(IOFieldEntry.FieldKind.Variable.toString())) {
            kind = IOFieldEntry.FieldKind.Variable;
        } else {
            kind = IOFieldEntry.FieldKind.Variable;
        }

        field.setFieldKind(kind);
        return field;
    }

    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
        IOFieldEntry entry = (IOFieldEntry) deserialize(description);
        // A parent of any other type leaves the entry unattached, but the entry is still returned.
        if (parent instanceof IOTestSuiteEntry) {
            IOTestSuiteEntry suite = (IOTestSuiteEntry) parent;
            suite.addField(entry);
        } else if (parent instanceof IOTestEntry) {
            IOTestEntry test = (IOTestEntry) parent;
            test.addLocalVariable(entry);
        }
        return entry;
    }

}
