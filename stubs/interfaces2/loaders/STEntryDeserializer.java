// Stand-in for the host framework's deserializer: builds the entry of one kind from its
// description in an interface file.
package interfaces2.loaders;

import interfaces2.ISTEntry;

import mc.ast.ASTNode;

public abstract class STEntryDeserializer {

  /**
   * The kind of the descriptions that this deserializer reads.
   */
  public abstract String getKind();

  public abstract ISTEntry deserialize(ASTNode description);

  /**
   * Builds the entry of a description nested in the description of parent (null at the top).
   */
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    return deserialize(description);
  }
}
