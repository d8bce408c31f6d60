/*
 * Reports the identifier attributes of the test DSL's tree nodes to the client inherited from
 * IdentVisitor. For each named node kind it passes four things: the identifier value, the node,
 * the inherited root, and the name of the attribute the value came from. Node kinds without
 * identifiers have empty overloads, so they report nothing.
 */
package de.melbero.lang.ctd._tool;

import de.melbero.lang.ctd._ast.ASTArcAssert;
import de.melbero.lang.ctd._ast.ASTArcExpectedResult;
import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSetup;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd._ast.ASTComponentUnderTest;
import de.melbero.lang.ctd._ast.ASTMCCompilationUnit;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTMultiplier;
import de.melbero.lang.ctd._ast.ASTTick;
import de.melbero.lang.ctd._ast.ASTUndefinedValue;
import de.melbero.lang.ctd._ast.ASTValueGroup;

import mc.ident.IdentVisitor;

public class ComponentIOTestDSLIdentVisitor extends IdentVisitor {

	public void visit(ASTArcTestSuite node) {
		// The last argument is the attribute label, here "name". The same call is repeated for
		// variable fields, stream fields, matcher fields and tests.
		client.visited(

		node.getName(),


		node, this.root, "name");

	}

	public void visit(ASTComponentUnderTest node) {
	}

	public void visit(ASTArcVariableField node) {
		client.visited(

		node.getName(),


		node, this.root, "name");

	}

	public void visit(ASTArcStreamField node) {
		client.visited(

		node.getName(),


		node, this.root, "name");

	}

	public void visit(ASTArcStreamMatcherField node) {
		client.visited(

		node.getName(),


		node, this.root, "name");

	}

	public void visit(ASTArcTestSetup node) {
	}

	public void visit(ASTArcTest node) {
		client.visited(

		node.getName(),


		node, this.root, "name");

	}

	public void visit(ASTArcTestInput node) {
	}

	public void visit(ASTArcExpectedResult node) {
	}

	public void visit(ASTArcAssert node) {
	}

	/**
	 * A stream assignment reports two identifiers in this order: first the port name, then the
	 * variable. Each one is tagged with its own attribute label.
	 */
	public void visit(ASTArcStreamAssignment node) {
		client.visited(

		node.getPortName(),


		node, this.root, "portName");


		client.visited(

		node.getVariable(),


		node, this.root, "variable");

	}

	public void visit(ASTArcStream node) {
	}

	public void visit(ASTMultipliedStreamElement node) {
	}

	public void visit(ASTMultiplier node) {
	}

	public void visit(ASTTick node) {
	}

	public void visit(ASTUndefinedValue node) {
	}

	public void visit(ASTValueGroup node) {
	}

	public void visit(ASTMCCompilationUnit node) {
		// The compilation unit reports its package under the label "Package", with a capital
		// letter, unlike the lowercase labels used elsewhere.
		client.visited(

		node.getPackage(),


		node, this.root, "Package");

	}

}
