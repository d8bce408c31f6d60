/*
 * Models one stream assignment: a port name and a variable name held as plain strings, plus an
 * optional ASTArcStream child. The port name can also be given as quoted text in portNameAsString,
 * and it is derived from that text the first time it is read. The child setter keeps parent links
 * in step. Traversal, cloning, deletion, deep equality and get_Children all reach the stream as
 * the node's only child. toString looks at the node's grandparent to tell input ports from output
 * ports.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseInterface;
import de.melbero.lang.ctd._tool.ComponentIOTestDSLBaseVisitor;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;

public class ASTArcStreamAssignment extends ASTCNode implements ComponentIOTestDSLBaseInterface {

  protected String portName;

  /**
   * Raw port text, which may contain double quotes; getPortName derives portName from it while
   * portName is still null.
   */
  protected String portNameAsString;

  /**
   * Methode: setPortName(String portName)
   * Description: setter for Attribute portName.
   */
  public void setPortName(String portName) {
    this.portName = portName;
  }

  public String getPortNameAsString() {
    return this.portNameAsString;
  }

  /**
   * Methode: setPortNameAsString(String portNameAsString)
   * Description: setter for Attribute portNameAsString.
   */
  public void setPortNameAsString(String portNameAsString) {
    this.portNameAsString = portNameAsString;
  }

  protected ASTArcStream stream;

  /**
   * Methode: setStream(ASTArcStream stream)
   * Description: setter for Child stream.
   */
  public void setStream(ASTArcStream stream) {
    // Clears the old child's parent link before replacing it, so a detached stream no longer
    // points at this node. A null argument just removes the child.
    if (this.stream != null) {
      this.stream.set_Parent(null);
    }
    this.stream = stream;
    if (this.stream != null) {
      this.stream.set_Parent(this);
    }
  }

  public ASTArcStream getStream() {
    return this.stream;
  }

  protected String variable;

  /**
   * Methode: setVariable(String variable)
   * Description: setter for Attribute variable.
   */
  public void setVariable(String variable) {
    this.variable = variable;
  }

  public String getVariable() {
    return this.variable;
  }

  /**
   * Leaves every field null; _construct uses this empty node as the target that deepClone fills.
   */
  protected ASTArcStreamAssignment() {
  }

  /**
   * Constructor for ASTArcStreamAssignment
   */
  protected ASTArcStreamAssignment(String name, String nameAsString,
      String variable) {
    // plus alle nicht-optionalen Kinder als Argumente

    setPortName(name);
    setPortNameAsString(nameAsString);
    setVariable(variable);

  }

  /**
   * Constructor for ASTArcStreamAssignment
   */
  protected ASTArcStreamAssignment(String name, String nameAsString,
      ASTArcStream stream, String variable) {
    // plus alle nicht-optionalen Kinder als Argumente

    setPortName(name);
    setPortNameAsString(nameAsString);
    setStream(stream);
    setVariable(variable);
  }

  public String getPortName() {
    // When portName is unset, all double quotes are stripped from the quoted text and the result
    // is cached, so "\"speed\"" yields speed. After that the cached value is returned even if
    // portNameAsString changes.
    if (this.portName == null) {
      if (getPortNameAsString() != null) {
        this.portName = getPortNameAsString().replace("\"", "");
      }
    }
    return this.portName;
  }

  @Override
  public String toString() {
    String res = "";

    // Looks two levels up the tree, past the node that directly holds this assignment. A port
    // named speed prints as "inport speed" under an ASTArcTestInput, as "outport speed" under an
    // ASTArcExpectedResult, and as "port speed" under any other grandparent.
    ASTNode parent = get_Parent().get_Parent();

    if (parent instanceof ASTArcExpectedResult) {
      res += "out";
    }
    else if (parent instanceof ASTArcTestInput) {
      res += "in";
    }

    res += "port ";
    res += getPortName();

    return res;
  }

  /**
   * Only the stream is visited between visit and endVisit; the port name and the variable are
   * strings and are not walked.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    
    visitor.startVisit(this.stream);
    
    visitor.endVisit(this);
  }

  protected ASTArcStreamAssignment _construct() {
    return new ASTArcStreamAssignment();
  }

  @Override
  public ASTArcStreamAssignment deepClone() {
    return deepClone(_construct());
  }

  public ASTArcStreamAssignment deepClone(ASTArcStreamAssignment result) {
    // Copies the base node's data first, then the fields. portName is copied as stored, so a null
    // that was never derived is derived again on the clone's first read.
    super.deepClone(result);

    result.portName = this.portName;
    result.portNameAsString = this.portNameAsString;

    if (this.stream != null) {
      // The copied stream is attached through setStream, so its parent is the clone rather than
      // this node.
      result.setStream(this.stream.deepClone());
    }

    result.variable = this.variable;
    

    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Only the stream can be removed; any other node passed in is ignored.
    if (this.getStream() == child) {
      child.set_Parent(null);
      this.setStream((ASTArcStream) null);
    }
  }

  @Override
  public void delete() {
    // Deletes the stream subtree first, then removes this node from every association of the root
    // in both directions. Last, it detaches the node through the parent's remove_Child.
    if (this.getStream() != null)
      this.getStream().delete();
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  /**
   * Falls back to the fixed language name when no component name has been set on the node.
   */
  public String getLanguageComponent() {
    if (this.languageComponent == null) {
      return "de.melbero.lang.ctd.ComponentIOTestDSL";

    }

    return this.languageComponent;
  }

  @Override
  public void visit(ComponentIOTestDSLBaseVisitor v) {
    v.visit(this);
    
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArcStreamAssignment) {
      ASTArcStreamAssignment comp = (ASTArcStreamAssignment) o;
      // Port names are compared through getPortName, so on both sides a missing portName is first
      // derived from the quoted text. The other two fields are compared as stored.
      if (this.getPortName() == null && comp.getPortName() != null ||
          this.getPortName() != null && !this.getPortName().equals(comp.getPortName())) {
        return false;
      }
      if (this.portNameAsString == null && comp.portNameAsString != null ||
          this.portNameAsString != null && !this.portNameAsString.equals(comp.portNameAsString)) {
        return false;
      }
      if (this.variable == null && comp.variable != null ||
          this.variable != null && !this.variable.equals(comp.variable)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcStreamAssignment) {
      ASTArcStreamAssignment comp = (ASTArcStreamAssignment) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes before the paired walk, so two.next() never runs past the end.
      // Comments must match one by one in the same order. The stream child is not compared here.
      if (get_PreComments().size() != comp.get_PreComments().size()) {
        return false;
      }
      else {
        Iterator<Comment> one = get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      if (get_PostComments().size() != comp.get_PostComments().size()) {
        return false;
      }
      else {
        Iterator<Comment> one = get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTArcStreamAssignment) {
      ASTArcStreamAssignment comp = (ASTArcStreamAssignment) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if ((this.stream == null && comp.stream != null)
          || this.stream != null && !this.stream.deepEquals(comp.stream)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is ignored and the call delegates to deepEquals(Object).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcStreamAssignment) {
      ASTArcStreamAssignment comp = (ASTArcStreamAssignment) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.stream == null && comp.stream != null) ||
          this.stream != null && !this.stream.deepEqualsWithComments(comp.stream)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  public Collection<ASTNode> get_Children() {
    // Returns a new list that holds the stream when present and is empty otherwise; changing this
    // list does not change the node.
    LinkedList<ASTNode> result = new LinkedList<>();
    if (this.getStream() != null) {
      result.add(this.getStream());
    }
    return result;
  }
}
