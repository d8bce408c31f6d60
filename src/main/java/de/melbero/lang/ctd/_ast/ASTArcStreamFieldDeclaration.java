/*
 * Interface for stream field declarations. On top of ASTArcFieldDeclaration it adds access to the
 * type arguments, and it restates the node contract for cloning and for the plain, comment-aware
 * and deep equality checks. The deep checks each also come in a variant that takes an order flag.
 */
package de.melbero.lang.ctd._ast;

import mc.ast.ASTNode;
import mc.types._ast.ASTTypeArguments;

/**
 * Interface for ASTArcStreamFieldDeclaration
 */
public interface ASTArcStreamFieldDeclaration extends ASTArcFieldDeclaration {

  /**
   * Getter for typeArguments
   * @return typeArguments 
   */
  public ASTTypeArguments getTypeArguments();

  @Override
  public ASTNode deepClone();

  @Override
  public boolean equals(Object o);

  @Override
  public boolean equalsWithComments(Object o);

  @Override
  public boolean deepEquals(Object o);

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder);

  @Override
  public boolean deepEqualsWithComments(Object o);

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
