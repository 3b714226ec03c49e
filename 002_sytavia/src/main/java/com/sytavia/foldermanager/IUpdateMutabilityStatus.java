/*
 * Holds an update's outcome: a stopped flag and freeze errors.
 */
package com.sytavia.foldermanager;

import java.util.Set;

public interface IUpdateMutabilityStatus {

  public boolean isStopped();

  public Set<IErrorInfo> getFreezeErrors();
}
