// Stand-in for the component language's base of qualifier clients: a simple name of the
// responsible kind may stand for the name of a single type import that ends in it, for the name
// in the model's package, and for the name in a package imported with *.
package mc.umlp.arcd.ets.qualifier;

import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.QualifierClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.ICompilationUnit;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;

public abstract class AbstractQualifierClient implements QualifierClient {

  private final String responsibleKind;

  public AbstractQualifierClient(String responsibleKind) {
    this.responsibleKind = responsibleKind;
  }

  @Override
  public String getResponsibleKind() {
    return responsibleKind;
  }

  /**
   * The qualified names that the simple name may stand for in the model of nameSpace, in the
   * order given above; none for a qualified name.
   */
  @Override
  public List<String> qualify(String name, NameSpace nameSpace) {
    List<String> result = new ArrayList<>();
    NameSpace top = nameSpace;
    while (top != null && top.getParent() != null) {
      top = top.getParent();
    }
    if (name.contains(".") || top == null || !(top.getNode() instanceof ICompilationUnit)) {
      return result;
    }
    ICompilationUnit unit = (ICompilationUnit) top.getNode();
    List<String> stars = new ArrayList<>();
    for (ASTNode child : unit.get_Children()) {
      if (child instanceof Collection) {
        for (Object o : (Collection<?>) child) {
          if (o instanceof ASTMCImportStatement) {
            List<String> parts = ((ASTMCImportStatement) o).getImportList();
            if (((ASTMCImportStatement) o).isStar()) {
              stars.add(NameHelper.dotSeparatedStringFromList(parts) + "." + name);
            } else if (name.equals(parts.get(parts.size() - 1))) {
              result.add(NameHelper.dotSeparatedStringFromList(parts));
            }
          }
        }
      }
    }
    if (unit.getPackage() != null && !unit.getPackage().isEmpty()) {
      result.add(NameHelper.dotSeparatedStringFromList(unit.getPackage()) + "." + name);
    }
    result.addAll(stars);
    return result;
  }
}
