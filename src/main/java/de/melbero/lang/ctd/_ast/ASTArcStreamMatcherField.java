/*
 * A stream matcher field whose real type is its single type argument. getType_2 checks this with
 * Guava preconditions, which throw IllegalArgumentException when the check fails, and caches the
 * result so later calls skip the check.
 */
package de.melbero.lang.ctd._ast;

import com.google.common.base.Preconditions;

import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;

public class ASTArcStreamMatcherField extends PrototypeASTArcStreamMatcherField {
  private ASTType realType = null;

  @Override public ASTType getType_2() {
    if (realType == null) {
      ASTTypeArguments args = super.getTypeArguments();
      // the single type argument is the actual field type
      Preconditions.checkArgument(args.getTypeArguments().size() == 1);
      ASTTypeArgument arg = args.getTypeArguments().get(0);
      Preconditions.checkArgument(arg instanceof ASTType);
      realType = (ASTType) arg;
    }
    return realType;
  }

}
