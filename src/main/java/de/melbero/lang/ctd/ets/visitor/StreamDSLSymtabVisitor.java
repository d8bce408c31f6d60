/*
 * Walks the test AST and builds symbol table entries. The compilation unit sets the package
 * prefix, each test suite becomes a qualified IOTestSuiteEntry, the component under test becomes
 * its testee, each test becomes an IOTestEntry, and each variable, stream or stream matcher field
 * becomes an IOFieldEntry. Visit order matters because later visits read state set by earlier
 * ones: packageName, currentEntry and currentTest. Suite, test and field entries go into the
 * tables from getAllExportedTables, and suite, testee and type entries are also recorded in
 * storage with source positions.
 */
package de.melbero.lang.ctd.ets.visitor;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import de.melbero.lang.common._ast.ASTCVExpressionList;
import de.melbero.lang.ctd._ast.ASTArcFieldDeclaration;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTComponentUnderTest;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOFieldEntryFactory;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntryFactory;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntryFactory;

import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;

import java.util.List;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

/**
 * Creates symbol table entries for test suites, components under test,
 * tests and fields, and adds them to the exported public symbol table.
 */
public class StreamDSLSymtabVisitor extends AbstractIOTestSymtabVisitor {


  private final IArcdEntryFactory entryFactory;

  /**
   * Entry of the latest visited suite. Component-under-test and suite-field visits write into it,
   * so a suite must be visited before them.
   */
  protected IOTestSuiteEntry currentEntry;

  /**
   * Entry of the latest visited test. Fields whose grandparent is a test are added to it.
   */
  protected IOTestEntry currentTest;
  /**
   * Either empty or a prefix ending in a dot. It must be set by the compilation unit visit before
   * any suite name is built.
   */
  protected String packageName;

  @Inject
  public StreamDSLSymtabVisitor(IArcdEntryFactory entryFactory) {

    Preconditions.checkNotNull(entryFactory);

    this.entryFactory = entryFactory;

  }

  /**
   * Records the package name used to qualify the test suite name.
   *
   * @param node
   */
  public void visit(final ASTMCCompilationUnit node) {

    init(node);

    // If the package parts join to a.b, the prefix is a.b. and suite S becomes a.b.S. A null or
    // empty package leaves just S.
    if (node.getPackage() != null && !node.getPackage().isEmpty()) {
      packageName = NameHelper.dotSeparatedStringFromList(node.getPackage()) + '.';
    } else {
      packageName = "";
    }

  }

  public void visit(ASTArcTestSuite node) {

    init(node);

    List<SymbolTable> symtabs = getAllExportedTables(node);

    String name = packageName + node.getName();
    // The factory may mark a dotted name QUALIFIED; the state is then set to FULL.
    currentEntry = IOTestSuiteEntryFactory.create(name);

    currentEntry.setEntryState(STEntryState.FULL, currentEntry);

    storage.addEntry(currentEntry, getNameSpaceFor(node), node.get_SourcePositionStart());

    for (SymbolTable symtab : symtabs) {
      symtab.addEntry(currentEntry);
    }

  }

  public void visit(ASTComponentUnderTest node) {

    init(node);

    NameSpace nameSpace = getNameSpaceFor(node);
    List<SymbolTable> tables = getAllExportedTables(node);

    // The type is printed and its generic part stripped by NameHelper to form the testee name.
    String name = TypesPrinter.printType(node.getType_2());
    name = NameHelper.removeGenericQualifier(name);

    ASTCVExpressionList params = node.getArguments();

    ComponentReferenceEntry testee = entryFactory.createAndSetupSubComponent(node,
        name, node.getType_2(), params,
        nameSpace, tables, storage);

    // Needs currentEntry, so the enclosing suite must already have been visited; otherwise a
    // NullPointerException is thrown here.
    currentEntry.setTestee(testee);

    storage.addEntry(testee, nameSpace, node.get_SourcePositionStart());
    // The component type is recorded at the type node's position, not at the start of the
    // component node.
    storage.addEntry(testee.getComponentType(), nameSpace, node.getType_2().get_SourcePositionStart());

    for (SymbolTable symtab : tables) {
      symtab.addEntry(testee);
    }

  }

  public void visit(ASTArcTest node) {

    init(node);

    IOTestEntry entry = IOTestEntryFactory.create(node.getName());
    List<SymbolTable> tables = getAllExportedTables(node);

    currentEntry.addTest(entry);

    for (SymbolTable table : tables) {
      table.addEntry(entry);
    }

    // Later field visits inside this test add their entries here.
    currentTest = entry;

  }

  public void visit(ASTArcVariableField node) {
    createFieldEntry(node, IOFieldEntry.FieldKind.Variable);
  }

  public void visit(ASTArcStreamField node) {
    createFieldEntry(node, IOFieldEntry.FieldKind.Stream);
  }

  public void visit(ASTArcStreamMatcherField node) {
    createFieldEntry(node, IOFieldEntry.FieldKind.StreamMatcher);
  }

  private void addFieldToParent(ASTArcFieldDeclaration node, IOFieldEntry entry) {
    // The field's grandparent is the test or suite that declares it. Any other grandparent leaves
    // the entry in the tables only.
    ASTNode parent = node.get_Parent().get_Parent();

    if (parent instanceof ASTArcTest) {
      currentTest.addLocalVariable(entry);
    } else if (parent instanceof ASTArcTestSuite) {
      currentEntry.addField(entry);
    }

  }

  /**
   * Creates a field entry of the given kind and adds it to the enclosing test or test suite.
   *
   * @param node
   * @param kind
   */
  protected void createFieldEntry(ASTArcFieldDeclaration node, IOFieldEntry.FieldKind kind) {

    init(node);
    NameSpace nsp = getNameSpaceFor(node);
    List<SymbolTable> tables = getAllExportedTables(node);
    IOFieldEntry entry = IOFieldEntryFactory.create(node.getName());
    entry.setFieldKind(kind);

    ASTType astType = null;
    // If reading or resolving the type fails, the type reference stays null and no type entry is
    // stored. The field is still registered below.
    try {
      astType = node.getType_2();

      ArcdTypeReferenceEntry type = entryFactory.createTypeReference(astType, "COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC",
          getNameSpaceFor(node), storage);
      entry.setTypeReference(type);
      storage.addEntry(type, nsp, node.get_SourcePositionStart());
    } catch (Exception e) {
      // the field entry is kept even if its type reference could not be created
    }

    for (SymbolTable table : tables) {
      table.addEntry(entry);
    }

    addFieldToParent(node, entry);
  }

}
