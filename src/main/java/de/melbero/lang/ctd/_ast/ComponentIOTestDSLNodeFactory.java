/*
 * Builds every node and node-list type of the component I/O test language's syntax tree through
 * one replaceable factory instance. Each public static create method first makes sure the shared
 * static field factory is filled from the initializer. It then calls the matching protected
 * doCreate method on that instance, which runs the node's constructor with the arguments passed
 * through unchanged. Because the construction happens in instance methods, a factory held by the
 * initializer that overrides a doCreate method changes what every caller of the static method
 * receives. The static field factory is the only shared state; it is set either lazily by the
 * first create call or whenever initFactory runs.
 */
package de.melbero.lang.ctd._ast;

import de.melbero.lang.common._ast.ASTCVExpressionList;
import de.melbero.lang.common._ast.ASTValue;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatementList;
import mc.literals._ast.ASTIntLiteral;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTType;

/**
 * Extends NodeFactory so that initFactory can be overridden. For each node type and constructor
 * shape, construction is split into a static entry point and an overridable protected instance
 * step.
 */
public class ComponentIOTestDSLNodeFactory extends NodeFactory {
  
  
  /**
   * Shared by all static create methods; null means the factory has not been resolved yet. Static
   * initializers run top to bottom, so this is null before factoryInitializer below is built.
   */
  protected static ComponentIOTestDSLNodeFactory factory=null;
  
  /**
   * Seeded with a fresh instance of this class. The create methods never keep that seed directly;
   * they read the factory through getFactory, so whatever the initializer hands back is what gets
   * used.
   */
  private static NodeFactoryInitializer<ComponentIOTestDSLNodeFactory> factoryInitializer = new NodeFactoryInitializer<ComponentIOTestDSLNodeFactory>(
      new ComponentIOTestDSLNodeFactory());
  
  /**
   * Protected, so only this package and subclasses can make instances. Subclasses are the way to
   * override individual doCreate methods.
   */
  protected ComponentIOTestDSLNodeFactory() {
    
  }
  
  /**
   * Exposes the same initializer the create methods read from, so other code can reach the factory
   * it holds.
   */
  public static NodeFactoryInitializer<ComponentIOTestDSLNodeFactory> getInitializer() {
    return factoryInitializer;
  }
  
