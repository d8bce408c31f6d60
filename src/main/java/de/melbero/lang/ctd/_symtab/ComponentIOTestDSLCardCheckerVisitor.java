/*
 * Checks cardinality limits on nodes from several syntax trees: types, common elements, literals,
 * and the test-description language. Every failed limit is reported to the error delegator given
 * to the constructor. Each visit overload passes one or more attributes of its node to
 * CardHelper.detsize and compares the result with a lower bound of 1, an upper bound of 1, or
 * both. Each failed comparison adds one message to the current resource. No overload descends into
 * child nodes or calls another overload, so a caller must hand each node to its overload. The
 * shared field r must hold a delegator before any check can report.
 */
package de.melbero.lang.ctd._symtab;

import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTMultipliedStreamElement;
import de.melbero.lang.ctd._ast.ASTTick;

import mc.IRootErrorDelegator;
import mc.helper.CardHelper;

/**
 * Java chooses the overload from the argument's static type at compile time, so a caller holding a
 * node through a broader type that no overload names will not reach these checks.
 */
public  class ComponentIOTestDSLCardCheckerVisitor {

  /**
   * This field is the only state the class has. It is assigned only in the constructor and read by
   * every check that fails. Subclasses can reach it because it is protected.
   */
  protected IRootErrorDelegator r;

  /**
   * The delegator is stored as given. If it is null, nothing fails until the first check that has
   * to report an error, which then throws a NullPointerException.
   */
  public ComponentIOTestDSLCardCheckerVisitor(IRootErrorDelegator r) {
    this.r = r;
  }

  /**
   * Visiting an array type reports nothing, because no attribute of it is checked here. The same
   * holds for every overload with an empty body below.
   */
  public void visit(mc.types._ast.ASTArrayType node) {}
  
  public void visit(mc.types._ast.ASTComplexType node) {}
  
