/*
 * Rebuilds a test-suite entry, handled under kind TestSuiteEntry, from the name attribute of a
 * serialized object via the suite factory.
 */
package de.melbero.lang.ctd.ets.deserializer;

import com.google.common.base.Preconditions;

import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntryFactory;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;

public class IOTestSuiteEntryDeserializer extends STEntryDeserializer {

    public String getKind() {
        return "TestSuiteEntry";
    }

    public ISTEntry deserialize(ASTNode description) {
        Preconditions.checkArgument(description instanceof ASTObject);
        ASTObject object = (ASTObject) description;
        String name = (String) object.getAttributeValue("name").get();

        return IOTestSuiteEntryFactory.create(name);
    }

    /**
     * The parent is ignored and nothing links the suite to it. Tests, fields and the testee are
     * attached to the suite by their own deserializers.
     */
    public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
        return deserialize(description);
    }

}