  /**
   * Reached through the NodeFactory base. It overwrites the static field unconditionally, so an
   * instance cached by an earlier create call is replaced and the next create call uses the new
   * one.
   */
  @Override
  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }
  
  /**
   * Shows the pattern every static create method follows. On the first call factory is null, so it
   * is filled from factoryInitializer, and doCreateASTArcTestSuite then runs on that instance. On
   * later calls the null test fails and the cached instance is reused without another lookup.
   */
  public static ASTArcTestSuite createASTArcTestSuite() {
    // Runs only while factory is null. The call on the next line relies on getFactory having
    // returned an instance.
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuite();
  }
  
  /**
   * Instance step behind createASTArcTestSuite(). The static method dispatches through the
   * instance, so a subclass held by the initializer can override this to return its own node
   * subtype.
   */
  @SuppressWarnings("unused")
  protected  ASTArcTestSuite doCreateASTArcTestSuite() {
    return new ASTArcTestSuite();
  }
  
  /**
   * Name-only overload. The string goes to the constructor as given, with no null or empty check
   * in this class.
   */
  public static ASTArcTestSuite createASTArcTestSuite(String name) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuite(name);
  }
  
  /**
   * Override point for the named suite. It is kept separate from the no-argument one, so a
   * subclass must override each shape it wants to change.
   */
  @SuppressWarnings("unused")
  protected  ASTArcTestSuite doCreateASTArcTestSuite(String name) {
    return new ASTArcTestSuite(name);
  }
  
  /**
   * Full suite overload: the component under test, the element list and the name are forwarded in
   * that order. Each layer passes arguments positionally, so if the constructor's parameters
   * change, this method, its doCreate twin and the constructor must change together.
   */
  public static ASTArcTestSuite createASTArcTestSuite(ASTComponentUnderTest componentUnderTest,
      ASTArcTestSuiteElementList elements, String name) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuite(componentUnderTest, elements, name);
  }
  
  /**
   * Builds the suite with its children supplied at construction, rather than having them set on an
   * empty node afterwards.
   */
  @SuppressWarnings("unused")
  protected  ASTArcTestSuite doCreateASTArcTestSuite(ASTComponentUnderTest componentUnderTest,
      ASTArcTestSuiteElementList elements, String name) {
    return new ASTArcTestSuite(componentUnderTest, elements, name);
  }
  
  /**
   * Every list type comes in two shapes: no argument, or a strictlyOrdered flag. Its effect is
   * defined by the list class, not here.
   */
  public static ASTArcTestSuiteList createASTArcTestSuiteList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuiteList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSuiteList doCreateASTArcTestSuiteList() {
    return new ASTArcTestSuiteList();
  }
  
  /**
   * The flag is forwarded unchanged; both true and false reach the list constructor, and no
   * default is substituted.
   */
  public static ASTArcTestSuiteList createASTArcTestSuiteList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuiteList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSuiteList doCreateASTArcTestSuiteList(boolean strictlyOrdered) {
    return new ASTArcTestSuiteList(strictlyOrdered);
  }
  
  /**
   * Creates a component-under-test node with nothing filled in. The two-argument overload below
   * supplies arguments and type at construction.
   */
  public static ASTComponentUnderTest createASTComponentUnderTest() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTComponentUnderTest();
  }
  
  @SuppressWarnings("unused")
  protected  ASTComponentUnderTest doCreateASTComponentUnderTest() {
    return new ASTComponentUnderTest();
  }
  
  /**
   * arguments is an expression list from the shared common grammar, and type is a reference type.
   * Both are handed on as they are, in the order arguments then type.
   */
  public static ASTComponentUnderTest createASTComponentUnderTest(ASTCVExpressionList arguments, ASTReferenceType type) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTComponentUnderTest(arguments, type);
  }
  
  @SuppressWarnings("unused")
  protected  ASTComponentUnderTest doCreateASTComponentUnderTest(ASTCVExpressionList arguments, ASTReferenceType type) {
    return new ASTComponentUnderTest(arguments, type);
  }
  
  /**
   * List of component-under-test nodes, with the same two shapes as every other list here.
   */
  public static ASTComponentUnderTestList createASTComponentUnderTestList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTComponentUnderTestList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTComponentUnderTestList doCreateASTComponentUnderTestList() {
    return new ASTComponentUnderTestList();
  }
  
  /**
   * Same flag forwarding as the other list overloads.
   */
  public static ASTComponentUnderTestList createASTComponentUnderTestList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTComponentUnderTestList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTComponentUnderTestList doCreateASTComponentUnderTestList(boolean strictlyOrdered) {
    return new ASTComponentUnderTestList(strictlyOrdered);
  }
  
  /**
   * Variable fields have three shapes: empty, name only, or name with type and value.
   */
  public static ASTArcVariableField createASTArcVariableField() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcVariableField();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcVariableField doCreateASTArcVariableField() {
    return new ASTArcVariableField();
  }
  
  /**
   * Only the name is set at construction. The no-argument and full overloads remain available for
   * the other cases.
   */
  public static ASTArcVariableField createASTArcVariableField(String name) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcVariableField(name);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcVariableField doCreateASTArcVariableField(String name) {
    return new ASTArcVariableField(name);
  }
  
  /**
   * Order is name, type, value, and the constructor receives them in that same order. Type comes
   * from the shared types grammar and value from the common grammar.
   */
  public static ASTArcVariableField createASTArcVariableField(String name, ASTType type, ASTValue value) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcVariableField(name, type, value);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcVariableField doCreateASTArcVariableField(String name, ASTType type, ASTValue value) {
    return new ASTArcVariableField(name, type, value);
  }
  
  /**
   * List holding variable field nodes.
   */
  public static ASTArcVariableFieldList createASTArcVariableFieldList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcVariableFieldList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcVariableFieldList doCreateASTArcVariableFieldList() {
    return new ASTArcVariableFieldList();
  }
  
  /**
   * Flagged variant of the variable field list.
   */
  public static ASTArcVariableFieldList createASTArcVariableFieldList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcVariableFieldList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcVariableFieldList doCreateASTArcVariableFieldList(boolean strictlyOrdered) {
    return new ASTArcVariableFieldList(strictlyOrdered);
  }
  
  /**
   * Only the empty form is offered for stream fields. The same holds further down for stream
   * matcher fields, test setups, tests, ticks and undefined values.
   */
  public static ASTArcStreamField createASTArcStreamField() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamField();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamField doCreateASTArcStreamField() {
    return new ASTArcStreamField();
  }
  
  /**
   * List of stream field nodes.
   */
  public static ASTArcStreamFieldList createASTArcStreamFieldList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamFieldList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamFieldList doCreateASTArcStreamFieldList() {
    return new ASTArcStreamFieldList();
  }
  
  /**
   * Flagged variant of the stream field list.
   */
  public static ASTArcStreamFieldList createASTArcStreamFieldList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamFieldList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamFieldList doCreateASTArcStreamFieldList(boolean strictlyOrdered) {
    return new ASTArcStreamFieldList(strictlyOrdered);
  }
  
  /**
   * Empty stream matcher field; no other constructor shape is exposed by this factory.
   */
  public static ASTArcStreamMatcherField createASTArcStreamMatcherField() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamMatcherField();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamMatcherField doCreateASTArcStreamMatcherField() {
    return new ASTArcStreamMatcherField();
  }
  
  /**
   * List of stream matcher field nodes.
   */
  public static ASTArcStreamMatcherFieldList createASTArcStreamMatcherFieldList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamMatcherFieldList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamMatcherFieldList doCreateASTArcStreamMatcherFieldList() {
    return new ASTArcStreamMatcherFieldList();
  }
  
  /**
   * Flagged variant of the stream matcher field list.
   */
  public static ASTArcStreamMatcherFieldList createASTArcStreamMatcherFieldList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamMatcherFieldList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamMatcherFieldList doCreateASTArcStreamMatcherFieldList(boolean strictlyOrdered) {
    return new ASTArcStreamMatcherFieldList(strictlyOrdered);
  }
  
  /**
   * Test setup nodes are created empty only.
   */
  public static ASTArcTestSetup createASTArcTestSetup() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSetup();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSetup doCreateASTArcTestSetup() {
    return new ASTArcTestSetup();
  }
  
  /**
   * List of test setup nodes.
   */
  public static ASTArcTestSetupList createASTArcTestSetupList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSetupList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSetupList doCreateASTArcTestSetupList() {
    return new ASTArcTestSetupList();
  }
  
  /**
   * Flagged variant of the test setup list.
   */
  public static ASTArcTestSetupList createASTArcTestSetupList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSetupList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSetupList doCreateASTArcTestSetupList(boolean strictlyOrdered) {
    return new ASTArcTestSetupList(strictlyOrdered);
  }
  
  /**
   * Test nodes are created empty only; their content is not passed in here.
   */
  public static ASTArcTest createASTArcTest() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTest();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTest doCreateASTArcTest() {
    return new ASTArcTest();
  }
  
  /**
   * List of test nodes, with the same flag overload below.
   */
  public static ASTArcTestList createASTArcTestList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestList doCreateASTArcTestList() {
    return new ASTArcTestList();
  }
  
  /**
   * Flagged variant of the test list.
   */
  public static ASTArcTestList createASTArcTestList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestList doCreateASTArcTestList(boolean strictlyOrdered) {
    return new ASTArcTestList(strictlyOrdered);
  }
  
  /**
   * Input and expected-result nodes have the same shape. Each wraps an ASTArcStreamAssignmentList,
   * which createASTArcStreamAssignmentList further down builds.
   */
  public static ASTArcTestInput createASTArcTestInput() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestInput();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestInput doCreateASTArcTestInput() {
    return new ASTArcTestInput();
  }
  
  /**
   * The assignment list is passed by reference as received; this method makes no copy.
   */
  public static ASTArcTestInput createASTArcTestInput(ASTArcStreamAssignmentList arcStreamAssignment) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestInput(arcStreamAssignment);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestInput doCreateASTArcTestInput(ASTArcStreamAssignmentList arcStreamAssignment) {
    return new ASTArcTestInput(arcStreamAssignment);
  }
  
  /**
   * List of test input nodes.
   */
  public static ASTArcTestInputList createASTArcTestInputList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestInputList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestInputList doCreateASTArcTestInputList() {
    return new ASTArcTestInputList();
  }
  
  /**
   * Flagged variant of the test input list.
   */
  public static ASTArcTestInputList createASTArcTestInputList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestInputList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestInputList doCreateASTArcTestInputList(boolean strictlyOrdered) {
    return new ASTArcTestInputList(strictlyOrdered);
  }
  
  /**
   * Empty expected result. The overload below takes the assignment list up front.
   */
  public static ASTArcExpectedResult createASTArcExpectedResult() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcExpectedResult();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcExpectedResult doCreateASTArcExpectedResult() {
    return new ASTArcExpectedResult();
  }
  
  /**
   * Same argument type as the test input overload, forwarded unchanged to the expected-result
   * constructor.
   */
  public static ASTArcExpectedResult createASTArcExpectedResult(ASTArcStreamAssignmentList arcStreamAssignment) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcExpectedResult(arcStreamAssignment);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcExpectedResult doCreateASTArcExpectedResult(ASTArcStreamAssignmentList arcStreamAssignment) {
    return new ASTArcExpectedResult(arcStreamAssignment);
  }
  
  /**
   * List of expected result nodes.
   */
  public static ASTArcExpectedResultList createASTArcExpectedResultList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcExpectedResultList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcExpectedResultList doCreateASTArcExpectedResultList() {
    return new ASTArcExpectedResultList();
  }
  
  /**
   * Flagged variant of the expected result list.
   */
  public static ASTArcExpectedResultList createASTArcExpectedResultList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcExpectedResultList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcExpectedResultList doCreateASTArcExpectedResultList(boolean strictlyOrdered) {
    return new ASTArcExpectedResultList(strictlyOrdered);
  }
  
  /**
   * Empty assertion node.
   */
  public static ASTArcAssert createASTArcAssert() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcAssert();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcAssert doCreateASTArcAssert() {
    return new ASTArcAssert();
  }
  
  /**
   * assertDefinition is typed as the generic ASTNode, so any node compiles here; this factory
   * performs no check on its concrete kind.
   */
  public static ASTArcAssert createASTArcAssert(ASTNode assertDefinition) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcAssert(assertDefinition);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcAssert doCreateASTArcAssert(ASTNode assertDefinition) {
    return new ASTArcAssert(assertDefinition);
  }
  
  /**
   * List of assertion nodes.
   */
  public static ASTArcAssertList createASTArcAssertList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcAssertList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcAssertList doCreateASTArcAssertList() {
    return new ASTArcAssertList();
  }
  
  /**
   * Flagged variant of the assertion list.
   */
  public static ASTArcAssertList createASTArcAssertList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcAssertList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcAssertList doCreateASTArcAssertList(boolean strictlyOrdered) {
    return new ASTArcAssertList(strictlyOrdered);
  }
  
  /**
   * Stream assignments come in three shapes: empty, without a stream, or with a stream between the
   * port strings and the variable.
   */
  public static ASTArcStreamAssignment createASTArcStreamAssignment() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamAssignment();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamAssignment doCreateASTArcStreamAssignment() {
    return new ASTArcStreamAssignment();
  }
  
  /**
   * Two port strings and a variable, passed in this order. No stream is supplied in this shape.
   */
  public static ASTArcStreamAssignment createASTArcStreamAssignment(String portName,
      String portNameAsString, String variable) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamAssignment(portName, portNameAsString, variable);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamAssignment doCreateASTArcStreamAssignment(String portName,
      String portNameAsString, String variable) {
    return new ASTArcStreamAssignment(portName, portNameAsString, variable);
  }
  
  /**
   * Same as the three-string overload, with stream inserted third. A subclass overriding only one
   * of these doCreate methods leaves the other unchanged.
   */
  public static ASTArcStreamAssignment createASTArcStreamAssignment(String portName,
      String portNameAsString, ASTArcStream stream, String variable) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamAssignment(portName, portNameAsString, stream, variable);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamAssignment doCreateASTArcStreamAssignment(String portName,
      String portNameAsString, ASTArcStream stream, String variable) {
    return new ASTArcStreamAssignment(portName, portNameAsString, stream, variable);
  }
  
  /**
   * List of stream assignments. Test inputs and expected results take this type.
   */
  public static ASTArcStreamAssignmentList createASTArcStreamAssignmentList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamAssignmentList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamAssignmentList doCreateASTArcStreamAssignmentList() {
    return new ASTArcStreamAssignmentList();
  }
  
  /**
   * Flagged variant of the stream assignment list.
   */
  public static ASTArcStreamAssignmentList createASTArcStreamAssignmentList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamAssignmentList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamAssignmentList doCreateASTArcStreamAssignmentList(boolean strictlyOrdered) {
    return new ASTArcStreamAssignmentList(strictlyOrdered);
  }
  
  /**
   * Empty stream node.
   */
  public static ASTArcStream createASTArcStream() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStream();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStream doCreateASTArcStream() {
    return new ASTArcStream();
  }
  
  /**
   * A stream is built from a multiplied element list. That list type is also what ASTValueGroup
   * takes, so one list type serves both.
   */
  public static ASTArcStream createASTArcStream(ASTMultipliedStreamElementList elements) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStream(elements);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStream doCreateASTArcStream(ASTMultipliedStreamElementList elements) {
    return new ASTArcStream(elements);
  }
  
  /**
   * List of stream nodes.
   */
  public static ASTArcStreamList createASTArcStreamList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamList doCreateASTArcStreamList() {
    return new ASTArcStreamList();
  }
  
  /**
   * Flagged variant of the stream list.
   */
  public static ASTArcStreamList createASTArcStreamList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamList doCreateASTArcStreamList(boolean strictlyOrdered) {
    return new ASTArcStreamList(strictlyOrdered);
  }
  
  /**
   * Empty multiplied stream element.
   */
  public static ASTMultipliedStreamElement createASTMultipliedStreamElement() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultipliedStreamElement();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultipliedStreamElement doCreateASTMultipliedStreamElement() {
    return new ASTMultipliedStreamElement();
  }
  
  /**
   * Sets only the two flags, negated then optional. The multiplier and value are left to the
   * four-argument overload.
   */
  public static ASTMultipliedStreamElement createASTMultipliedStreamElement(boolean negated,
      boolean optional) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultipliedStreamElement(negated, optional);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultipliedStreamElement doCreateASTMultipliedStreamElement(boolean negated,
      boolean optional) {
    return new ASTMultipliedStreamElement(negated, optional);
  }
  
  /**
   * Order is multiplier, negated, optional, value. Swapping the two booleans at a call site would
   * compile silently, since both are boolean.
   */
  public static ASTMultipliedStreamElement createASTMultipliedStreamElement(
      ASTMultiplier multiplier, boolean negated, boolean optional, ASTValue value) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultipliedStreamElement(multiplier, negated, optional, value);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultipliedStreamElement doCreateASTMultipliedStreamElement(
      ASTMultiplier multiplier, boolean negated, boolean optional, ASTValue value) {
    return new ASTMultipliedStreamElement(multiplier, negated, optional, value);
  }
  
  /**
   * List of multiplied stream elements, consumed by both createASTArcStream and
   * createASTValueGroup.
   */
  public static ASTMultipliedStreamElementList createASTMultipliedStreamElementList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultipliedStreamElementList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultipliedStreamElementList doCreateASTMultipliedStreamElementList() {
    return new ASTMultipliedStreamElementList();
  }
  
  /**
   * Flagged variant of the multiplied stream element list.
   */
  public static ASTMultipliedStreamElementList createASTMultipliedStreamElementList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultipliedStreamElementList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultipliedStreamElementList doCreateASTMultipliedStreamElementList(boolean strictlyOrdered) {
    return new ASTMultipliedStreamElementList(strictlyOrdered);
  }
  
  /**
   * Empty multiplier node.
   */
  public static ASTMultiplier createASTMultiplier() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultiplier();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultiplier doCreateASTMultiplier() {
    return new ASTMultiplier();
  }
  
  /**
   * Takes three int literal nodes, amount, lower and upper, forwarded in that order. Any of them
   * may be null as far as this class is concerned.
   */
  public static ASTMultiplier createASTMultiplier(ASTIntLiteral amount, ASTIntLiteral lower,
      ASTIntLiteral upper) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultiplier(amount, lower, upper);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultiplier doCreateASTMultiplier(ASTIntLiteral amount, ASTIntLiteral lower,
      ASTIntLiteral upper) {
    return new ASTMultiplier(amount, lower, upper);
  }
  
  /**
   * List of multiplier nodes.
   */
  public static ASTMultiplierList createASTMultiplierList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultiplierList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultiplierList doCreateASTMultiplierList() {
    return new ASTMultiplierList();
  }
  
  /**
   * Flagged variant of the multiplier list.
   */
  public static ASTMultiplierList createASTMultiplierList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMultiplierList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMultiplierList doCreateASTMultiplierList(boolean strictlyOrdered) {
    return new ASTMultiplierList(strictlyOrdered);
  }
  
  /**
   * Tick nodes are created empty only.
   */
  public static ASTTick createASTTick() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTTick();
  }
  
  @SuppressWarnings("unused")
  protected  ASTTick doCreateASTTick() {
    return new ASTTick();
  }
  
  /**
   * List of tick nodes.
   */
  public static ASTTickList createASTTickList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTTickList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTTickList doCreateASTTickList() {
    return new ASTTickList();
  }
  
  /**
   * Flagged variant of the tick list.
   */
  public static ASTTickList createASTTickList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTTickList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTTickList doCreateASTTickList(boolean strictlyOrdered) {
    return new ASTTickList(strictlyOrdered);
  }
  
  /**
   * Undefined value nodes are created empty only.
   */
  public static ASTUndefinedValue createASTUndefinedValue() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTUndefinedValue();
  }
  
  @SuppressWarnings("unused")
  protected  ASTUndefinedValue doCreateASTUndefinedValue() {
    return new ASTUndefinedValue();
  }
  
  /**
   * List of undefined value nodes.
   */
  public static ASTUndefinedValueList createASTUndefinedValueList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTUndefinedValueList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTUndefinedValueList doCreateASTUndefinedValueList() {
    return new ASTUndefinedValueList();
  }
  
  /**
   * Flagged variant of the undefined value list.
   */
  public static ASTUndefinedValueList createASTUndefinedValueList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTUndefinedValueList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTUndefinedValueList doCreateASTUndefinedValueList(boolean strictlyOrdered) {
    return new ASTUndefinedValueList(strictlyOrdered);
  }
  
  /**
   * Empty value group.
   */
  public static ASTValueGroup createASTValueGroup() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTValueGroup();
  }
  
  @SuppressWarnings("unused")
  protected  ASTValueGroup doCreateASTValueGroup() {
    return new ASTValueGroup();
  }
  
  /**
   * Groups multiplied stream elements, using the same list type a stream takes.
   */
  public static ASTValueGroup createASTValueGroup(ASTMultipliedStreamElementList elements) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTValueGroup(elements);
  }
  
  @SuppressWarnings("unused")
  protected  ASTValueGroup doCreateASTValueGroup(ASTMultipliedStreamElementList elements) {
    return new ASTValueGroup(elements);
  }
  
  /**
   * List of value group nodes.
   */
  public static ASTValueGroupList createASTValueGroupList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTValueGroupList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTValueGroupList doCreateASTValueGroupList() {
    return new ASTValueGroupList();
  }
  
  /**
   * Flagged variant of the value group list.
   */
  public static ASTValueGroupList createASTValueGroupList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTValueGroupList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTValueGroupList doCreateASTValueGroupList(boolean strictlyOrdered) {
    return new ASTValueGroupList(strictlyOrdered);
  }
  
  /**
   * This element list is the type the full createASTArcTestSuite overload expects for a suite's
   * contents.
   */
  public static ASTArcTestSuiteElementList createASTArcTestSuiteElementList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuiteElementList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSuiteElementList doCreateASTArcTestSuiteElementList() {
    return new ASTArcTestSuiteElementList();
  }
  
  /**
   * Flagged variant of the suite element list.
   */
  public static ASTArcTestSuiteElementList createASTArcTestSuiteElementList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcTestSuiteElementList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcTestSuiteElementList doCreateASTArcTestSuiteElementList(boolean strictlyOrdered) {
    return new ASTArcTestSuiteElementList(strictlyOrdered);
  }
  
  /**
   * List of field declarations.
   */
  public static ASTArcFieldDeclarationList createASTArcFieldDeclarationList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcFieldDeclarationList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcFieldDeclarationList doCreateASTArcFieldDeclarationList() {
    return new ASTArcFieldDeclarationList();
  }
  
  /**
   * Flagged variant of the field declaration list.
   */
  public static ASTArcFieldDeclarationList createASTArcFieldDeclarationList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcFieldDeclarationList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcFieldDeclarationList doCreateASTArcFieldDeclarationList(boolean strictlyOrdered) {
    return new ASTArcFieldDeclarationList(strictlyOrdered);
  }
  
  /**
   * List of stream field declarations.
   */
  public static ASTArcStreamFieldDeclarationList createASTArcStreamFieldDeclarationList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamFieldDeclarationList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamFieldDeclarationList doCreateASTArcStreamFieldDeclarationList() {
    return new ASTArcStreamFieldDeclarationList();
  }
  
  /**
   * Flagged variant of the stream field declaration list.
   */
  public static ASTArcStreamFieldDeclarationList createASTArcStreamFieldDeclarationList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTArcStreamFieldDeclarationList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTArcStreamFieldDeclarationList doCreateASTArcStreamFieldDeclarationList(boolean strictlyOrdered) {
    return new ASTArcStreamFieldDeclarationList(strictlyOrdered);
  }
  
  /**
   * Empty compilation unit, the top-level node of a parsed model.
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMCCompilationUnit();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMCCompilationUnit doCreateASTMCCompilationUnit() {
    return new ASTMCCompilationUnit();
  }
  
  /**
   * r_package is a list of strings handed to the constructor by reference; this method makes no
   * copy. The version string is passed alongside it.
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit(List<String> r_package,
      String version) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMCCompilationUnit(r_package, version);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMCCompilationUnit doCreateASTMCCompilationUnit(List<String> r_package,
      String version) {
    return new ASTMCCompilationUnit(r_package, version);
  }
  
  /**
   * Full top-level node, with arguments in the order imports, package, one ASTArcTestSuite named
   * type, then version. A compilation unit holds a single suite, not a list.
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit(
      ASTMCImportStatementList importStatements, List<String> r_package, ASTArcTestSuite type,
      String version) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMCCompilationUnit(importStatements, r_package, type, version);
  }
  
  /**
   * Override point for full compilation units. A subclass can swap in its own compilation unit
   * type here without touching callers of the static method.
   */
  @SuppressWarnings("unused")
  protected  ASTMCCompilationUnit doCreateASTMCCompilationUnit(
      ASTMCImportStatementList importStatements, List<String> r_package, ASTArcTestSuite type,
      String version) {
    return new ASTMCCompilationUnit(importStatements, r_package, type, version);
  }
  
  /**
   * List of compilation units.
   */
  public static ASTMCCompilationUnitList createASTMCCompilationUnitList() {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMCCompilationUnitList();
  }
  
  @SuppressWarnings("unused")
  protected  ASTMCCompilationUnitList doCreateASTMCCompilationUnitList() {
    return new ASTMCCompilationUnitList();
  }
  
  /**
   * Flagged variant of the compilation unit list, passed unchanged like every other list overload.
   */
  public static ASTMCCompilationUnitList createASTMCCompilationUnitList(boolean strictlyOrdered) {
    if(factory==null){ factory = factoryInitializer.getFactory(); } 

    return factory.doCreateASTMCCompilationUnitList(strictlyOrdered);
  }
  
  @SuppressWarnings("unused")
  protected  ASTMCCompilationUnitList doCreateASTMCCompilationUnitList(boolean strictlyOrdered) {
    return new ASTMCCompilationUnitList(strictlyOrdered);
  }
}
