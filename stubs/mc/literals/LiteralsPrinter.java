// Stand-in for the literals language's printer: a literal prints as its token text.
package mc.literals;

public class LiteralsPrinter {

  public static String printLiteral(mc.literals._ast.ASTIntLiteral literal) {
    return literal.getSource();
  }
}
