package de.melbero.lang.common._ast;

/**
 * A value of the CommonValues language; stream values of other languages implement it too.
 */
public interface ASTValue extends mc.ast.ASTNode {
}
