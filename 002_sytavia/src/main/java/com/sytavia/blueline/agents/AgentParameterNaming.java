package com.sytavia.blueline.agents;

/**
 * Selects which prefix is put before each agent parameter name.
 */
public enum AgentParameterNaming {
  
  /**
   * Agent parameters are prepended with their IDs.
   */
  INTERNAL_ID,
  
  /**
   * Agent parameters are prepended with their literal names.
   */
  QUERY_LITERAL,
  
  /**
   * Agent parameters are prepended with a fully qualified name.
   */
  FQNAME

}
