package de.melbero.lang.ctd.trafo.impl;

import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElementList;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._ast.ComponentIOTestDSLNodeFactory;
import de.melbero.lang.ctd.trafo.ATrafo;
import de.melbero.lang.ctd.trafo.IStreamTrafo;

import interfaces2.helper.SymbolTableInterface;

import java.util.LinkedList;
import java.util.List;

import mc.literals.LiteralsPrinter;
import mc.literals._ast.LiteralsNodeFactory;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;

/**
 * Replaces all streams with multipliers having a range to streams which are only processed having
 * numeric amounts for all multipliers.
 */
public class MultiplierTransformation extends ATrafo implements IStreamTrafo {

  public MultiplierTransformation(SymbolTableInterface symtab) {
    super(symtab);
  }

  @Override
  public void transform(ASTArcStream s, ArcdTypeReferenceEntry streamType) {
    ASTMultipliedStreamElementList elements = s.getElements();
    // Each pass expands only the first ranged element and rescans the list until no range is left.
    while (hasRanges(elements)) {
      List<ASTMultipliedStreamElement> toAdd = new LinkedList<>();
      int i = 0;
      for (; i < elements.size(); i++) {
        ASTMultipliedStreamElement elem = elements.get(i);
        if (!hasRange(elem)) {
          continue;
        }
        // A range 2..5 becomes an element with amount 2 followed by an optional element with
        // amount 3 (5 - 2).
        int lower = new Integer(LiteralsPrinter.printLiteral(elem.getMultiplier().getLower()));
        int upper = new Integer(LiteralsPrinter.printLiteral(elem.getMultiplier().getUpper()));
        // Two separate clones, so each new element owns its value node.
        ASTValue newVal = (ASTValue) elem.getValue().deepClone();
        ASTValue optVal = (ASTValue) elem.getValue().deepClone();
        // The first element keeps the original's optional flag; the second is always optional.
        boolean optional = elem.isOptional();
        boolean negated = Boolean.FALSE;
        ASTMultipliedStreamElement newElem = ComponentIOTestDSLNodeFactory
            .createASTMultipliedStreamElement(getAmountMultiplier(lower), negated, optional,
                newVal);
        toAdd.add(newElem);
        ASTMultipliedStreamElement newOptionalElement = ComponentIOTestDSLNodeFactory
            .createASTMultipliedStreamElement(getAmountMultiplier(upper - lower), negated,
                Boolean.TRUE, optVal);
        toAdd.add(newOptionalElement);
        break;
      }

      // The loop broke at the ranged element, so i points at it; the new elements take its place
      // in order.
      elements.remove(i);
      for (int j = 0; j < toAdd.size(); j++) {
        ASTMultipliedStreamElement newElem = toAdd.get(j);
        elements.add(i + j, newElem);
      }

    }

  }

  /**
   * Creates a multiplier only having the given number as amount.
   * 
   * @param amount the numeric amount to set.
   * @return the created multiplier
   */
  protected ASTMultiplier getAmountMultiplier(int amount) {
    ASTMultiplier result = ComponentIOTestDSLNodeFactory.createASTMultiplier();
    result.setAmount(LiteralsNodeFactory.createASTIntLiteral("" + amount));
    return result;

  }

  /**
   * Returns true if there is at least one stream element having a multiplier with range within the
   * given element list.
   */
  private boolean hasRanges(ASTMultipliedStreamElementList elements) {
    boolean result = false;
    for (ASTMultipliedStreamElement elem : elements) {
      if (hasRange(elem)) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Returns true if the given stream element has a multiplier range.
   */
  private boolean hasRange(ASTMultipliedStreamElement element) {
    ASTMultiplier multi = element.getMultiplier();
    // A multiplier counts as ranged if either bound is set; a plain amount does not.
    return multi != null && (multi.getUpper() != null || multi.getLower() != null);
  }
}
