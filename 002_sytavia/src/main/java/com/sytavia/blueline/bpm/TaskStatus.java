/*
 * Task statuses, each holding a distinct power of two from 1 to 8192 as its client value. The
 * static block builds unmodifiable groups of statuses that serve as named filters.
 * IN_PROGRESS_AND_PENDING_TASKS is the union of the in-progress and pending groups, and
 * MODIFIED_RETURNING_TASKS is an equal but separate copy of that union.
 */
package com.sytavia.blueline.bpm;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum TaskStatus
{
  DISABLED(1L), WAITING(2L), READY(4L), READY_WITH_MISSING_RECEIVER(8L), ACTIVE(16L), WAITING_FOR_SUBTASK_COMPLETION(32L), AGENT_FAILED(64L), COMPLETED(128L), COMPLETED_WITH_ERROR(256L), CANCELED(512L), SKIPPED(1024L), NOT_EXECUTABLE(2048L), IGNORED(4096L), NOT_EXECUTABLE_COMPLETED(8192L);

  public static final Set<TaskStatus> ALL_TASKS;
  public static final Set<TaskStatus> FUTURE_TASKS;
  public static final Set<TaskStatus> IN_PROGRESS_TASKS;
  public static final Set<TaskStatus> FINISHED_TASKS;
  public static final Set<TaskStatus> PENDING_TASKS;
  public static final Set<TaskStatus> INFO_TASKS;
  public static final Set<TaskStatus> WORKBASKET_TASKS;
  public static final Set<TaskStatus> MODIFIED_RETURNING_TASKS;
  public static final Set<TaskStatus> IN_PROGRESS_AND_PENDING_TASKS;
  private long clientValue;

  /**
   * Runs after all constants exist, so EnumSet.of can reference them. Each set is wrapped as
   * unmodifiable, so add or remove throws UnsupportedOperationException.
   */
  static
  {
    // Lists all fourteen constants, so it currently equals EnumSet.allOf; a new constant is not
    // included unless it is added here.
    ALL_TASKS = Collections.unmodifiableSet(EnumSet.of(ACTIVE, TaskStatus.AGENT_FAILED, TaskStatus.CANCELED, TaskStatus.COMPLETED, TaskStatus.COMPLETED_WITH_ERROR, TaskStatus.DISABLED, TaskStatus.IGNORED, TaskStatus.NOT_EXECUTABLE, TaskStatus.NOT_EXECUTABLE_COMPLETED, TaskStatus.READY, TaskStatus.READY_WITH_MISSING_RECEIVER, TaskStatus.SKIPPED, TaskStatus.WAITING, TaskStatus.WAITING_FOR_SUBTASK_COMPLETION));

    FUTURE_TASKS = Collections.unmodifiableSet(EnumSet.of(DISABLED, WAITING));

    IN_PROGRESS_TASKS = Collections.unmodifiableSet(EnumSet.of(ACTIVE, WAITING_FOR_SUBTASK_COMPLETION));

    // COMPLETED_WITH_ERROR is not in this group; it belongs to PENDING_TASKS and WORKBASKET_TASKS
    // instead.
    FINISHED_TASKS = Collections.unmodifiableSet(EnumSet.of(CANCELED, COMPLETED, TaskStatus.IGNORED, TaskStatus.NOT_EXECUTABLE_COMPLETED, SKIPPED));

    PENDING_TASKS = Collections.unmodifiableSet(EnumSet.of(ACTIVE, TaskStatus.AGENT_FAILED, TaskStatus.COMPLETED_WITH_ERROR, READY, TaskStatus.READY_WITH_MISSING_RECEIVER));

    INFO_TASKS = Collections.unmodifiableSet(EnumSet.of(TaskStatus.NOT_EXECUTABLE, TaskStatus.NOT_EXECUTABLE_COMPLETED));

    WORKBASKET_TASKS = Collections.unmodifiableSet(EnumSet.of(ACTIVE, TaskStatus.AGENT_FAILED, TaskStatus.COMPLETED_WITH_ERROR, TaskStatus.NOT_EXECUTABLE, READY, TaskStatus.READY_WITH_MISSING_RECEIVER, WAITING, TaskStatus.WAITING_FOR_SUBTASK_COMPLETION));

    // EnumSet.copyOf on a collection that is not an EnumSet needs at least one element, which
    // IN_PROGRESS_TASKS has. With ACTIVE in both groups, the union of the two in-progress and five
    // pending statuses holds six.
    EnumSet<TaskStatus> s = EnumSet.copyOf(IN_PROGRESS_TASKS);
    s.addAll(PENDING_TASKS);
    IN_PROGRESS_AND_PENDING_TASKS = Collections.unmodifiableSet(EnumSet.copyOf(s));
    // Holds the same six statuses but shares no storage with IN_PROGRESS_AND_PENDING_TASKS.
    MODIFIED_RETURNING_TASKS = Collections.unmodifiableSet(EnumSet.copyOf(IN_PROGRESS_AND_PENDING_TASKS));
  }

  private TaskStatus(long clientValue)
  {
    this.clientValue = clientValue;
  }

  public long getClientValue()
  {
    return clientValue;
  }
}
