// Stand-in for the component language's entry factory, which the host hands to the languages
// that refer to component types and data types.
package mc.umlp.arcd.ets.entries;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ModelSymbolTable;

import java.util.List;

import mc.ast.ASTNode;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTType;

public interface IArcdEntryFactory {

  /**
   * The reference named name (from node) to the component type of the given AST type: a QUALIFIED
   * component entry named by the type, qualified through the model's package and imports.
   */
  ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
      ASTReferenceType type, ASTNode arguments, NameSpace nameSpace, List<SymbolTable> tables,
      ModelSymbolTable storage);

  /**
   * The reference to the data type of the given AST type, named by the printed type.
   */
  ArcdTypeReferenceEntry createTypeReference(ASTType type, String symtabKind,
      NameSpace nameSpace, ModelSymbolTable storage);

  /**
   * A QUALIFIED component type entry of the qualified name.
   */
  ComponentEntry createComponent(String qualifiedName);

  /**
   * A reference named name to the given component type.
   */
  ComponentReferenceEntry createComponentReference(String name, ComponentEntry componentType);

  /**
   * A reference to the data type named typeName, in symbol tables of symtabKind.
   */
  ArcdTypeReferenceEntry createTypeReference(String typeName, String symtabKind);
}
