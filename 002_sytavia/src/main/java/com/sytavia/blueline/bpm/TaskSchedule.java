/*
 * Four schedule states, each paired with a fixed long client value from 0 to 3.
 */
package com.sytavia.blueline.bpm;

public enum TaskSchedule
{
  NONE(0L), FUTURE(1L), NEAR_FUTURE(2L), EXPIRED(3L);

  private long clientValue = 0L;

  private TaskSchedule(long clientValue)
  {
    this.clientValue = clientValue;
  }

  public long getClientValue()
  {
    return clientValue;
  }
}
