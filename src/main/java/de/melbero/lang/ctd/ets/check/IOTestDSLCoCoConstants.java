package de.melbero.lang.ctd.ets.check;

/**
 * These messages also serve as condition names. The default configuration keys severities on the
 * exact strings, so rewording a message changes its configured severity.
 */
public interface IOTestDSLCoCoConstants {

  /**
   * Name of the composite that holds every condition. The default configuration maps it to ERROR.
   */
  public static final String ALL_PROPERTY = "Checks all properties of IOTestDSL language.";

  /**
   * Stream elements must not be optional and negated at the same time.
   */
  public static final String NOT_OPTIONAL_AND_NEGATED =
      "Combination of optional and negated is forbidden for stream elements.";

  /**
   * ASTArcStreamElements are only allowed to have ranges and a
   * ASTArcStreamValue in case of a positive check.
   */
  public static final String NOT_RANGES_AND_NEGATION =
      "Combination of ranges and negation is forbidden for stream elements.";

  /**
   * Undefined value messages must not be negated.
   */
  public static final String NOT_UNDEFINED_VALUE_AND_NEGATION =
      "Negation of undefined value messages is forbidden.";

  /**
   * Ports which are referenced by ArcStreamAssignments have to exist in the
   * testee.
   */
  public static final String VALID_PORTS_IN_STREAM_ASSIGNMENT =
      "Ports referenced in a stream assignment have to exist in the testee.";

  /**
   * Stream variables are always parametrized with the type of the stream.
   */
  public static final String CORRECT_STREAM_VARIABLE_TYPE_ARGUMENTS =
      "A Stream or a StreamMatcher variable always has "
      + "to be parametrized with the type of the stream.";

  /**
   * Matchers must only be used in expect blocks!
   */
  public static final String MATCHERS_ONLY_USED_IN_EXPECTED_BLOCKS =
      "Matcher stream fields must only be used in expect blocks!";

  /**
   * Message for references to stream variables that were never declared.
   */
  public static final String VARIABLES_HAVE_TO_BE_DECLARED =
      "Referenced stream variables have to be declared.";

}
