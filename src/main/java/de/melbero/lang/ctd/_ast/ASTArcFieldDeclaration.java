/*
 * Interface for a test suite element that declares a field: it exposes a name and a type, plus the
 * clone and equality operations listed here.
 */
package de.melbero.lang.ctd._ast;

import mc.ast.ASTNode;
import mc.types._ast.ASTType;

public interface ASTArcFieldDeclaration extends ASTArcTestSuiteElement {

   public abstract String getName();

   public abstract ASTType getType_2();

  public ASTNode deepClone();
  

  public boolean equals(Object o);
  
  public boolean equalsWithComments(Object o);

  
  public boolean deepEquals(Object o);
  
  public boolean deepEquals(Object o, boolean forceSameOrder);
  
  
  public boolean deepEqualsWithComments(Object o);
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
