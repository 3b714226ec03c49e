package com.sytavia.blueline.bpm;

/**
 * The decision mode of a ProcessType.
 * Defines which objects are used for the selection of DecisionDefinitions at runtime (if no DecisionAgent is used)
 *
 */
public enum ProcessTypeDecisionMode
{
  /**
   * Only the current task of the current process instance is used for the selection of DecisionDefinitions
   */
  SINGLE_TASK(0), 

  /**
   * All tasks of this ProcessType which refer the same TaskDefinition are used for the selection of DecisionDefinitions
   */
  MULTIPLE_TASKS_WITH_SAME_DEFINITION(1), 

  /**
   * All tasks of this ProcessType which refer the same code are used for the selection of DecisionDefinitions
   */
  MULTIPLE_TASKS_WITH_SAME_CODE(2), 

  /**
   * All tasks of this ProcessType are used for the selection of DecisionDefinitions
   */
  MULTIPLE_TASKS_IN_THIS_PROCESS_TYPE(3);

  /**
   * Holds 0 to 3, equal to each constant's ordinal today. Reordering the constants changes
   * ordinal() but not this value, so the two can drift apart.
   */
  private final int value;

  private ProcessTypeDecisionMode(int value)
  {
    this.value = value;
  }
}
