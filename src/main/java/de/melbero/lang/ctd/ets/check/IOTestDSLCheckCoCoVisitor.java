/*
 * Runs the language's enabled context conditions while the syntax tree is traversed. Whenever the
 * enabled set is assigned, each condition is sorted into per-node-kind checker sets according to
 * the checker interfaces it implements. Each visit overload then calls only the checkers for its
 * node kind. Visiting the test suite builds the symbol table that the stream field and matcher
 * field visits later use to resolve entries, so the suite has to be visited before those fields.
 */
package de.melbero.lang.ctd.ets.check;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class IOTestDSLCheckCoCoVisitor extends CheckWorkflowClient {

  /**
   * There is one set per checker interface. A condition that implements several interfaces ends up
   * in several sets and is called from each matching visit.
   */
  private final Set<MultipliedStreamElementChecker> streamElementChecker = new HashSet<>();
  private final Set<TestSuiteChecker> testSuiteChecker = new HashSet<>();
  private final Set<ArcStreamAssignmentChecker> streamAssignmentChecker = new HashSet<>();
  private final Set<IStreamFieldChecker> streamFieldChecker = new HashSet<>();
  private final Set<IStreamMatcherFieldChecker> streamMatcherChecker = new HashSet<>();
  /**
   * This stays null until a test suite has been visited, yet both field visits dereference it.
   */
  private SymbolTableInterface symtab;

  @Override
  public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
    super.setEnabledConditions(enabledConditions);
    // The sets are rebuilt only after the superclass has stored the conditions, because they are
    // derived from getEnabledConditions.
    createUsefulCollections();
  }


  /**
   * Fills the sets which contains the different kind of checkers. This makes it
   * more convenient to only call visit on interesting checkers.
   * 
   * This is needed, because only ENABLED checkers have to be visited. So this
   * method is called whenever the enabled conditions are set.
   */
  protected void createUsefulCollections() {
    // Clearing first makes sure that conditions dropped by a later assignment are no longer
    // called.
    streamElementChecker.clear();
    testSuiteChecker.clear();
    streamAssignmentChecker.clear();
    streamFieldChecker.clear();
    streamMatcherChecker.clear();
    // These are separate ifs rather than else-ifs, so a condition is filed under every interface
    // it implements. A condition that implements none of them is never called by this visitor.
    for (ContextCondition coCo : getEnabledConditions()) {
      if (coCo instanceof MultipliedStreamElementChecker) {
        streamElementChecker.add((MultipliedStreamElementChecker) coCo);
      }
      if (coCo instanceof TestSuiteChecker) {
        testSuiteChecker.add((TestSuiteChecker) coCo);
      }
      if (coCo instanceof ArcStreamAssignmentChecker) {
        streamAssignmentChecker.add((ArcStreamAssignmentChecker) coCo);
      }
      if (coCo instanceof IStreamFieldChecker) {
        streamFieldChecker.add((IStreamFieldChecker) coCo);
      }
      if (coCo instanceof IStreamMatcherFieldChecker) {
        streamMatcherChecker.add((IStreamMatcherFieldChecker) coCo);
      }
    }
  }

  public void visit(ASTArcTestSuite node) {
    // Each visited suite gets a new symbol table, which replaces the previous one for the field
    // visits that follow.
    symtab = new SymbolTableInterface(node);
    IOTestSuiteEntry entry =
        (IOTestSuiteEntry) symtab.resolve(node.getName(), "TestSuiteEntry", node.get_Parent());
    
    // The entry is resolved in the scope of the suite's parent. If it is missing, this throws a
    // NullPointerException before any checker runs.
    Preconditions.checkNotNull(entry);
    
    try {
      // The testee's component type is loaded in full before the suite checkers receive the entry,
      // using the inherited loader and deserializers.
      entry.getTestee().getComponentType().loadFullVersion(getLoader(), getDeserializers());
    }
    catch (EntryLoadingErrorException e) {
      // A loading error is rethrown unchecked, which ends this visit, so none of the suite
      // checkers run.
      Throwables.propagate(e);
    }

    for (TestSuiteChecker checker : testSuiteChecker) {
      checker.check(node, entry);
    }
  }

  public void visit(ASTArcStreamAssignment node) {
    for (ArcStreamAssignmentChecker checker : streamAssignmentChecker) {
      checker.check(node);
    }
  }

  public void visit(ASTMultipliedStreamElement node) {
    for (MultipliedStreamElementChecker checker : streamElementChecker) {
      checker.check(node);
    }
  }

  public void visit(ASTArcStreamField node) {
    // Here the scope for resolution is the field node itself, and a missing entry throws before
    // any checker runs. The matcher field visit below works the same way.
    IOFieldEntry entry = (IOFieldEntry) symtab.resolve(node.getName(), "IOField", node);
    Preconditions.checkNotNull(entry);

    for (IStreamFieldChecker checker : streamFieldChecker) {
      checker.check(node, entry);
    }
  }

  public void visit(ASTArcStreamMatcherField node) {
    IOFieldEntry entry = (IOFieldEntry) symtab.resolve(node.getName(), "IOField", node);
    Preconditions.checkNotNull(entry);

    for (IStreamMatcherFieldChecker checker : streamMatcherChecker) {
      checker.check(node, entry);
    }
  }

}
