package com.sytavia.blueline.notification;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.SearchPeriodType;
import com.sytavia.blueline.bpm.ReminderStatus;
import com.sytavia.blueline.bpm.TaskStatus;

import java.util.Date;
import java.util.Set;

/**
 *         The {@link INotificationQuerySubscriptionDetails} represents the details of a query subscription, e.g. the
 *         SQL query to be executed to retrieve the subscription's hits, etc. {@link INotificationQuerySubscriptionDetails} can be
 *         changed and changes take immediate effect on commit() of the containing {@link INotificationSubscription}.
 */
public interface INotificationQuerySubscriptionDetails extends INotificationSubscriptionDetails {
	/**
	 * Returns the SQL statement to be executed in order to retrieve the results for notification.
	 * 
	 * @return The SQL statement to be executed in order to retrieve the results for notification.
	 */
	String getSQLStatement();

	/**
	 * Sets the SQL statement for the results for notification.
	 * 
	 * @param sql
	 *            The SQL statement for the results for notification.
	 */
	void setSQLStatement(String sql) throws BlueLineException;

	/**
	 * Returns the aggregation which controls how the found hits are aggregated. {@link NotificationSubscriptionAggregationType}
	 * 
	 * @return The aggregation which controls how the found hits are aggregated.
	 */
	NotificationSubscriptionAggregationType getAggregationType();

	/**
	 * Sets the aggregation which controls how the found hits are aggregated. {@link NotificationSubscriptionAggregationType}
	 * 
	 * @param notificationSubscriptionAggregationType
	 *            The aggregation which controls how the found hits are aggregated.
	 */
	void setAggregationType(NotificationSubscriptionAggregationType notificationSubscriptionAggregationType) throws BlueLineException;

	/**
	 * Returns true if the system should notify on no results. (i.e. also send notifications if no results for this query
	 * exist).
	 * 
	 * @return True if the system should notify on no results. (i.e. also send notifications if no results for this query
	 *         exist).
	 */
	boolean isNotifyOnNoResults();

	/**
	 * Sets a value indicating whether the system should notify on no results. (i.e. also send notifications if no
	 * results for this query exist).
	 * 
	 * @param notifyOnNoResults
	 *            A value indicating whether the system should notify on no results. (i.e. also send notifications if no
	 *            results for this query exist).
	 */
	void setNotifyOnNoResults(boolean notifyOnNoResults) throws BlueLineException;

	/**
	 * Returns the hit limit that is applied for the subscription query. So basically this limits the count of notified hits.
	 * If this value is set to 0 no hit limit exists.
	 * 
	 * @return the hit limit that is applied for the subscription query.
	 */
	int getHitLimit();

	/**
	 * Sets the hit limit that is applied for the subscription query. So basically this limits the count of notified hits.
	 * If this value is set to 0 no hit limit exists.
	 * 
	 * @param hitLimit
	 *            The hit limit that is applied for the subscription query.
	 * @throws BlueLineException
	 */
	void setHitLimit(int hitLimit) throws BlueLineException;

	/**
	 * Returns the time limit in seconds that is applied for the subscription query. If this value is set to 0 no time
	 * limit exists.
	 * 
	 * @return The time limit in seconds that is applied for the subscription query. If this value is set to 0 no time
	 *         limit exists.
	 */
	int getTimeLimit();

	/**
	 * Sets the time limit in seconds that is applied for the subscription query. If this value is set to 0 no time limit
	 * exists.
	 * 
	 * @param timeLimit
	 *            The time limit in seconds that is applied for the subscription query.
	 * @throws BlueLineException
	 */
	void setTimeLimit(int timeLimit) throws BlueLineException;

	/**
	 * Returns a list of database IDs as a string array, representing the databases this subscription runs on.
	 * 
	 * @return A list of database IDs as a string array, representing the databases this subscription runs on.
	 */
	String[] getDatabaseIDs();

	/**
	 * Returns the SearchRangeUnit of the subscription query which basically controls the range of the subscription
	 * query's search.
	 * 
	 * @return The SearchRangeUnit of the subscription query which basically controls the range of the subscription
	 *         query's search.
	 */
	NotificationSubscriptionSearchRangeUnit getSearchRangeUnit();

	/**
	 * Sets the SearchRangeUnit of the subscription query which basically controls the range of the subscription query's
	 * search.
	 * 
	 * @param notificationSubscriptionSearchRangeUnit
	 *            The SearchRangeUnit of the subscription query which basically controls the range of the subscription
	 *            query's search.
	 */
	void setSearchRangeUnit(NotificationSubscriptionSearchRangeUnit notificationSubscriptionSearchRangeUnit)
			throws BlueLineException;

	/**
	 * If SearchRangeUnit is not set to FIXED, this property controls the count of the search range units, e.g. if
	 * SearchRangeUnit is set to DAY and SearchRangeCount is set to 2, the search range is set to 2 days.
	 * 
	 * @return If SearchRangeUnit is not set to FIXED, this property controls the count of the search range units, e.g. if
	 *         SearchRangeUnit is set to DAY and SearchRangeCount is set to 2, the search range is set to 2 days.
	 */
	int getSearchRangeCount();

