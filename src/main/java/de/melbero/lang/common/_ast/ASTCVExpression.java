package de.melbero.lang.common._ast;

/**
 * An expression of the CommonValues language: a sum expression.
 */
public interface ASTCVExpression extends mc.ast.ASTNode {
}
