/*
 * Read-only outcome of one agent run: job ID, return code, messages, restartability and output
 * value descriptors.
 */
package com.sytavia.blueline.agents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IValueDescriptor;

public interface IAgentExecutionResult {
  @Deprecated
  String getErrorMessage();
  
  String getExecutionMessage();
  
  String getJobID();
  
  int getReturnCode();

  boolean isRestartable();
  
  IValueDescriptor[] getDescriptors() throws BlueLineException;
}
