/*
 * Seven constants naming which set of tasks a transition condition covers, from the source task
 * alone, through direct or transitive children, to all tasks.
 */
package com.sytavia.blueline.bpm;

public enum TransitionConditionScope
{
    SOURCE_TASK,
    ALL_SIBLING_TASKS,
    CHILDREN_OF_SOURCE_TASK,
    SOURCE_TASK_AND_CHILDREN_OF_SOURCE_TASK,
    ALL_TASKS,
    CHILDREN_OF_SOURCE_TASK_TRANSITIVE,
    SOURCE_TASK_AND_CHILDREN_OF_SOURCE_TASK_TRANSITIVE
}
