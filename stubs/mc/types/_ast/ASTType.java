// Stand-in for the types language's Type: a primitive, reference or array type.
package mc.types._ast;

public interface ASTType extends ASTTypeArgument {
}
