/*
 * Cache of information objects and process instances, looked up by string ID. It can be enabled,
 * disabled, cleared and sized, and single documents, process instances or information objects can
 * be removed.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IProcessInstance;

public interface ISingleInstanceInformationObjectCache {
  void clear();
  
  void disable();
  
  void enable();
  
  IInformationObject getInformationObject(String id);
  
  IProcessInstance getProcessInstance(String id);
  
  boolean isEnabled();
  
  IProcessInstance removeProcessInstance(IProcessInstance processInstance);
  
  IDocument removeDocument(IDocument document);
  
  IInformationObject removeInformationObject(IInformationObject informationObject);
  
  int size();
}
