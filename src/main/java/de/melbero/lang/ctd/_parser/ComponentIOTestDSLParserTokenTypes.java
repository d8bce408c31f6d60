/*
 * Declares one int constant for each token kind of the ComponentIOTestDSL lexer and parser,
 * covering punctuation, keywords, names and literals. As interface fields, they are implicitly
 * public, static and final. Keyword tokens carry a LITERAL_ prefix before the keyword text, so
 * LITERAL_import is 12.
 */
package de.melbero.lang.ctd._parser;

public interface ComponentIOTestDSLParserTokenTypes {
  /**
   * EOF takes 1 and NULL_TREE_LOOKAHEAD takes 3. Changing any value changes the number that code
   * comparing against these constants expects.
   */
  int EOF = 1;
  int NULL_TREE_LOOKAHEAD = 3;
  int LPAREN = 6;
  int RPAREN = 7;
  int LBRACK = 8;
  int RBRACK = 9;
  int LCURLY = 10;
  int RCURLY = 11;
  int LITERAL_import = 12;
  int Name = 13;
  int LITERAL_test = 14;
  int LITERAL_extends = 15;
  int LITERAL_for = 16;
  int LITERAL_package = 17;
  int LITERAL_void = 18;
  int LITERAL_Tk = 19;
  int LITERAL_repeat = 20;
  /**
   * Numbering skips some values: 21 is followed by nothing, and 22 comes after 20.
   */
  int LITERAL_testsuite = 22;
  int LITERAL_StreamMatcher = 23;
  int LITERAL_version = 24;
  int LITERAL_super = 25;
  int LITERAL_expect = 26;
  int LITERAL_new = 27;
  int LITERAL_input = 28;
  int LITERAL_times = 29;
  int LITERAL_Stream = 30;
  /**
   * 31 is unassigned, so LITERAL_Stream at 30 is followed directly by LITERAL_assert at 32.
   */
  int LITERAL_assert = 32;
  int LITERAL__ = 33;
  int LITERAL_null = 34;
  int STAR = 35;
  int SEMI = 36;
  int LITERAL_true = 37;
  int LITERAL_false = 38;
  int Char = 39;
  int String = 40;
  int Num_Int = 41;
  int MINUS = 42;
  int Num_Long = 43;
  int Num_Float = 44;
  int Num_Double = 45;
  int LITERAL_boolean = 46;
  int LITERAL_byte = 47;
  int LITERAL_short = 48;
  int LITERAL_int = 49;
  int LITERAL_long = 50;
  int LITERAL_char = 51;
  int LITERAL_float = 52;
  int LITERAL_double = 53;
  int LT = 54;
  int COMMA = 55;
  int GT = 56;
  int GTGT = 57;
  int GTGTGT = 58;
  int QUESTION = 59;
  int AND = 60;
  int LTLT = 61;
  int EQUALS = 62;
  int LEXSYM0 = 63;
  /**
   * 64 is unassigned, falling between LEXSYM0 at 63 and this constant at 65.
   */
  int LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN = 65;
  int LEXSYM1 = 66;
  int LEXSYM2 = 67;
  int LEXSYM3 = 68;
  int LITERAL_public = 69;
  int PLUS = 70;
  int LITERAL_private = 71;
  int LITERAL_protected = 72;
  int HASH = 73;
  int LITERAL_final = 74;
  int LITERAL_abstract = 75;
  int LITERAL_local = 76;
  int LITERAL_derived = 77;
  int SLASH = 78;
  int LITERAL_readonly = 79;
  int LITERAL_static = 80;
  int COLON = 81;
  int EXCLAMATIONMARK = 82;
  int LEXSYM4 = 83;
  int LEXSYM5 = 84;
  int LEXSYM6 = 85;
  int LEXSYM7 = 86;
  int Hex_Digit = 87;
  int Float_Suffix = 88;
  int Decimal_Exponent = 89;
  int Hex_Exponent = 90;
  int Numbers = 91;
  int ESC = 92;
  int WS = 93;
  int SL_COMMENT = 94;
  int ML_COMMENT = 95;
  int MONTICOREANYTHING = 96;
}
