/*
 * Builds a minimal suite by hand through the node factory, with one test, one input assignment and
 * one stream element. It then checks root links, deep cloning and comparison, and the order of
 * visitor callbacks. The same tree is used for all three steps, so the change made to the clone
 * must not show in the original.
 */
package de.melbero.lang.ctd._ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;
import mc.ast.ConcreteVisitor;
import mc.literals._ast.LiteralsNodeFactory;

import org.junit.Test;

/**
 * The AST runtime: a suite built with the node factory, cloned, compared and walked.
 */
public class ASTRuntimeTest {

  /** Records the visit and endVisit calls of the walk in order. */
  public static class Recorder extends ConcreteVisitor {
    /**
     * Filled in call order during AbstractVisitor.run and compared as a whole against the expected
     * walk.
     */
    final List<String> calls = new ArrayList<>();

    public void visit(ASTNode node) {
      calls.add("visit " + node.getClass().getSimpleName());
    }

    /**
     * This overload is more specific than visit(ASTNode), so the multiplier is recorded with its
     * amount in place of the generic entry. endVisit has no such overload, so the multiplier's end
     * still appears as end ASTMultiplier.
     */
    public void visit(ASTMultiplier node) {
      calls.add("visit multiplier " + node.getAmount().getSource());
    }

    public void endVisit(ASTNode node) {
      calls.add("end " + node.getClass().getSimpleName());
    }
  }

  @Test
  public void cloneCompareAndWalk() {
    ASTMultipliedStreamElementList elements = ComponentIOTestDSLNodeFactory
        .createASTMultipliedStreamElementList();
    elements.add(ComponentIOTestDSLNodeFactory.createASTMultipliedStreamElement(
        ComponentIOTestDSLNodeFactory.createASTMultiplier(
            LiteralsNodeFactory.createASTIntLiteral("3"), null, null),
        false, false, ComponentIOTestDSLNodeFactory.createASTTick()));
    ASTArcStreamAssignmentList assignments = ComponentIOTestDSLNodeFactory
        .createASTArcStreamAssignmentList();
    assignments.add(ComponentIOTestDSLNodeFactory.createASTArcStreamAssignment("a", null,
        ComponentIOTestDSLNodeFactory.createASTArcStream(elements), null));
    ASTArcTest test = ComponentIOTestDSLNodeFactory.createASTArcTest();
    test.setName("t");
    test.setArcTestInput(ComponentIOTestDSLNodeFactory.createASTArcTestInput(assignments));
    ASTArcTestSuiteElementList suiteElements = ComponentIOTestDSLNodeFactory
        .createASTArcTestSuiteElementList();
    suiteElements.add(test);
    ASTArcTestSuite suite = ComponentIOTestDSLNodeFactory.createASTArcTestSuite(null,
        suiteElements, "S");
    // Root links reach from the deepest element up to the suite once the parts are assembled, with
    // no explicit call to set them.
    assertSame(suite, elements.get(0).get_root());

    ASTArcTestSuite clone = suite.deepClone();
    assertTrue(suite.deepEquals(clone));
    ASTArcTest clonedTest = (ASTArcTest) clone.getElements().get(0);
    ASTMultiplier clonedMultiplier = clonedTest.getArcTestInput().getArcStreamAssignment()
        .get(0).getStream().getElements().get(0).getMultiplier();
    // The cloned multiplier points to the clone as its root, so the clone is a separate tree;
    // changing its amount from 3 to 4 then makes the two trees unequal.
    assertSame(clone, clonedMultiplier.get_root());
    clonedMultiplier.setAmount(LiteralsNodeFactory.createASTIntLiteral("4"));
    assertFalse(suite.deepEquals(clone));

    Recorder recorder = new Recorder();
    AbstractVisitor.run(recorder, suite);
    // Null children, such as the suite's null factory argument and the multiplier's two null
    // arguments, add no calls. The test's field declaration list is never filled here, yet it is
    // still visited as an empty node.
    assertEquals(List.of("visit ASTArcTestSuite", "visit ASTArcTestSuiteElementList",
        "visit ASTArcTest", "visit ASTArcFieldDeclarationList", "end ASTArcFieldDeclarationList",
        "visit ASTArcTestInput", "visit ASTArcStreamAssignmentList", "visit ASTArcStreamAssignment",
        "visit ASTArcStream", "visit ASTMultipliedStreamElementList",
        "visit ASTMultipliedStreamElement", "visit multiplier 3", "visit ASTIntLiteral",
        "end ASTIntLiteral", "end ASTMultiplier", "visit ASTTick", "end ASTTick",
        "end ASTMultipliedStreamElement", "end ASTMultipliedStreamElementList", "end ASTArcStream",
        "end ASTArcStreamAssignment", "end ASTArcStreamAssignmentList", "end ASTArcTestInput",
        "end ASTArcTest", "end ASTArcTestSuiteElementList", "end ASTArcTestSuite"),
        recorder.calls);
  }
}
