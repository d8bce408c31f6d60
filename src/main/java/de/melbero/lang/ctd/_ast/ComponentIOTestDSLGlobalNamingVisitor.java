/*
 * Gives this language a global naming symbol table builder, adding nothing.
 */
package de.melbero.lang.ctd._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

public class ComponentIOTestDSLGlobalNamingVisitor extends GlobalNamingSymboltableBuilder {

}
