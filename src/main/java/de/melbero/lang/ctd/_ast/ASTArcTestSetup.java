/*
 * A test setup node whose toString names its option: the four constants map to BeforeSuite,
 * Before, After and AfterSuite, and any other value maps to UNDEFINED.
 */
package de.melbero.lang.ctd._ast;

public class ASTArcTestSetup extends PrototypeASTArcTestSetup {
  
  @Override
  public String toString() {
    String result;
    switch(getTestOption()) {
      case CONSTANT0:
        result = "BeforeSuite";
        break;
      case CONSTANT1:
        result = "Before";
        break;
      case CONSTANT2:
        result = "After";
        break;
      case CONSTANT3:
        result = "AfterSuite";
        break;
      default:
        result = "UNDEFINED";
    }
    return result;
  }
  
}
