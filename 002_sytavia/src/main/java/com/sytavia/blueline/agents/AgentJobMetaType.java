package com.sytavia.blueline.agents;

/**
 * Records what raised a job; the three API values differ by whether the agent ran and how.
 */
public enum AgentJobMetaType {

  /**
   * job raised by a BlueLine event
   */
  EVENT,

  /**
   * job raised by cron
   */
  CRON,

  /**
   * job raised by API-Call, where a job was created without execution.
   */
  API_JOB_CREATION,

  /**
   * job raised by API-Call, where an agent has been executed synchronously
   */
  API_SYNC_EXEC,

  /**
   * job raised by API-Call, where an agent has been executed asynchronously
   */
  API_ASYNC_EXEC,

  /**
   * job of a task with executable automatic process (raised by agent)
   */
  AUTOMATIC_TASK,

  /**
   * job raised by a deadline
   */
  DEADLINE,

}
