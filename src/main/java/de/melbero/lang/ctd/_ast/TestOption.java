/*
 * Four constants, each holding a fixed int from 1 to 4 in declaration order, which intValue()
 * returns.
 */
package de.melbero.lang.ctd._ast;

public enum TestOption {
    
    CONSTANT0(1),
    
    CONSTANT1(2),
    
    CONSTANT2(3),
    
    CONSTANT3(4)
    ;
    
    protected int intValue;
    
    
    private TestOption(int intValue)
    {  
    this.intValue = intValue;
    }
    
    public int intValue() {
      return intValue;
    }

  }
