package com.sytavia.blueline.agents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.ITask;

import java.util.Date;

/**
 * One agent job: its status, origin, timing, counters and links to task and process type.
 */
public interface IAgentJob extends IIdentifiableObject {
  void commit() throws BlueLineException;
  
  boolean delete(boolean immediateDeletion) throws BlueLineException;
  
  ITask findTask();
  
  @Deprecated
  String getAgentDefinition();
  
  String getAgentDefinitionID();
  
  IAgentExecutionResult getAgentExecutionResult() throws BlueLineException;
  
  AgentJobMetaType getAgentJobMetaType();

  AgentJobStatus getAgentJobStatus();
  
  /**
   * Counters and priority are plain ints and never null, unlike the boxed sequence number.
   */
  int getAutoRestartCount();

  /**
   * Retrieves the job date and time.
   * @return job date and time or null if date and time is not set
   */
  Date getCreationDate();

  /**
   * Retrieves the end date and time.
   * @return end date and time or null if date and time is not set
   */
  Date getEndDate();
  
  int getExecutionCount();

  String getGroupIdentifier();

  /**
   * Retrieves the modification date and time.
   * @return modification date and time or null if date and time is not set
   */
  Date getModificationDate();
  
  int getPendingPredecessorCount();
  
  int getPriority();

  void setPriority(int priority);

  IProcessType getProcessType() throws BlueLineException;
  
  Integer getSequenceNumber();
  
  /**
   * Retrieves the start date and time.
   * @return start date and time or null if date and time is not set
   */
  Date getStartDate();
  
  String getTaskIdentification();
  
  boolean isDirty();
  
  boolean isSynchronizedExecution();

  /**
   * Restores a failed job temporarily into an execution state.
   * @return true if the job has been restored, false if not
   * @throws BlueLineException 
   */
  boolean restart() throws BlueLineException;

  /**
   * Name and info text of the event behind the job; IEventInfoParser reads info strings of this
   * kind.
   */
  String getAgentEventName();

  String getAgentEventInfo();


  String getAgentEventObjectClientID();
}
