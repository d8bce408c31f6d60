/*
 * Models a test suite: a name attribute, an optional component under test and a list of suite
 * elements. The no-argument and name-only constructors start with an empty element list from the
 * node factory, while the three-argument constructor takes both children as given. The child
 * setters keep parent links consistent. Traversal, cloning, deletion and deep equality each handle
 * the component under test before the elements.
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

public class ASTArcTestSuite extends ASTCNode implements ComponentIOTestDSLBaseInterface {

  /**
   * A plain attribute, and the only value that equalAttributes compares.
   */
  protected String name;

  /**
   * Methode: setName(String name)
   * Description: setter for Attribute name.
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  protected ASTComponentUnderTest componentUnderTest;

  /**
   * Methode: setComponentUnderTest(ASTComponentUnderTest componentUnderTest)
   * Description: setter for Child componentUnderTest.
   */
  public void setComponentUnderTest(ASTComponentUnderTest componentUnderTest) {
    // Unlinks the old component from this parent before storing the new one; passing null clears
    // the child.
    if (this.componentUnderTest != null) {
      this.componentUnderTest.set_Parent(null);
    }
    this.componentUnderTest = componentUnderTest;
    if (this.componentUnderTest != null) {
      this.componentUnderTest.set_Parent(this);
    }
  }

  public ASTComponentUnderTest getComponentUnderTest() {
    return this.componentUnderTest;
  }

  protected ASTArcTestSuiteElementList elements;

  /**
   * Methode: setElements(ASTArcTestSuiteElementList elements)
   * Description: setter for Child elements.
   */
  public void setElements(ASTArcTestSuiteElementList elements) {
    // Applies the same parent bookkeeping to the element list.
    if (this.elements != null) {
      this.elements.set_Parent(null);
    }
    this.elements = elements;
    if (this.elements != null) {
      this.elements.set_Parent(this);
    }
  }

  public ASTArcTestSuiteElementList getElements() {
    return this.elements;
  }

  /**
   * Gives a fresh node an empty element list rather than null; _construct passes this state on to
   * deepClone.
   */
  protected ASTArcTestSuite() {
    // Erzeugen einer leeren Liste

    setElements(ComponentIOTestDSLNodeFactory.createASTArcTestSuiteElementList());

  }

  /**
   * Constructor for ASTArcTestSuite
   */
  protected ASTArcTestSuite(String name) {
    // plus alle nicht-optionalen Kinder als Argumente
    // Erzeugen einer leeren Liste

    setName(name);

    // The name-only constructor also creates an empty element list but leaves the component under
    // test null.
    setElements(ComponentIOTestDSLNodeFactory.createASTArcTestSuiteElementList());

  }

  /**
   * Constructor for ASTArcTestSuite
   */
  protected ASTArcTestSuite(ASTComponentUnderTest componentUnderTest,
      ASTArcTestSuiteElementList elements, String name) {
    // plus alle nicht-optionalen Kinder als Argumente

    setComponentUnderTest(componentUnderTest);

    // The children are set through the setters, so each gets this node as parent. A null elements
    // argument leaves the list absent.
    setElements(elements);

    setName(name);
  }

  /**
   * Visits the component under test and then the elements, between visit and endVisit; the name is
   * not walked.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    
    visitor.startVisit(this.componentUnderTest);
    visitor.startVisit(this.elements);
    
    visitor.endVisit(this);
  }

  protected ASTArcTestSuite _construct() {
    return new ASTArcTestSuite();
  }

  @Override
  public ASTArcTestSuite deepClone() {
    return deepClone(_construct());
  }

  public ASTArcTestSuite deepClone(ASTArcTestSuite result) {
    // The clone starts from _construct(), so it holds an empty element list even when this node's
    // list is null. Children that are present are deep-copied and attached through the setters.
    super.deepClone(result);

    if (this.componentUnderTest != null) {
      result.setComponentUnderTest(this.componentUnderTest.deepClone());
    }

    if (this.elements != null) {
      result.setElements(this.elements.deepClone());
    }

    result.name = this.name;
    

    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Both children are checked, and whichever matches the given node is cleared; a node that is
    // neither child is ignored.
    if (this.getComponentUnderTest() == child) {
      child.set_Parent(null);
      this.setComponentUnderTest((ASTComponentUnderTest) null);
    }
    if (this.getElements() == child) {
      child.set_Parent(null);
      this.setElements(null);
    }
  }

  @Override
  public void delete() {
    // Deletes the component under test and then the element list, removes this node from every
    // root association in both directions, and finally detaches it through the parent's
    // remove_Child.
    if (this.getComponentUnderTest() != null)
      this.getComponentUnderTest().delete();
    if (this.getElements() != null)
      this.getElements().delete();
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
    if (o instanceof ASTArcTestSuite) {
      ASTArcTestSuite comp = (ASTArcTestSuite) o;
      // Null-safe name comparison: two null names are equal, but a null name does not equal a set
      // one. For example, two suites both named A match whatever their children hold.
      if (this.name == null && comp.name != null ||
          this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArcTestSuite) {
      ASTArcTestSuite comp = (ASTArcTestSuite) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The comment lists must agree in size and then element by element in order; the children
      // are not looked at.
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
    if (o instanceof ASTArcTestSuite) {
      ASTArcTestSuite comp = (ASTArcTestSuite) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Each child must be absent on both sides or present on both and deeply equal.
      if ((this.componentUnderTest == null && comp.componentUnderTest != null)
          || this.componentUnderTest != null &&
              !this.componentUnderTest.deepEquals(comp.componentUnderTest)) {
        return false;
      }
      if ((this.elements == null && comp.elements != null)
          || this.elements != null && !this.elements.deepEquals(comp.elements)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is ignored; the call forwards to deepEquals(Object).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArcTestSuite) {
      ASTArcTestSuite comp = (ASTArcTestSuite) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // Runs the same child checks as deepEquals, but compares each child with its comments, after
      // this node's own comments have been checked.
      if ((this.componentUnderTest == null && comp.componentUnderTest != null)
          || this.componentUnderTest != null &&
              !this.componentUnderTest.deepEqualsWithComments(comp.componentUnderTest)) {
        return false;
      }
      if ((this.elements == null && comp.elements != null)
          || this.elements != null && !this.elements.deepEqualsWithComments(comp.elements)) {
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
    // Builds a new list in a fixed order, component under test first and then the elements,
    // skipping absent children. The list is empty when neither child is set.
    LinkedList<ASTNode> result = new LinkedList<>();
    if (this.getComponentUnderTest() != null) {
      result.add(this.getComponentUnderTest());
    }
    if (this.getElements() != null) {
      result.add(this.getElements());
    }
    return result;
  }
}
