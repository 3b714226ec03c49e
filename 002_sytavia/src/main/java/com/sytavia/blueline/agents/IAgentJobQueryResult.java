package com.sytavia.blueline.agents;

import java.util.List;

/**
 * Interface for an agent job query result. Since the result is not cached in memory, invoking getResults() repeatedly on a fetched result should not be attempted.
 */
public interface IAgentJobQueryResult extends AutoCloseable {
	/**
	 * Returns at most max hits.
	 */
  List<IAgentJob> getResults();
  
  /**
   * Returns the next set of hits after a call of getResults().
   */
  List<IAgentJob> fetchNextResults();
  
  /**
   * Closes a fetchNextResults-Result.
   */
  @Override
  void close();
  
  /**
   * Returns the total hit count.
   * @return -1, if query is running asynchronously and hit count has not been calculated, yet
   */
  int getTotalHitCount();
}
