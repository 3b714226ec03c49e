/*
 * Builds an agent-job search in steps: each setter returns an IAgentJobQuery, so calls chain
 * before query() runs the search.
 */
package com.sytavia.blueline.agents;

import java.util.Date;

public interface IAgentJobQuery {
  IAgentJobQuery setMaxHits(int maxHits);
  
  int getMaxHits();
  
  IAgentJobQuery setSearchStatement(String searchStatement);
  
  String getSearchStatement();

  IAgentJobQuery setEndDate(Date endDate);

  Date getEndDate();

  IAgentJobQuery setStartDate(Date startDate);

  Date getStartDate();

  IAgentJobQuery setTimeLimit(int timeLimit);

  int getTimeLimit();

  IAgentJobQuery setHitLimit(int hitLimit);

  int getHitLimit();

  /**
   * The result is AutoCloseable, so try-with-resources fits it.
   */
  IAgentJobQueryResult query();
}
