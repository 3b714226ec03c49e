/*
 * Builds a mutability update through chained setters, each returning the configuration itself, and
 * then runs it with updateMutability.
 */
package com.sytavia.foldermanager;

public interface IUpdateMutabilityConfiguration {

  public IUpdateMutabilityConfiguration setAllowMutableReferencedRecords(boolean allowMutableReferencedRecords);

  public IUpdateMutabilityConfiguration setUpdateMutabilityOfNodes(boolean updateMutabilityOfNodes);

  public IUpdateMutabilityConfiguration setPropagateMutabilityToParentNodes(boolean propagateMutabilityToParentNodes);
  
  public IUpdateMutabilityConfiguration setStopAfterFreezeErrorCount(int stopAfterFreezeErrorCount);

  /**
   * Call this after the setters. The propagation flag for referenced records is passed here rather
   * than set beforehand.
   */
  public IUpdateMutabilityStatus updateMutability(boolean propagateMutabilityToReferencedRecords);
}
