/*
 * Adds a stream assignment for every incoming port of the tested component that a test input
 * leaves unassigned. The transform method compares the port count with the assignment count,
 * collects the unassigned ports with calcMissingPorts, and gives each of them a copy of one stream
 * built by calcTickStream. That stream holds only ticks, as many as the longest existing stream,
 * counted by countTicks.
 */
package de.melbero.lang.ctd.trafo.impl;

import com.google.common.base.Optional;

import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignmentList;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElementList;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._ast.ASTTick;
import de.melbero.lang.ctd._ast.ASTValueGroup;
import de.melbero.lang.ctd._ast.ComponentIOTestDSLNodeFactory;
import de.melbero.lang.ctd.trafo.ATrafo;
import de.melbero.lang.ctd.trafo.ArcTestInputTrafo;

import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.List;

import mc.literals.LiteralsPrinter;
import mc.literals._ast.LiteralsNodeFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Ensures that an equal amount of stream assignments are defined as there are
 * incoming ports.
 */
public class InputPortCompletion extends ATrafo implements ArcTestInputTrafo {

  public InputPortCompletion(SymbolTableInterface symtab) {
    super(symtab);
 
  }

  @Override
  public void transform(ASTArcTestInput node, ComponentReferenceEntry testee) {
    ComponentEntry compType = testee.getComponentType();
    // Only the sizes are compared; when they are equal nothing is added.
    if (compType.getIncomingPorts().size() != node.getArcStreamAssignment().size()) {
      List<PortEntry> missingPorts = calcMissingPorts(node.getArcStreamAssignment(), compType);
      // add an assignment for the missing port
      ASTArcStream tickStream = calcTickStream(node.getArcStreamAssignment());
      for (PortEntry missingPort : missingPorts) {
        ASTArcStreamAssignment missingAssignment = ComponentIOTestDSLNodeFactory
            .createASTArcStreamAssignment();
        missingAssignment.setPortName(missingPort.getName());
        // Each assignment gets its own deep clone so that no stream node is shared between
        // assignments.
        missingAssignment.setStream(tickStream.deepClone());
        node.getArcStreamAssignment().add(missingAssignment);
      }
    }
  }

  /**
   * Returns a stream with ticks which the length equals to the longest in the given
   * assignments.
   */
  private ASTArcStream calcTickStream(ASTArcStreamAssignmentList arcStreamAssignments) {
    int maxTicks = 0;
    for (ASTArcStreamAssignment ass : arcStreamAssignments) {
      // Assignments without a stream, for example ones naming a variable, contribute no ticks.
      if (ass.getStream() != null) {
        maxTicks = Math.max(maxTicks, countTicks(ass.getStream().getElements()));
      }
    }

    ASTArcStream result = ComponentIOTestDSLNodeFactory.createASTArcStream();
    ASTMultipliedStreamElement ticks = ComponentIOTestDSLNodeFactory
        .createASTMultipliedStreamElement();
    ASTMultiplier multi = ComponentIOTestDSLNodeFactory.createASTMultiplier();
    // With streams "Tick, Tick" and "3*Tick", maxTicks is 3, and the result is the single element
    // "3*Tick". With no streams, the amount is 0.
    multi.setAmount(LiteralsNodeFactory.createASTIntLiteral("" + maxTicks));
    ticks.setMultiplier(multi);
    ticks.setValue(ComponentIOTestDSLNodeFactory.createASTTick());
    result.getElements().add(ticks);
    return result;
  }


  /**
   * Counts the amount of ticks within the given elements, including ticks in value groups and
   * taking multipliers into account.
   */
  public static int countTicks(ASTMultipliedStreamElementList elements) {
    int amount = 0;
    for (ASTMultipliedStreamElement elem : elements) {
      ASTMultiplier multi = elem.getMultiplier();
      int multiplier = 1;
      int localAmount = 0;
      // A multiplier without an amount, such as one with only a range, leaves the factor at 1.
      if (multi != null && multi.getAmount() != null) {
        String repAsString = LiteralsPrinter.printLiteral(multi.getAmount());
        // The amount literal is printed and parsed back as a decimal integer.
        multiplier = new Integer(repAsString);
      }
      ASTValue value = elem.getValue();
      // Values that are neither ticks nor groups count zero.
      if (value instanceof ASTTick) {
        localAmount++;
      } else if (value instanceof ASTValueGroup) {
        // Groups are counted recursively, so "2*(Tick, 3*Tick)" gives 2 * (1 + 3) = 8.
        localAmount += countTicks(((ASTValueGroup) value).getElements());
      }
      amount += localAmount * multiplier;
    }
    return amount;
  }


  /**
   * Returns the ports not assigned within a given arc test, that are ports of the tested component.
   */
  private List<PortEntry> calcMissingPorts(ASTArcStreamAssignmentList arcStreamAssignments,
      ComponentEntry comp) {
    // The copy starts with all incoming ports, and each assignment then removes its own port.
    List<PortEntry> result = new ArrayList<>(comp.getIncomingPorts());

    for (ASTArcStreamAssignment assign : arcStreamAssignments) {
      // Assignment names that match no incoming port are ignored.
      Optional<PortEntry> port = comp.getIncomingPort(assign.getPortName());
      if (port.isPresent()) {
        result.remove(port.get());
      }
    }

    return result;
  }
}
