package de.melbero.lang.ctd.trafo.impl;

import de.melbero.lang.common._ast.ASTVariableValue;
import de.melbero.lang.ctd._ast.ASTArcFieldDeclaration;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElementList;
import de.melbero.lang.ctd._ast.ASTValueGroup;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;
import de.melbero.lang.ctd.trafo.ATrafo;
import de.melbero.lang.ctd.trafo.IFieldTrafo;
import de.melbero.lang.ctd.trafo.IStreamAssignmentTransformation;
import de.melbero.lang.ctd.trafo.ITestSuiteTrafo;
import de.melbero.lang.ctd.trafo.ITestTrafo;

import interfaces2.SymbolTable;
import interfaces2.helper.Pair;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;

/**
 * Transforms local variables of a test so that these variables are available for the complete test
 * suite. For this it moves the variable declarations of a test into the test suite.
 * In particular this transformation ensures that both a local variable and a global one can be
 * defined having the same name. Hence, this transformation renames all local variables to
 * "_name_testName" and replaces all their occurrences within the test.
 */
public class LocalToGlobalVariableTransformation extends ATrafo implements ITestTrafo,
    IFieldTrafo, ITestSuiteTrafo, IStreamAssignmentTransformation {

  /**
   * Local fields collected during the suite; they are moved into the suite only in transformAtEnd.
   */
  private final List<Pair<ASTArcFieldDeclaration, IOFieldEntry>> fieldsToAdd =
      new LinkedList<>();
  
  private String currentTestName; 
  private final Map<String,String> currentReplacements = new HashMap<>();

  public LocalToGlobalVariableTransformation(SymbolTableInterface symtab) {
    super(symtab);
  }

  @Override
  public void transform(ASTArcTestSuite node, IOTestSuiteEntry entry) {
    // Cleared when a suite starts, so fields from an earlier suite are not added again.
    fieldsToAdd.clear();
  }

  @Override
  public void transformAtEnd(ASTArcTestSuite node, IOTestSuiteEntry entry) {
    for (Pair<ASTArcFieldDeclaration, IOFieldEntry> fieldPair : fieldsToAdd) {
      ASTArcFieldDeclaration astNode = fieldPair.getFirst();
      
      //move the field into the test suite
      astNode.get_Parent().remove_Child(astNode);
      astNode.set_Parent(null);
      node.getElements().add(astNode);
      IOFieldEntry fieldEntryToAdd = fieldPair.getSecond();
      entry.addField(fieldEntryToAdd);
      
      // The renamed entry is registered in every table exported by the declaration's namespace, so
      // it can be resolved there under its new name.
      NameSpace ns = getSymbolTabel().getNameSpaceFor(astNode);
      for(SymbolTable st : ns.getExportedSTs()) {
        st.addEntry(fieldEntryToAdd);
      }
    }
  }

  @Override
  public void transfrom(ASTArcFieldDeclaration node, IOFieldEntry entry) {
    // Two levels up is the test for a local declaration; any other parent means the field is
    // global and left alone.
    ASTNode parent = node.get_Parent().get_Parent();
    
    //we are only interested in local variables 
    if(parent instanceof ASTArcTest) {
      currentTestName = ((ASTArcTest) parent).getName();
      
      //compute new names
      String name = "_" + node.getName() + "_" + currentTestName;
      // Stream assignments of the same test later use this map to rewrite references to the old
      // name.
      currentReplacements.put(node.getName(), name);
     
      //set new names
      entry.setName(name);
      
      if(node instanceof ASTArcStreamMatcherField) {
        ASTArcStreamMatcherField casted = (ASTArcStreamMatcherField) node;
        casted.setName(name);
        // The field's own stream may refer to earlier local fields of the test, so those
        // references are renamed too.
        replaceInStream(casted.getArcStream().getElements());
      }
      else if(node instanceof ASTArcStreamField) {
        ASTArcStreamField casted = (ASTArcStreamField) node;
        casted.setName(name);
        replaceInStream(casted.getArcStream().getElements());
      }
      else if(node instanceof ASTArcVariableField) {
        ASTArcVariableField casted = (ASTArcVariableField) node;
        casted.setName(name);
      } 
      
      //add for later adaption
      fieldsToAdd.add(new Pair<ASTArcFieldDeclaration, IOFieldEntry>(node, entry));
    }
  }
  
  @Override
  public void transform(ASTArcStreamAssignment node) {
    // Assumes three levels up is always an ASTArcTest; any other ancestor makes this cast fail.
    ASTArcTest currentTest = (ASTArcTest) node.get_Parent().get_Parent().get_Parent();
    
    //changes are made within the stream of the current test
    if(currentTest.getName().equals(currentTestName)) {
      // A variable reference is renamed only if it names a local field; otherwise stream elements
      // are searched.
      if(node.getVariable() != null && currentReplacements.containsKey(node.getVariable())) {
        node.setVariable(currentReplacements.get(node.getVariable()));
      }
      else if(node.getStream() != null) {
        replaceInStream(node.getStream().getElements());
      }
    }
  }
  
  private void replaceInStream(ASTMultipliedStreamElementList elements) {
    for(ASTMultipliedStreamElement elem : elements) {
      if(elem.getValue() instanceof ASTVariableValue) {
        ASTVariableValue var = (ASTVariableValue) elem.getValue();
        String value = var.getValue();
        if(currentReplacements.containsKey(value)) {
          String newValue = currentReplacements.get(value);
          var.setValue(newValue);
        }
      }
      else if(elem.getValue() instanceof ASTValueGroup) {
        ASTValueGroup group = (ASTValueGroup)elem.getValue();
        replaceInStream(group.getElements());
      }
    }
  }
  
  @Override
  public void transform(ASTArcTest node, IOTestEntry entry) {
    // Cleared when a test is entered, so renames from one test never apply to another.
    currentReplacements.clear();
  }
}
