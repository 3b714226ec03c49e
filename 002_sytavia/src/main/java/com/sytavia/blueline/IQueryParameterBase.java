package com.sytavia.blueline;

import com.sytavia.blueline.bpm.ReminderStatus;
import com.sytavia.blueline.bpm.TaskStatus;

import java.util.Date;
import java.util.Set;

/**
 * Limits and filters shared by queries. The sentinels differ: setHitLimit takes Integer.MAX_VALUE
 * for no limit, while setMaxHits takes -1 for no upper limit. If a hit limit is set without max
 * hits, a default max is used.
 */
public interface IQueryParameterBase extends AutoCloseable {

	/**
	 * Seconds, as returned by getTimeLimit.
	 */
	void setTimeLimit(int timeLimitInSeconds);

	/**
	 * Sets a hit limit for the query.<br>
	 * Specifies the maximum number of results that the query will return.<br><br>
	 * Specify Integer.MAX_VALUE for no limit.
	 * 
	 * @param hitLimit
	 */
	void setHitLimit(int hitLimit);

	/**
	 * The time limit of the query execution. Specifies the maximum time allowed for the query to execute.
	 * 
	 * @return time limit in seconds set in the query
	 */
	int getTimeLimit();

	/**
	 * Hit limit is the maximum number of results that the query will return.
	 * 
	 * @return the hit limit
	 */
	int getHitLimit();

	@Deprecated
	Date getSearchStart();

	@Deprecated
	Date getSearchEnd();

	/**
	 * Gets state of documents which shall be searched.
	 * 
	 * @return State which shall be searched
	 */
	int getRetentionState();

	/**
	 * Sets state of documents which shall be searched.
	 * 
	 * @param state
	 *            State which shall be searched (e.g. active, removed, all)
	 * @throws BlueLineException
	 */
	void setRetentionState(int state) throws BlueLineException;

	/**
	 * Gets the hit limit threshold if set. The hit limit threshold is the lowest number of hits that the literal
	 * execution shall return when executing the query. This can be useful when using estimated database statistics.
	 * 
	 * @return The hit limit threshold.
	 */
	int getHitLimitThreshold();

	/**
	 * Sets the hit limit threshold. The hit limit threshold is the lowest number of hits that the literal execution
	 * shall return when executing the query. This can be useful when using estimated database statistics.
	 * 
	 * @param hitLimitThreshold
	 *            The hit limit threshold to set.
	 * @throws BlueLineException 
	 */
	void setHitLimitThreshold(int hitLimitThreshold) throws BlueLineException;

	/**
	 * Returns the maximum allowed number of hits. If hit limit is set, but max hits not a default value is returned.
	 * @return max number of hits allowed
	 */
	int getMaxHits();

	/**
	 * Sets the maximum allowed number of hits. <br>Setting the value to '-1', no maximum upper limit will be used
	 * instead. If a hit limitation is set, but no max hit value, the query using a default value for the max hit limit.
	 * @param value max number of hits allowed
	 * @throws BlueLineException 
	 */
	void setMaxHits(int value) throws BlueLineException;

	/**
	 * These date setters declare no exception, while setRetentionState, setHitLimitThreshold and
	 * setMaxHits can throw BlueLineException.
	 */
	Date getStartDate();

	void setStartDate(Date date);

	Date getEndDate();

	void setEndDate(Date endDate);

	/**
	 * Narrows AutoCloseable.close from Exception to BlueLineException, so try-with-resources only
	 * has to handle that type.
	 */
	@Override
	void close() throws BlueLineException;

	/**
	 * @return True if this query has been closed.
	 */
	public boolean isClosed();

	/**
	 * @return the statuses of the reminders to filter.
	 */
	public Set<ReminderStatus> getReminderStatuses();

	/**
	 * Sets the statuses of the reminders to filter.
	 *
	 * @param reminderStatuses
	 *            - the statuses of the reminders to filter.<br>
	 * @throws BlueLineException 
	 */
	public void setReminderStatuses(Set<ReminderStatus> reminderStatuses) throws BlueLineException;

	/**
	 * @return the statuses of the tasks to filter.
	 */
	public Set<TaskStatus> getTaskStatuses();

	/**
	 * @param taskStatuses
	 *            - the statuses of the tasks to filter.<br>
	 * @throws BlueLineException 
	 */
	public void setTaskStatuses(Set<TaskStatus> taskStatuses) throws BlueLineException;

}
