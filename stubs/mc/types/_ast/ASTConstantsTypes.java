// Stand-in for the types language's constants: the value of ASTPrimitiveType.getPrimitive() for
// each primitive keyword.
package mc.types._ast;

public class ASTConstantsTypes {

  public static final int BOOLEAN = 1;

  public static final int BYTE = 2;

  public static final int SHORT = 3;

  public static final int INT = 4;

  public static final int LONG = 5;

  public static final int CHAR = 6;

  public static final int FLOAT = 7;

  public static final int DOUBLE = 8;
}