  public void visit(mc.types._ast.ASTPrimitiveType node) {
    
    
        // Only an upper bound is checked for the primitive. For example, a detsize result of 2
        // adds one message that contains the value 2, while a result of 0 or 1 adds none.
        int max = CardHelper.detsize(node.getPrimitive());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.types._ast.ASTQualifiedName node) {
    
    
        // Only a lower bound applies to the parts. A result of 0 adds a message, and any result of
        // 1 or more passes, however large it is.
        int min = CardHelper.detsize(node.getParts());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + min + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.types._ast.ASTQualifiedType node) {
    
    
        // Both bounds use the same attribute, so together they accept only a result of exactly 1.
        // A result of 0 fails just the first check and 2 fails just the second, so a node gets at
        // most one message from this pair.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in QualifiedType is " + min + " but should be at least 1!");
        }
        
        
        // detsize is called again instead of reusing min. The two comparisons do not depend on
        // each other, so either block can be removed or changed alone.
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in QualifiedType is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.types._ast.ASTSimpleReferenceType node) {
    
    
        // Simple reference types get only the lower bound on their name. A result of 3 passes
        // here, where a qualified type would fail its upper bound.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is " + min + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.types._ast.ASTTypeArguments node) {}
  
  public void visit(mc.types._ast.ASTTypeParameters node) {}
  
  public void visit(mc.types._ast.ASTTypeVariableDeclaration node) {
    
    
        // Type variable declarations follow the same exactly-one rule on the name as qualified
        // types. Each node gets at most one message.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.types._ast.ASTVoidType node) {}
  
  public void visit(mc.types._ast.ASTWildcardType node) {}
  
  public void visit(mc.common._ast.ASTMCImportStatement node) {
    
    
        // The import list must give at least 1. This check and the star check below are
        // independent, so one import statement can receive two messages.
        int importList = CardHelper.detsize(node.getImportList());
        if(importList < 1){
          r.addErrorToCurrentResource("Minimum for ImportList in MCImportStatement is " + importList + " but should be at least 1!");
        }
        
        
        // isStar returns a boolean, and only the upper bound is applied to what detsize returns
        // for it. A result of 0 therefore always passes.
        int star = CardHelper.detsize(node.isStar());
        if(star > 1){
          r.addErrorToCurrentResource("Maximum for Star in MCImportStatement is " + star + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.umlp.common._ast.ASTStereotype node) {}
  
  public void visit(mc.umlp.common._ast.ASTCardinality node) {
    
    
        // The many and noUpperLimit flags are checked separately, each against an upper bound of
        // 1. They are never compared with each other, so a node can get zero, one or two messages.
        int many = CardHelper.detsize(node.isMany());
        if(many > 1){
          r.addErrorToCurrentResource("Maximum for many in Cardinality is " + many + " but should be at least 1!");
        }
        
        
        int noUpperLimit = CardHelper.detsize(node.isNoUpperLimit());
        if(noUpperLimit > 1){
          r.addErrorToCurrentResource("Maximum for noUpperLimit in Cardinality is " + noUpperLimit + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.umlp.common._ast.ASTModifier node) {}
  
  public void visit(mc.umlp.common._ast.ASTStereoValue node) {
    
    
        // name and name1 hold the same detsize result for the name, which must be exactly 1.
        // source has only an upper bound, so a stereo value can collect up to two messages.
        int name = CardHelper.detsize(node.getName());
        if(name < 1){
          r.addErrorToCurrentResource("Minimum for name in StereoValue is " + name + " but should be at least 1!");
        }
        
        
        int name1 = CardHelper.detsize(node.getName());
        if(name1 > 1){
          r.addErrorToCurrentResource("Maximum for name in StereoValue is " + name1 + " but should be at least 1!");
        }
        
        
        int source = CardHelper.detsize(node.getSource());
        if(source > 1){
          r.addErrorToCurrentResource("Maximum for source in StereoValue is " + source + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.umlp.common._ast.ASTInvariant node) {
    
    
        // Only an upper bound applies to the kind, so a detsize result of 0 passes without a
        // message.
        int kind = CardHelper.detsize(node.getKind());
        if(kind > 1){
          r.addErrorToCurrentResource("Maximum for kind in Invariant is " + kind + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.umlp.common._ast.ASTCompleteness node) {
    
    
        // The four completeness flags are each checked against an upper bound. Messages reach the
        // delegator in the order of these checks: complete, incomplete, leftComplete,
        // rightComplete. A node can get up to four messages.
        int complete = CardHelper.detsize(node.isComplete());
        if(complete > 1){
          r.addErrorToCurrentResource("Maximum for complete in Completeness is " + complete + " but should be at least 1!");
        }
        
        
        int incomplete = CardHelper.detsize(node.isIncomplete());
        if(incomplete > 1){
          r.addErrorToCurrentResource("Maximum for incomplete in Completeness is " + incomplete + " but should be at least 1!");
        }
        
        
        int leftComplete = CardHelper.detsize(node.isLeftComplete());
        if(leftComplete > 1){
          r.addErrorToCurrentResource("Maximum for leftComplete in Completeness is " + leftComplete + " but should be at least 1!");
        }
        
        
        int rightComplete = CardHelper.detsize(node.isRightComplete());
        if(rightComplete > 1){
          r.addErrorToCurrentResource("Maximum for rightComplete in Completeness is " + rightComplete + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTStringLiteral node) {
    
    
        // String literals must give exactly 1 for their source. A result of 0 adds the minimum
        // message and 2 adds the maximum message.
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in StringLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in StringLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTBooleanLiteral node) {
    
    
        // Unlike the other literal overloads, boolean literals get only an upper bound on source,
        // so a detsize result of 0 is accepted here.
        int source = CardHelper.detsize(node.getSource());
        if(source > 1){
          r.addErrorToCurrentResource("Maximum for source in BooleanLiteral is " + source + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTCharLiteral node) {
    
    
        // Char literals use the same exactly-one rule on source as string literals.
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in CharLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in CharLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTFloatLiteral node) {
    
    
        // Float literals follow the same exactly-one rule on source. The double, long and int
        // overloads below repeat the pattern with their own node types in the message text.
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in FloatLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in FloatLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTDoubleLiteral node) {
    
    
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in DoubleLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in DoubleLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTLongLiteral node) {
    
    
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in LongLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in LongLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTIntLiteral node) {
    
    
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in IntLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in IntLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTSignedDoubleLiteral node) {
    
    
        // The negative flag is checked first against an upper bound, then source against both
        // bounds. For example, a negative result of 1 with a source result of 0 adds only the
        // minimum message for source.
        int negative = CardHelper.detsize(node.isNegative());
        if(negative > 1){
          r.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is " + negative + " but should be at least 1!");
        }
        
        
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTSignedFloatLiteral node) {
    
    
        // Signed float literals use the same three checks, in the same order, as signed double
        // literals.
        int negative = CardHelper.detsize(node.isNegative());
        if(negative > 1){
          r.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is " + negative + " but should be at least 1!");
        }
        
        
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTSignedIntLiteral node) {
    
    
        // Signed int literals repeat the three checks. The negative check and the source checks
        // can each add a message to the same node.
        int negative = CardHelper.detsize(node.isNegative());
        if(negative > 1){
          r.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is " + negative + " but should be at least 1!");
        }
        
        
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTSignedLongLiteral node) {
    
    
        // Signed long literals repeat the same three checks and add at most two messages: one for
        // the flag and one for source.
        int negative = CardHelper.detsize(node.isNegative());
        if(negative > 1){
          r.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is " + negative + " but should be at least 1!");
        }
        
        
        int min = CardHelper.detsize(node.getSource());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getSource());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(mc.literals._ast.ASTNullLiteral node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcTestSuite node) {
    
    
        // A test suite's name must give exactly 1 from detsize. Values below and above fail
        // different checks, so at most one message is added.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in ArcTestSuite is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in ArcTestSuite is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcTest node) {
    
    
        // Arc tests use the same exactly-one rule on the name as test suites.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in ArcTest is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in ArcTest is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcTestSetup node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcVariableField node) {
    
    
        // Variable fields use the same exactly-one rule on the name.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in ArcVariableField is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in ArcVariableField is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcStreamField node) {
    
    
        // Stream fields use the same exactly-one rule on the name.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in ArcStreamField is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in ArcStreamField is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcStream node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcTestInput node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcStreamMatcherField node) {
    
    
        // Stream matcher fields use the same exactly-one rule on the name.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in ArcStreamMatcherField is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in ArcStreamMatcherField is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcExpectedResult node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTArcAssert node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTMCCompilationUnit node) {
    
    
        // Compilation units get only an upper bound on the version, so a detsize result of 0
        // passes and 2 adds one message.
        int version = CardHelper.detsize(node.getVersion());
        if(version > 1){
          r.addErrorToCurrentResource("Maximum for Version in MCCompilationUnit is " + version + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.ctd._ast.ASTValueGroup node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTVal node) {}
  
  /**
   * The parameter name differs from the other overloads, but the body is empty, so it has no
   * effect.
   */
  public void visit(de.melbero.lang.ctd._ast.ASTComponentUnderTest astSymbol) {}
  
  public void visit(de.melbero.lang.common._ast.ASTSemicolonSeperatedAssignments node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTProductExpression node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTProductRhsExpression node) {
    
    
        // The SLASH and STAR flags are each checked only against an upper bound of 1. They are not
        // compared with each other, so both can pass together.
        int sLASH = CardHelper.detsize(node.isSLASH());
        if(sLASH > 1){
          r.addErrorToCurrentResource("Maximum for SLASH in ProductRhsExpression is " + sLASH + " but should be at least 1!");
        }
        
        
        int sTAR = CardHelper.detsize(node.isSTAR());
        if(sTAR > 1){
          r.addErrorToCurrentResource("Maximum for STAR in ProductRhsExpression is " + sTAR + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.common._ast.ASTSumExpression node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTSumRhsExpression node) {
    
    
        // MINUS and PLUS are checked the same way as SLASH and STAR. They are never compared with
        // each other, and each can add its own message.
        int mINUS = CardHelper.detsize(node.isMINUS());
        if(mINUS > 1){
          r.addErrorToCurrentResource("Maximum for MINUS in SumRhsExpression is " + mINUS + " but should be at least 1!");
        }
        
        
        int pLUS = CardHelper.detsize(node.isPLUS());
        if(pLUS > 1){
          r.addErrorToCurrentResource("Maximum for PLUS in SumRhsExpression is " + pLUS + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.common._ast.ASTVariableValue node) {
    
    
        // A variable value must give exactly 1 for its value. This is the only check in the common
        // expression overloads that uses a lower bound.
        int min = CardHelper.detsize(node.getValue());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for value in VariableValue is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getValue());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for value in VariableValue is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(de.melbero.lang.common._ast.ASTMethodValue node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTLiteralValue node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTConstructorValue node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTReferenceValue node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTUndefinedValue node) {}
  
  public void visit(de.melbero.lang.ctd._ast.ASTMultiplier node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTArrayConstructorValue node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTRecordValue node) {}
  
  public void visit(de.melbero.lang.common._ast.ASTAssignment node) {
    
    
        // Assignments must give exactly 1 for their name. A result of 0 or 2 adds one message that
        // contains that value.
        int min = CardHelper.detsize(node.getName());
        if(min < 1){
          r.addErrorToCurrentResource("Minimum for name in Assignment is " + min + " but should be at least 1!");
        }
        
        
        int max = CardHelper.detsize(node.getName());
        if(max > 1){
          r.addErrorToCurrentResource("Maximum for name in Assignment is " + max + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(ASTMultipliedStreamElement node) {
    
    
        // The negated and optional flags are checked separately against an upper bound. Either
        // one, both or neither may add a message.
        int negated = CardHelper.detsize(node.isNegated());
        if(negated > 1){
          r.addErrorToCurrentResource("Maximum for negated in MultipliedStreamElement is " + negated + " but should be at least 1!");
        }
        
        
        int optional = CardHelper.detsize(node.isOptional());
        if(optional > 1){
          r.addErrorToCurrentResource("Maximum for optional in MultipliedStreamElement is " + optional + " but should be at least 1!");
        }
        
    
  }
  
  public void visit(ASTArcStreamAssignment node) {
    
    
        // All three attributes get only an upper bound, so results of 0 for portName,
        // portNameAsString or variable never add a message. Each excess is reported on its own.
        int portName = CardHelper.detsize(node.getPortName());
        if(portName > 1){
          r.addErrorToCurrentResource("Maximum for portName in ArcStreamAssignment is " + portName + " but should be at least 1!");
        }
        
        
        int portNameAsString = CardHelper.detsize(node.getPortNameAsString());
        if(portNameAsString > 1){
          r.addErrorToCurrentResource("Maximum for portNameAsString in ArcStreamAssignment is " + portNameAsString + " but should be at least 1!");
        }
        
        
        int variable = CardHelper.detsize(node.getVariable());
        if(variable > 1){
          r.addErrorToCurrentResource("Maximum for variable in ArcStreamAssignment is " + variable + " but should be at least 1!");
        }
        
    
  }
  
  /**
   * Ticks are accepted without any check.
   */
  public void visit(ASTTick node) {}
  
}
