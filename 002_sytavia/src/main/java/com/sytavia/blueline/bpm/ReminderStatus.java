/*
 * Three statuses, each holding a distinct bit value: 1, 2 or 4. parseIntegerReminderStatusSet
 * turns a combined mask back into a set of statuses.
 */
package com.sytavia.blueline.bpm;

import java.util.HashSet;
import java.util.Set;

public enum ReminderStatus
{
  NOT_ACTIVE(1), ACTIVE(2), OCCURRED(4);

  private long clientValue;

  private ReminderStatus(int clientValue)
  {
    this.clientValue = clientValue;
  }

  /**
   * Collects each status whose bit is set in the mask. Example: 5 gives {NOT_ACTIVE, OCCURRED},
   * and 0 gives an empty set.
   */
  public static Set<ReminderStatus> parseIntegerReminderStatusSet(int iValue)
  {
    Set<ReminderStatus> results = new HashSet<>();
    for (ReminderStatus status : ReminderStatus.values())
    {
      if ((status.getClientValue() & iValue) > 0L)
      {
        results.add(status);
      }
    }
    return results;
  }

  public long getClientValue()
  {
    return clientValue;
  }
}
