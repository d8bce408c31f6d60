/*
 * For each entry kind in the list, registers a serialization-object parser under its own id. It
 * then hooks that parser into the parser's interface rule as a Description extension for that
 * kind.
 */
package de.melbero.lang.ctd.ets.deserializer;

import com.google.common.collect.ImmutableSet;

import interfaces2.loaders.InterfaceParserExtender;

import mc.ets.serialization._parser.STEntrySerializationObjectMCConcreteParser;
import mc.grammar.MelberoParser;

public class IOTestInterfaceExtender extends InterfaceParserExtender {

    private static final String DESCRIPTION_PARSER_ID
            = "STEntryDescriptionParser_IOTestInterfaceExtender";

    /**
     * IOField, IOTest and TestSuiteEntry match the getKind values of the deserializers in this
     * package.
     */
    private final ImmutableSet<String> entryKinds
            = ImmutableSet.of("ArcdSubComponent",
                    "ArcdTypeReferenceEntry",
                    "IOField",
                    "IOTest",
                    "TestSuiteEntry");

    public void extend(MelberoParser p) {
        for (String entryKind : entryKinds) {
            // Ids differ per kind, for example the IOField parser's id ends in ForIOField, so each
            // of the five registrations gets its own parser.
            String parserId = DESCRIPTION_PARSER_ID + "For" + entryKind;
            p.addMCConcreteParser(new STEntrySerializationObjectMCConcreteParser(
                    parserId
            ));
            p.addExtension("interface",
                    parserId,
                    "Description",
                    entryKind);
        }
    }

}
