// Stand-in for the host framework's base of identifier visitors: a language's subclass has one
// visit(X) per node class and reports the identifiers of each node to the client.
package mc.ident;

import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;

public class IdentVisitor {

  protected IdentClient client;

  protected ASTNode root;

  /**
   * Walks the tree below root, reporting every identifier to client.
   */
  public void run(IdentClient client, ASTNode root) {
    this.client = client;
    this.root = root;
    AbstractVisitor.run(this, root);
  }
}
