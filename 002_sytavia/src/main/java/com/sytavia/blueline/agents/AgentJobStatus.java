package com.sytavia.blueline.agents;

/**
 * Life cycle state of an agent job; a failed job can be brought back into an execution state
 * through IAgentJob.restart.
 */
public enum AgentJobStatus {

  /**
   * job was just created and needs evaluation
   */
  NEW,

  /**
   * job was just created and needs evaluation <br />
   * technical visibility only, for debugging
   */
  NEW_UNEVALUATED,

  /**
   * job was evaluated and no further processing will occur
   */
  DISCARDED,

  /**
   * job pre-processing was finished, execution of job is in progress
   */
  STARTED,

  /**
   * job was processed successfully
   */
  EXECUTED_SUCCESSFULLY,

  /**
   * job was processed and terminated with an execution failure
   */
  EXECUTION_FAILED,

  /**
   * job has been marked for execution, but hasn't been started, yet
   */
  MARKED_FOR_EXECUTION,

  /**
   * job will be executed later
   */
  EXECUTION_DEFERRED
}
