// Stand-in for the types language's printer: prints a type in the grammar's syntax, e.g. `int`,
// `a.b.C<int, ? extends X>` or `int[]`.
package mc.types.helper;

import mc.types._ast.*;

public class TypesPrinter {

  private static final String[] PRIMITIVES = {null, "boolean", "byte", "short", "int", "long",
      "char", "float", "double"};

  public static String printType(ASTTypeArgument type) {
    if (type instanceof ASTPrimitiveType) {
      return PRIMITIVES[((ASTPrimitiveType) type).getPrimitive()];
    }
    if (type instanceof ASTArrayType) {
      ASTArrayType array = (ASTArrayType) type;
      return printType(array.getComponentType()) + "[]".repeat(array.getDimensions());
    }
    if (type instanceof ASTWildcardType) {
      ASTWildcardType wildcard = (ASTWildcardType) type;
      ASTType upper = wildcard.getUpperBound();
      ASTType lower = wildcard.getLowerBound();
      return "?" + (upper != null ? " extends " + printType(upper) : "")
          + (lower != null ? " super " + printType(lower) : "");
    }
    ASTSimpleReferenceType ref = (ASTSimpleReferenceType) type;
    String result = String.join(".", ref.getName());
    if (ref.getTypeArguments() != null) {
      java.util.List<String> args = new java.util.ArrayList<String>();
      for (ASTTypeArgument arg : ref.getTypeArguments().getTypeArguments()) {
        args.add(printType(arg));
      }
      result += "<" + String.join(", ", args) + ">";
    }
    return result;
  }
}
