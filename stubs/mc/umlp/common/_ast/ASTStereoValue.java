// Stand-in for the component language's StereoValue (no rule of this language produces one).
package mc.umlp.common._ast;

public interface ASTStereoValue extends mc.ast.ASTNode {

  String getName();

  String getSource();
}