	/**
	 * If SearchRangeUnit is not set to FIXED, this property controls the count of the search range units, e.g. if
	 * SearchRangeUnit is set to DAY and SearchRangeCount is set to 2, the search range is set to 2 days.
	 * 
	 * @param searchRangeCount
	 *            The count of the search range units
	 * @throws BlueLineException
	 */
	void setSearchRangeCount(int searchRangeCount) throws BlueLineException;

	/**
	 * If SearchRangeUnit is set to FIXED, this property controls the start of the search range.
	 * 
	 * @return If SearchRangeUnit is set to FIXED, this property controls the start of the search range.
	 */
	Date getSearchRangeStart();

	/**
	 * If SearchRangeUnit is set to FIXED, this property controls the start of the search range.
	 * 
	 * @param searchRangeStart
	 *            The start of the search range if SearchRangeUnit is set to FIXED
	 * @throws BlueLineException
	 */
	void setSearchRangeStart(Date searchRangeStart) throws BlueLineException;

	/**
	 * If SearchRangeUnit is set to FIXED, this property controls the end of the search range.
	 * 
	 * @return If SearchRangeUnit is set to FIXED, this property controls the end of the search range.
	 */
	Date getSearchRangeEnd();

	/**
	 * If SearchRangeUnit is set to FIXED, this property controls the end of the search range.
	 * 
	 * @param searchRangeEnd
	 *            The end of the search range if SearchRangeUnit is set to FIXED
	 * @throws BlueLineException
	 */
	void setSearchRangeEnd(Date searchRangeEnd) throws BlueLineException;

	/**
	 * Controls whether only current versions of documents should be taken into consideration when executing this query.
	 * 
	 * @return The flag whether we need the current versions only
	 */
	boolean isCurrentVersionOnly();

	/**
	 * Controls whether only current versions of documents should be taken into consideration when executing this query.
	 * 
	 * @param currentVersionOnly
	 *            The flag whether we need the current versions only
	 */
	void setCurrentVersionOnly(boolean currentVersionOnly) throws BlueLineException;

	/**
	 * When this query is repeating, this field controls the delay of for the next execution time 
	 * @param delay The new delay (in seconds)
	 * @throws BlueLineException
	 */
	void setQueryScheduleDelay( long delay ) throws BlueLineException;
	
	/** 
	 * @return The delay of the next execution 
	 */
	long getQueryScheduleDelay();

    /**
     * When this query is to monitor tasks, this field controls the retention policy for the records being monitor. 
     * An invalid state will be interpreted as a "not set" (as opposed to a "pending" retention state )
     */
    void setRetentionState( int state ) throws BlueLineException;

    /**
     * @return The set retention state for the records currently being monitored.
     */
    int getRetentionState();

	/**
	 * This method allows the user to get the internally managed query that joins the subcription query with
	 * the internal infrastructure - when applied at index level, this method will otherwise return <code>null</code>
	 * @return The calculated SQL query - based on the provided SQL query by the user and the constraints that
	 * were set at the subscription level at the time when this method is called 
	 */
	String getInternalSQLStatement();

	/**
	 * Some subscriptions are able to further restrict the underlying tasks, based on
	 * a task's reminder status.
	 * @param statuses the status set of interest for the subscription
	 */
	void setReminderStatuses(Set<ReminderStatus> statuses) throws BlueLineException;

	/**
	 * Get the set of reminder statuses of interest for the subscription.
	 * @return the set of reminder statuses of interest for the subscription
	 */
	Set<ReminderStatus> getReminderStatuses();

	/**
	 * Some subscriptions are able to further restrict the underlying tasks, based on
	 * a task's task status.<br>
	 * @param statuses the status set of interest for the subscription
	 */
	void setTaskStatuses(Set<TaskStatus> statuses) throws BlueLineException;

	/**
	 *
	 * Get the set of task statuses of interest for the subscription.
	 * @return the set of task statuses of interest for the subscription
	 */
	Set<TaskStatus> getTaskStatuses();

	/**
	 * Some subscriptions are able to further restrict the underlying tasks, based on a task's root status.
	 * @param onlyRootTasks whether only root tasks are of interest for the subscription
	 */
	void setRootTaskOnly(boolean onlyRootTasks) throws BlueLineException;

	/**
	 * @see #setRootTaskOnly(boolean)
	 * @return whether or not the subscriptions underlying search is related only to root tasks
	 */
	public boolean isRootTaskOnly();

	/**
	 * Some subscriptions are able to further restrict the underlying task search, based on
	 * the customer selected {@link SearchPeriodType}.<br>
	 */
	void setSearchPeriodType(SearchPeriodType searchPeriodType) throws BlueLineException;

	/**
	 * Returns the customer's {@link SearchPeriodType}
	 * @return searchPeriodType
	 */
	public SearchPeriodType getSearchPeriodType();

	/**
	 * If this flag is true when running the query subscription all new users that
	 * match the user query and access rights are found and pushed onto the subscription's user list.
	 * @param newUserAutoAdded whether new users are added automatically
	 */
	 void setNewUserAutoAdded(boolean newUserAutoAdded);

	/**
	 * @return the value of the parameter "newUserAutoAdded"
	 */
	boolean isNewUserAutoAdded();
}
