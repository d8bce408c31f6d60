// Stand-in for the host framework's base class of AST nodes: parent, root, source positions,
// comments and language component, with deepClone(result) copying them.
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ASTCNode implements ASTNode {

  protected ASTNode parent;

  protected String languageComponent;

  protected SourcePosition sourcePositionStart;

  protected SourcePosition sourcePositionEnd;

  protected List<Comment> preComments = new ArrayList<>();

  protected List<Comment> postComments = new ArrayList<>();

  public ASTNode deepClone(ASTCNode result) {
    result.set_SourcePositionStart(sourcePositionStart);
    result.set_SourcePositionEnd(sourcePositionEnd);
    result.preComments = new ArrayList<>(preComments);
    result.postComments = new ArrayList<>(postComments);
    result.languageComponent = languageComponent;
    return result;
  }

  @Override
  public ASTNode get_Parent() {
    return parent;
  }

  @Override
  public void set_Parent(ASTNode parent) {
    this.parent = parent;
  }

  /**
   * The topmost node above this one, this node itself when it has no parent.
   */
  @Override
  public ASTCNode get_root() {
    ASTNode n = this;
    while (n.get_Parent() != null) {
      n = n.get_Parent();
    }
    return (ASTCNode) n;
  }

  /**
   * The associations that hold between nodes of this tree: none, since no language here declares
   * any.
   */
  public Collection<MCAssociation> getAssociations() {
    return Collections.emptyList();
  }

  /**
   * Detaches this node: the parent forgets it.
   */
  @Override
  public void delete() {
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  @Override
  public void remove_Child(ASTNode child) {
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new ArrayList<>();
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    return equalAttributes(o) && get_PreComments().equals(((ASTNode) o).get_PreComments())
        && get_PostComments().equals(((ASTNode) o).get_PostComments());
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  @Override
  public SourcePosition get_SourcePositionStart() {
    return sourcePositionStart;
  }

  @Override
  public void set_SourcePositionStart(SourcePosition start) {
    this.sourcePositionStart = start;
  }

  @Override
  public SourcePosition get_SourcePositionEnd() {
    return sourcePositionEnd;
  }

  @Override
  public void set_SourcePositionEnd(SourcePosition end) {
    this.sourcePositionEnd = end;
  }

  @Override
  public List<Comment> get_PreComments() {
    return preComments;
  }

  @Override
  public List<Comment> get_PostComments() {
    return postComments;
  }
}
