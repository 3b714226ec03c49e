package com.sytavia.blueline.agents;

/**
 * Tells which kind of owner an agent definition is attached to.
 */
public enum AgentDefinitionMetaType {

  /**
   * Agent-Definition belongs to a receiver
   */
  RECEIVER,

  /**
   * Definition belongs to a deadline
   */
  DEADLINE,

  /**
   * Agent-Definition belongs to a task
   */
  AGENT_TASK;

}
