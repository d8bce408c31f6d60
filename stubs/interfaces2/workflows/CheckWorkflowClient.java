// Stand-in for the host framework's check workflow client: a concrete visitor that the host runs
// over a model's AST with the enabled context conditions, the model loader and the deserializers.
package interfaces2.workflows;

import interfaces2.coco.ContextCondition;
import interfaces2.loaders.ModelLoader;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ConcreteVisitor;

public abstract class CheckWorkflowClient extends ConcreteVisitor {

  private List<ContextCondition> enabledConditions = new ArrayList<>();

  private ModelLoader loader;

  private Collection<STEntryDeserializer> deserializers;

  public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
    this.enabledConditions = new ArrayList<>(enabledConditions);
  }

  public List<ContextCondition> getEnabledConditions() {
    return enabledConditions;
  }

  /**
   * Called by the host before each run with the loader and deserializers of the checked model.
   */
  public void setUp(ModelLoader loader, Collection<STEntryDeserializer> deserializers) {
    this.loader = loader;
    this.deserializers = deserializers;
  }

  public ModelLoader getLoader() {
    return loader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }
}
