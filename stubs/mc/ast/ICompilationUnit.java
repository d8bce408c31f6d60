// Stand-in for the host framework's marker of a file's root node.
package mc.ast;

import java.util.List;

public interface ICompilationUnit extends ASTNode {

  /**
   * The parts of the model's package name, empty or null without a package.
   */
  List<String> getPackage();
}
