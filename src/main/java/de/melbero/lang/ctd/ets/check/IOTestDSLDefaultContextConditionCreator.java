/*
 * Supplies the language's default context conditions and their default severities through static
 * methods. Both are backed by a single instance that is created lazily. The condition tree is
 * built once and cached, so every call returns the same composite object. The configuration map is
 * also reused, but its two default entries are written again on every call.
 */
package de.melbero.lang.ctd.ets.check;

import de.melbero.lang.ctd.ets.check.impl.CorrectTypeArgumentsOfStreamFields;
import de.melbero.lang.ctd.ets.check.impl.MatcherOnlyUsedInExpectedBlock;
import de.melbero.lang.ctd.ets.check.impl.NotAnyValueAndNegation;
import de.melbero.lang.ctd.ets.check.impl.NotOptionalAndNegated;
import de.melbero.lang.ctd.ets.check.impl.NotRangesAndNegation;
import de.melbero.lang.ctd.ets.check.impl.StreamVariablesMustExist;
import de.melbero.lang.ctd.ets.check.impl.ValidPortNames;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;

import java.util.HashMap;
import java.util.Map;

import mc.ProblemReport;

public class IOTestDSLDefaultContextConditionCreator {

  /**
   * Created by getInstance on first use and then kept for all later calls.
   */
  protected static IOTestDSLDefaultContextConditionCreator theInstance;

  protected CompositeContextCondition conditions;

  protected Map<String, ProblemReport.Type> defaultCocoConfiguration;

  private IOTestDSLDefaultContextConditionCreator() {
    // hidden
  }

  /**
   * Repeated calls return the same shared composite rather than building a new tree.
   */
  public static final AbstractContextCondition createConditions() {
    return getInstance().doCreateCondition();
  }

  public static final Map<String, ProblemReport.Type> createDefaultConfig() {
    return getInstance().doCreateDefaultConfiguration();
  }

  protected static final IOTestDSLDefaultContextConditionCreator getInstance() {
    if (theInstance == null) {
      theInstance = new IOTestDSLDefaultContextConditionCreator();
    }

    return theInstance;
  }

  @SuppressWarnings("deprecation")
  protected AbstractContextCondition doCreateCondition() {
    // Children are added only on the first call, when the composite is created. Later calls return
    // the cached object, so any change a caller makes to it is visible to every other caller.
    if (conditions == null) {
      conditions = new CompositeContextCondition(IOTestDSLCoCoConstants.ALL_PROPERTY);
      conditions.addChild(new NotOptionalAndNegated());
      conditions.addChild(new NotRangesAndNegation());
      conditions.addChild(new NotAnyValueAndNegation());
      conditions.addChild(new ValidPortNames());
      conditions.addChild(new CorrectTypeArgumentsOfStreamFields());
      conditions.addChild(new StreamVariablesMustExist());
      conditions.addChild(new MatcherOnlyUsedInExpectedBlock());
    }

    return conditions;
  }

  protected Map<String, ProblemReport.Type> doCreateDefaultConfiguration() {
    // The map is created only once, but the puts below run on every call. They reset these two
    // keys to their defaults while leaving any other keys that callers added.
    if (defaultCocoConfiguration == null) {
      defaultCocoConfiguration = new HashMap<String, ProblemReport.Type>();
    }

    // The type-arguments condition is set to fatal error, while the key for the whole composite is
    // set to error.
    defaultCocoConfiguration.put(
        IOTestDSLCoCoConstants.CORRECT_STREAM_VARIABLE_TYPE_ARGUMENTS, ProblemReport.Type.FATALERROR);
    defaultCocoConfiguration.put(IOTestDSLCoCoConstants.ALL_PROPERTY, ProblemReport.Type.ERROR);

    return defaultCocoConfiguration;
  }
}
