// Stand-in for the host framework's workflow base: a step that the host runs on the roots of the
// class it is responsible for.
package mc;

public abstract class DSLWorkflow<T extends DSLRoot<?>> {

  public DSLWorkflow(Class<T> responsibleClass) {
  }

  public abstract void run(T dslroot);
}
