// Stand-in for the host framework's node of a serialized symbol table entry: a description with
// its kind, its attributes (name to a String, Number or Boolean value) and nested descriptions.
package mc.ets.serialization._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Optional;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.IVisitor;

public class ASTObject extends ASTCNode {

  protected String kind;

  protected final Map<String, Object> attributes = new LinkedHashMap<>();

  protected final List<ASTObject> objects = new ArrayList<>();

  public ASTObject(String kind) {
    this.kind = kind;
  }

  public String getKind() {
    return kind;
  }

  /**
   * The value of the attribute, absent when the description has no such attribute.
   */
  public Optional<Object> getAttributeValue(String name) {
    return Optional.fromNullable(attributes.get(name));
  }

  public void setAttributeValue(String name, Object value) {
    attributes.put(name, value);
  }

  public Map<String, Object> getAttributes() {
    return attributes;
  }

  /**
   * The nested descriptions, in their order in the file.
   */
  public List<ASTObject> getObjects() {
    return objects;
  }

  public void addObject(ASTObject object) {
    object.set_Parent(this);
    objects.add(object);
  }

  @Override
  public ASTObject deepClone() {
    ASTObject result = new ASTObject(kind);
    super.deepClone(result);
    result.attributes.putAll(attributes);
    for (ASTObject o : objects) {
      result.addObject(o.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTObject && kind.equals(((ASTObject) o).kind)
        && attributes.equals(((ASTObject) o).attributes);
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o) || objects.size() != ((ASTObject) o).objects.size()) {
      return false;
    }
    for (int i = 0; i < objects.size(); i++) {
      if (!objects.get(i).deepEquals(((ASTObject) o).objects.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEquals(o) && equalsWithComments(o);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new ArrayList<>(objects);
  }

  @Override
  public void remove_Child(ASTNode child) {
    objects.remove(child);
  }

  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (ASTObject o : objects) {
      visitor.startVisit(o);
    }
    visitor.endVisit(this);
  }
}
