package com.sytavia.blueline.bpm;

import com.sytavia.blueline.INameable;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.SearchPeriodType;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Map;
import java.util.Set;

/**
 * Contains views on workbasket objects.
 */
public interface IWorkbasketContentViewDefinition extends ISecurityObject, INameable {

	/**
	 * Returns available filter views.
	 * 
	 * @return
	 */
	Set<WorkbasketContentViewFilterView> getAvailableFilterViews();

	/**
	 * Returns available filters.
	 * 
	 * @return
	 */
	Set<WorkbasketContentViewFilter> getAvailableFilters();

	/**
	 * Returns display string.
	 * 
	 * @param session
	 * @return
	 */
	String getDisplayString(ISession session);

	/**
	 * Returns finished time search range.
	 * 
	 * @return
	 */
	int getFinishedTasksSearchRange();

	/**
	 * Returns finished tasks search range unit.
	 * 
	 * @return
	 */
	WorkbasketContentSearchRangeUnit getFinishedTasksSearchRangeUnit();

	/**
	 * Returns fully qualified name.
	 * 
	 * @return
	 */
	String getFullyQualifiedName();

	/**
	 * Returns hit limit.
	 * 
	 * @return
	 */
	int getHitLimit();

	/**
	 * Returns hit limit threshold.
	 * @return
	 */
	int getHitLimitThreshold();
	
	/**
	 * Returns object id.
	 * 
	 * @return
	 */
	String getID();

	/**
	 * Returns initial filters.
	 * 
	 * @return
	 */
	Set<WorkbasketContentViewFilter> getInitialFilters();

	/**
	 * Returns initial reminder statuses.
	 * 
	 * @return
	 */
	Set<ReminderStatus> getInitialReminderStatuses();

	/**
	 * Returns maximal hits.
	 * 
	 * @return
	 */
	int getMaxHits();

	/**
	 * Returns quick search definition id.
	 * 
	 * @return
	 */
	String getQuickSearchDefinitionID();

	/**
	 * Returns resulting dlg. id.
	 * 
	 * @param key
	 *            result dialog key
	 * @return
	 */
	String getResultDlgID(String key);

	/**
	 * Returns result dlg. ids.
	 * 
	 * @return
	 */
	Set<Map.Entry<String, String>> getResultDlgIDs();

	/**
	 * Returns search period type.
	 * 
	 * @return
	 */
	SearchPeriodType getSearchPeriodType();

	/**
	 * Returns search range.
	 * 
	 * @return
	 */
	int getSearchRange();

	/**
	 * Returns search range unit.
	 * 
	 * @return
	 */
	WorkbasketContentSearchRangeUnit getSearchRangeUnit();

	/**
	 * Returns time limit.
	 * 
	 * @return
	 */
	int getTimeLimit();

	/**
	 * Returns wheter tasks are auto updated or not.
	 * 
	 * @return
	 */
	boolean isAutoUpdateTasks();

	/**
	 * Returns wheter workbasket content is auto updated or not.
	 * 
	 * @return
	 */
	boolean isAutoUpdateWorkbasketContent();

	/**
	 * Returns users maximal hits.
	 * 
	 * @return
	 */
	int getUserMaxHits();

	/**
	 * Returns update tasks interval.
	 * 
	 * @return
	 */
	int getUpdateTasksInterval();

	/**
	 * Returns update workbasket content interval.
	 * 
	 * @return
	 */
	int getUpdateWorkbasketContentInterval();

	/**
	 * Returns true, if the end of the range is open.
	 * 
	 * @return
	 */
	boolean isEndRangeOpen();

	/**
	 * Returns true, if the start of the range is open.
	 * 
	 * @return
	 */
	boolean isStartRangeOpen();

	/**
	 * If true, the number of finished tasks will be calculated and logical
	 * structures containing processes without still started tasks will be taken
	 * into account. The view can be slow with this property enabled.
	 *
	 * @return
	 */
	boolean isShowFinishedTasksCount();

}
