package de.melbero.lang.ctd.ets.check;

import mc.IErrorCode;

/**
 * One code per context condition, in the same order as the messages in IOTestDSLCoCoConstants.
 * Adding a condition means adding to both.
 */
public enum IOTestDslErrorCodes implements IErrorCode {

  /**
   * Stream elements must not be optional and negated at the same time.
   */
  NotOptionalAndNegated,
  /**
   * ASTArcStreamElements are only allowed to have ranges and a
   * ASTArcStreamValue in case of a positive check.
   */
  NotRangesAndNegation,
  /**
   * Undefined value messages must not be negated.
   */
  NotUndefinedValueAndNegation,
  /**
   * Ports which are referenced by ArcStreamAssignments have to exist in the
   * testee.
   */
  ReferencedPortsHaveToExist,
  /**
   * Stream variables are always parametrized with the type of the stream.
   */
  CorrectStreamVariableTypeArguments,
  /**
   * Matchers must only be used in expect blocks
   */
  InvalidMatcherUsage, ReferencedSteamVariablesHaveToExist

}
