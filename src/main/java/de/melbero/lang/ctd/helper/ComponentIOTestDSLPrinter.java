/*
 * Renders one stream element as text: a tick becomes "Tk", an undefined value becomes "_", and any
 * other value is printed by CommonValuePrinter.
 */
package de.melbero.lang.ctd.helper;

import de.melbero.lang.common._ast.ASTValue;
import de.melbero.lang.common.printer.CommonValuePrinter;
import de.melbero.lang.ctd._ast.ASTTick;
import de.melbero.lang.ctd._ast.ASTUndefinedValue;

public class ComponentIOTestDSLPrinter {

    public static String printStreamElement(ASTValue streamElem) {
        String result;
        // Tick and undefined are checked first; every other ASTValue subtype falls through to the
        // common printer.
        if (streamElem instanceof ASTTick) {
            result = "Tk";
        }
        else if (streamElem instanceof ASTUndefinedValue) {
            result = "_";
        }
        else {
            result = CommonValuePrinter.print(streamElem);
        }
        return result;
    }
}
