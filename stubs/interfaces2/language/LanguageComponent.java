// Stand-in for the host framework's language component: keeps everything that a language
// registers (namespace classes, entry creators, deserializers, qualifier, resolver and model name
// qualifier clients, context conditions, check workflow clients, qualified entry creators, the
// exported kind and interface parser extenders) for the host to use.
package interfaces2.language;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.helper.AbstractModelNameQualifierClient;
import interfaces2.loaders.InterfaceParserExtender;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.QualifierClient;
import interfaces2.resolvers.ResolverClient;
import interfaces2.workflows.CheckWorkflowClient;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageComponent {

  private final List<Class<?>> namespaceEstablishingClasses = new ArrayList<>();

  private final List<ConcreteASTAndNameSpaceVisitor> entryCreators = new ArrayList<>();

  private final List<STEntryDeserializer> deserializers = new ArrayList<>();

  private final List<QualifierClient> qualifierClients = new ArrayList<>();

  private final List<ResolverClient> resolverClients = new ArrayList<>();

  private final List<AbstractModelNameQualifierClient> modelNameQualifierClients =
      new ArrayList<>();

  private final List<CheckWorkflowClient> checkWorkflowClients = new ArrayList<>();

  private final List<Object> qualifiedEntryCreators = new ArrayList<>();

  private final List<InterfaceParserExtender> parserExtenders = new ArrayList<>();

  private AbstractContextCondition contextConditions;

  private String exportedEntryKind;

  public void addNamespaceEstablishingClass(Class<?>... classes) {
    namespaceEstablishingClasses.addAll(Arrays.asList(classes));
  }

  public List<Class<?>> getNamespaceEstablishingClasses() {
    return namespaceEstablishingClasses;
  }

  public void addEntryCreator(ConcreteASTAndNameSpaceVisitor creator) {
    entryCreators.add(creator);
  }

  public List<ConcreteASTAndNameSpaceVisitor> getEntryCreators() {
    return entryCreators;
  }

  public void addDeserializer(STEntryDeserializer deserializer) {
    deserializers.add(deserializer);
  }

  public List<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  public void addQualifierClient(QualifierClient client) {
    qualifierClients.add(client);
  }

  public List<QualifierClient> getQualifierClients() {
    return qualifierClients;
  }

  public void addResolverClient(ResolverClient client) {
    resolverClients.add(client);
  }

  public List<ResolverClient> getResolverClients() {
    return resolverClients;
  }

  public void addModelNameQualifierClient(AbstractModelNameQualifierClient client) {
    modelNameQualifierClients.add(client);
  }

  public List<AbstractModelNameQualifierClient> getModelNameQualifierClients() {
    return modelNameQualifierClients;
  }

  public void setContextConditions(AbstractContextCondition contextConditions) {
    this.contextConditions = contextConditions;
  }

  public AbstractContextCondition getContextConditions() {
    return contextConditions;
  }

  public void addCheckWorkflowClient(CheckWorkflowClient client) {
    checkWorkflowClients.add(client);
  }

  public List<CheckWorkflowClient> getCheckWorkflowClients() {
    return checkWorkflowClients;
  }

  public void addQualifiedEntryCreator(Object creator) {
    qualifiedEntryCreators.add(creator);
  }

  public List<Object> getQualifiedEntryCreators() {
    return qualifiedEntryCreators;
  }

  public void setExportedEntryKind(String kind) {
    exportedEntryKind = kind;
  }

  public String getExportedEntryKind() {
    return exportedEntryKind;
  }

  public void addParserExtender(InterfaceParserExtender extender) {
    parserExtenders.add(extender);
  }

  public List<InterfaceParserExtender> getParserExtenders() {
    return parserExtenders;
  }
}
