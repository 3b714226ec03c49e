/*
 * Four priorities with numeric levels. getTaskPriority maps any int to a band: for example, -7
 * gives LOW, 1 gives HIGH and 3 gives URGENT.
 */
package com.sytavia.blueline.bpm;

public enum TaskPriority
{
  LOW(-2), NORMAL(0), HIGH(2), URGENT(5);

  private int priority;

  private TaskPriority(int priority)
  {
    this.priority = priority;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public static TaskPriority getTaskPriority(int priority)
  {
    return priority < 0 ? LOW : (priority == 0 ? NORMAL : (priority <= 2 ? HIGH : URGENT));
  }
}
