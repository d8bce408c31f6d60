// Stand-in for the component language's implementation of its entry factory.
package mc.umlp.arcd.ets.entries;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ModelSymbolTable;

import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd.ets.qualifier.ArcdModelNameQualifierClient;
import mc.umlp.arcd.ets.qualifier.ComponentQualifier;

public class ArcdEntryFactory implements IArcdEntryFactory {

  /**
   * Kind of the public symbol tables of the component language.
   */
  public static final String ST_KIND = "ARCD_ST_KIND_PUBLIC";

  @Override
  public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
      ASTReferenceType type, ASTNode arguments, NameSpace nameSpace, List<SymbolTable> tables,
      ModelSymbolTable storage) {
    List<String> qualified = new ComponentQualifier().qualify(name, nameSpace);
    String typeName = qualified.isEmpty() ? name : qualified.get(0);
    // The first qualification whose interface file lies on the model path names the type.
    for (String q : qualified) {
      if (DSLRoot.getRootOf(node).getModelloader().findInterfaceFile(q,
          new ArcdModelNameQualifierClient().getFileEnding()) != null) {
        typeName = q;
        break;
      }
    }
    return createComponentReference(name, createComponent(typeName));
  }

  @Override
  public ArcdTypeReferenceEntry createTypeReference(ASTType type, String symtabKind,
      NameSpace nameSpace, ModelSymbolTable storage) {
    return createTypeReference(TypesPrinter.printType(type), symtabKind);
  }

  @Override
  public ComponentEntry createComponent(String qualifiedName) {
    return new ComponentEntry(qualifiedName);
  }

  @Override
  public ComponentReferenceEntry createComponentReference(String name,
      ComponentEntry componentType) {
    return new ComponentReferenceEntry(name, componentType);
  }

  @Override
  public ArcdTypeReferenceEntry createTypeReference(String typeName, String symtabKind) {
    return new ArcdTypeReferenceEntry(symtabKind, typeName);
  }
}
