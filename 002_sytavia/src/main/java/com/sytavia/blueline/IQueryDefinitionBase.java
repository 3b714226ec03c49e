package com.sytavia.blueline;

import com.sytavia.blueline.bpm.ReminderStatus;
import com.sytavia.blueline.bpm.TaskStatus;

import java.util.Set;

/**
 * Repeats several accessors of IQueryParameterBase without extending it. Here setRetentionState,
 * setMaxHits, setTaskStatuses and setReminderStatuses declare no BlueLineException, whereas there
 * they do. The retention state takes IRetentionState constants, where ALL is ACTIVE | REMOVED = 1
 * | 2 = 3.
 */
public interface IQueryDefinitionBase {
	/**
	 * @param queryTimePeriod
	 *            the period type to set
	 */
	public void setPeriodType(SearchPeriodType queryTimePeriod);

	/**
	 * @return the period type
	 */
	public SearchPeriodType getPeriodType();

	/**
	 * @return the versionIdentifier
	 */
	public VersionIdentifier getVersionIdentifier();

	/**
	 * @param versionIdentifier
	 *            the versionIdentifier to set
	 */
	public void setVersionIdentifier(VersionIdentifier versionIdentifier);

	/**
	 * @return Returns whether rootTaskOnly shall be used.
	 */
	public boolean isRootTaskOnly();

	/**
	 * @param rootTaskOnly
	 *            True, if just the HotSpot of a task shall be returned, False if all HotSpots shall be returned
	 *            (default value).
	 */
	public void setRootTaskOnly(boolean rootTaskOnly);

	/**
	 * @return the statuses of the tasks to filter.
	 */
	public Set<TaskStatus> getTaskStatuses();

	/**
	 * @param taskStatuses
	 *            - the statuses of the tasks to filter.<br>
	 */
	public void setTaskStatuses(Set<TaskStatus> taskStatuses);

	/**
	 * @return the statuses of the reminders to filter.
	 */
	public Set<ReminderStatus> getReminderStatuses();

	/**
	 * @param reminderStatuses
	 *            - the statuses of the reminders to filter.<br>
	 */
	public void setReminderStatuses(Set<ReminderStatus> reminderStatuses);

	/**
	 * Sets the retention state to be searched.<br>
	 * <br>
	 * Use one of the constants defined in {@link IRetentionState}
	 * 
	 * @param state
	 */
	public void setRetentionState(int state);

	/**
	 * Gets the retention state to be used at search
	 * 
	 * @return one of the constants defined in {@link IRetentionState}
	 */
	public int getRetentionState();

	/**
	 * Returns the maximum allowed number of hits.
	 * @return max number of hits allowed
	 */
	public int getMaxHits();

	/**
	 * Sets the maximum allowed number of hits.
	 * @param value max number of hits allowed
	 */
	public void setMaxHits(int value);
}
