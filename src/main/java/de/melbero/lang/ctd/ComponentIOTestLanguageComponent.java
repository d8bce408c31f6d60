/*
 * Sets up the component IO test language by registering, in its constructor, every piece the
 * inherited LanguageComponent framework asks for: the namespace-establishing nodes, a symbol-table
 * entry creator, deserializers, qualifier, resolver and model-name qualifier clients, context
 * conditions, a check workflow client, a qualified entry creator, the exported entry kind and a
 * parser extender. The two constructor arguments are only passed on. The entry factory goes to the
 * entry creator, two deserializers and the qualified entry creator. The file ending goes to the
 * test-suite model-name qualifier. The class declares no fields of its own.
 */
package de.melbero.lang.ctd;

import com.google.common.base.Preconditions;

import de.melbero.lang.ctd.ets.CompIOEtsConstants;
import de.melbero.lang.ctd.ets.check.IOTestDSLCheckCoCoVisitor;
import de.melbero.lang.ctd.ets.check.IOTestDSLDefaultContextConditionCreator;
import de.melbero.lang.ctd.ets.deserializer.IOFieldEntryDeserializer;
import de.melbero.lang.ctd.ets.deserializer.IOTestEntryDeserializer;
import de.melbero.lang.ctd.ets.deserializer.IOTestInterfaceExtender;
import de.melbero.lang.ctd.ets.deserializer.IOTestSuiteArcdTypeReferenceEntryDeserializer;
import de.melbero.lang.ctd.ets.deserializer.IOTestSuiteEntryDeserializer;
import de.melbero.lang.ctd.ets.deserializer.IOTestSuiteSubComponentEntryDeserializer;
import de.melbero.lang.ctd.ets.qualifier.IOTestSuiteEntryModelNameQualifierClient;
import de.melbero.lang.ctd.ets.qualifier.IOTestSuiteEntryQualifierClient;
import de.melbero.lang.ctd.ets.resolver.IOFieldEntryResolverClient;
import de.melbero.lang.ctd.ets.resolver.IOTestEntryResolverClient;
import de.melbero.lang.ctd.ets.resolver.IOTestSuiteEntryResolverClient;
import de.melbero.lang.ctd.ets.visitor.StreamDSLSymtabVisitor;

import interfaces2.language.LanguageComponent;

import mc.umlp.arc.ets.qualifier.MontiArcModelNameQualifierClient;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.QualifiedArcdTypeEntryCreator;
import mc.umlp.arcd.ets.qualifier.ArcdModelNameQualifierClient;
import mc.umlp.arcd.ets.qualifier.ArcdTypeQualifier;
import mc.umlp.arcd.ets.qualifier.ComponentQualifier;
import mc.umlp.arcd.ets.qualifier.ReferenceQualifier;

/**
 * This class represents an instantiation of the ComponentIOTest Language Component.
 */
public class ComponentIOTestLanguageComponent extends LanguageComponent {
	public ComponentIOTestLanguageComponent(String fileEnding, IArcdEntryFactory entryFactory) {
		// Both arguments are checked before anything is registered, so a null argument throws a
		// NullPointerException before the component is partly configured.
		Preconditions.checkNotNull(fileEnding);
		Preconditions.checkNotNull(entryFactory);
		addNamespaceEstablishingClass(CompIOEtsConstants.NODES_WITH_NAMESPACE);
		// The same entry factory instance is shared by this visitor, two of the deserializers
		// below and the qualified entry creator, so entries they build come from one source.
		addEntryCreator(new StreamDSLSymtabVisitor(entryFactory));
		addDeserializer(new IOTestSuiteEntryDeserializer());
		addDeserializer(new IOTestSuiteSubComponentEntryDeserializer(entryFactory));
		addDeserializer(new IOTestEntryDeserializer());
		addDeserializer(new IOFieldEntryDeserializer());
		addDeserializer(new IOTestSuiteArcdTypeReferenceEntryDeserializer(entryFactory));
		addQualifierClient(new IOTestSuiteEntryQualifierClient());
		addQualifierClient(new ArcdTypeQualifier());
		addQualifierClient(new ComponentQualifier());
		addQualifierClient(new ReferenceQualifier());
		addResolverClient(new IOTestSuiteEntryResolverClient());
		addResolverClient(new IOFieldEntryResolverClient());
		addResolverClient(new IOTestEntryResolverClient());
		addModelNameQualifierClient(new MontiArcModelNameQualifierClient());
		addModelNameQualifierClient(new ArcdModelNameQualifierClient());
		// The file ending is used only by this qualifier; the MontiArc and Arcd qualifiers
		// registered before it take no arguments.
		addModelNameQualifierClient(new IOTestSuiteEntryModelNameQualifierClient(fileEnding));
		setContextConditions(IOTestDSLDefaultContextConditionCreator.createConditions());
		addCheckWorkflowClient(new IOTestDSLCheckCoCoVisitor());
		addQualifiedEntryCreator(new QualifiedArcdTypeEntryCreator(entryFactory));
		// The kind is given as a plain string here, so it must match the kind name the framework
		// looks up.
		setExportedEntryKind("TestSuiteEntry");
		addParserExtender(new IOTestInterfaceExtender());
	}
}
