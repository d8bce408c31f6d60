// Stand-in for the host framework's AST node interface (mc.ast.ASTNode): what every node offers.
package mc.ast;

import java.util.Collection;
import java.util.List;

public interface ASTNode {

  ASTNode deepClone();

  boolean equalAttributes(Object o);

  boolean equalsWithComments(Object o);

  boolean deepEquals(Object o);

  boolean deepEquals(Object o, boolean forceSameOrder);

  boolean deepEqualsWithComments(Object o);

  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

  void delete();

  void remove_Child(ASTNode child);

  ASTNode get_Parent();

  void set_Parent(ASTNode parent);

  ASTCNode get_root();

  Collection<ASTNode> get_Children();

  void traverse(IVisitor visitor);

  String getLanguageComponent();

  SourcePosition get_SourcePositionStart();

  void set_SourcePositionStart(SourcePosition start);

  SourcePosition get_SourcePositionEnd();

  void set_SourcePositionEnd(SourcePosition end);

  List<Comment> get_PreComments();

  List<Comment> get_PostComments();
}
