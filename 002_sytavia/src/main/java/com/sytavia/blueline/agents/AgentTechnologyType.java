package com.sytavia.blueline.agents;

/**
 * Tells how an agent is implemented: as Java code or a stored script.
 */
public enum AgentTechnologyType {
  
  /**
   * The agent is implemented in Java.
   */
  JAVA,
  
  /**
   * The agent is stored as script.
   */
  SCRIPT

}
