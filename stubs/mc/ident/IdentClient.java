// Stand-in for the host framework's receiver of identifier reports, implemented by the caller of
// an ident visitor.
package mc.ident;

import mc.ast.ASTNode;

public interface IdentClient {

  /**
   * value is the identifier (a String, or a List of String for a qualified one, null when the
   * node has none), read from the attribute of node in the tree below root.
   */
  void visited(Object value, ASTNode node, ASTNode root, String attribute);
}
