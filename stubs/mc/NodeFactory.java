// Stand-in for the host framework's base of node factories: initFactory() is the hook through
// which a factory takes the instance that its initializer holds.
package mc;

public abstract class NodeFactory {

  protected void initFactory() {
  }
}
