// Stand-in for the host framework's holder of the factory instance behind a language's static
// create methods.
package mc;

public class NodeFactoryInitializer<F extends NodeFactory> {

  private F factory;

  public NodeFactoryInitializer(F factory) {
    this.factory = factory;
  }

  public F getFactory() {
    return factory;
  }

}
