// Stand-in for the host framework's workflow base: a step that the host runs on the roots of the
// class it is responsible for.
package mc;

public abstract class DSLWorkflow<T extends DSLRoot<?>> {

  protected final Class<T> responsibleClass;

  public DSLWorkflow(Class<T> responsibleClass) {
    this.responsibleClass = responsibleClass;
  }

  public abstract void run(T dslroot);
}
