/*
 * Exposes an agent's configuration through getters only: what it belongs to
 * (AgentDefinitionMetaType), its priority, how it runs (Java class or script, per
 * AgentTechnologyType), its retry and retention settings, and the servers it is tied to.
 */
package com.sytavia.blueline.agents;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.bpm.IHasReceiver;
import com.sytavia.blueline.notification.ITimeslice;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Set;

public interface IAgentDefinition extends IIdentifiableObject, INameable, ISecurityObject, IHasReceiver {
  String getFullyQualifiedName();
  
  Integer getPriority();
  
  AgentDefinitionMetaType getMetaType();
  
  boolean hasJobForSynchExecution();
  
  String getPriorityDescriptorID();
  
  IDescriptor getPriorityDescriptor();
  
  String getRetryDelay();
  
  String getAgentClassName();
  
  String getPath();
  
  AgentTechnologyType getTechnologyType();
  
  String getScript();
  
  /**
   * Chooses the prefix put on agent parameters: internal ID, literal name or fully qualified name,
   * as AgentParameterNaming lists.
   */
  AgentParameterNaming getParameterNaming();
  
  Long getRetentionPeriod();
  
  Integer getMaxRetryCount();
  
  boolean isEnabled();

  /**
   * Returns timeslice in which the agent will be executed. If timeslice is not set, then this method returns null.
   */
  ITimeslice getTimeSlice();
  
  Set<IAgentServer> getAgentServers();
}
