package com.sytavia.blueline.agents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IValueDescriptor;

/**
 * Prepared agent call, filled with descriptors and a client ID, then run synchronously, run
 * asynchronously, or only stored as a job.
 */
public interface IAgentExecutionObject {
  void addDescriptor(IValueDescriptor descriptor) throws BlueLineException;
  
  void setAgentEventObjectClientID(String clientID) throws BlueLineException;
  
  IAgentExecutionResult execute() throws BlueLineException;
  
  String executeAsynch() throws BlueLineException;
  
  /**
   * Creates a new agent job.
   * @param executionPriority The execution priority
   * @return The unique identifier of the job. This can be used to e.g. fetch the job result at a later time.
   * @throws BlueLineException
   */
  String createJob(Integer executionPriority) throws BlueLineException;
}
