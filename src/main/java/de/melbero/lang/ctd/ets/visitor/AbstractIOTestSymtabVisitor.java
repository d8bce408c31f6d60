/*
 * Helpers shared by the IO test symbol table visitors. init makes sure the given node's namespace
 * exports a table of the public IO test kind, creating and registering one if it is missing.
 * getAllExportedTables looks that kind up in the namespace of the node's parent or grandparent and
 * returns it in a one-element list.
 */
package de.melbero.lang.ctd.ets.visitor;

import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTComponentUnderTest;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;

public abstract class AbstractIOTestSymtabVisitor extends ConcreteASTAndNameSpaceVisitor {

  protected void init (ASTNode baseNode) {

    SymbolTable exportedPublicTable = null;
    NameSpace nameSpace = getNameSpaceFor (baseNode);

    //initialize public table, if it does not exist
    Collection<SymbolTable> expSymbolTables = nameSpace.getExportedSTs ();
    for (SymbolTable symbolTable : expSymbolTables) {
      if (symbolTable.getKind ().equals ("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC")) {
        exportedPublicTable = symbolTable;
        break;
      }
    }

    // A new table is made only when none of that kind was found, so repeated init calls on one
    // namespace reuse the first table.
    if (exportedPublicTable == null ) {
      exportedPublicTable = new SymbolTable (true);
      exportedPublicTable.setKind ("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC");
      nameSpace.addExportedST (exportedPublicTable);
    }
  }

  protected List<SymbolTable>  getAllExportedTables (ASTNode node) {
    ASTNode parent = node;

    // Suites and components under test use their direct parent. Any other node, such as a test or
    // field, uses its grandparent and so must sit at least two levels deep.
    if (node instanceof ASTArcTestSuite || node instanceof ASTComponentUnderTest) {
      parent = node.get_Parent ();
    } else {
      parent = node
          .get_Parent ()
          .get_Parent ();
    }

    NameSpace nsp = getNameSpaceFor (parent);
    SymbolTable exportedPublicTable = getExportedSymtab ("COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC", nsp);

    List<SymbolTable> expSymbolTables = new ArrayList<SymbolTable> ();
    expSymbolTables.add (exportedPublicTable);
    return expSymbolTables;
  }

  protected SymbolTable getExportedSymtab (String kind, NameSpace nsp) {
    for (SymbolTable symbolTable : nsp.getExportedSTs ()) {

        if (symbolTable.getKind ().equals (kind)) {
          return symbolTable;
        }
      }

    return null;
  }
}
