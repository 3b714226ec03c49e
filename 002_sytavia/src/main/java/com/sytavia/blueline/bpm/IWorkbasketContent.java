package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IQueryParameterBase;
import com.sytavia.blueline.QuerySelectMode;
import com.sytavia.blueline.SearchPeriodType;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Object that represents content of workbasket. It collects tasks
 * (workbasket item) and offers query method to execute against workbasket
 * tasks.
 */
public interface IWorkbasketContent extends IQueryParameterBase {

    /**
     * Closes internal document hit list.
     * 
     * @throws BlueLineException
     */
    @Override
    public void close() throws BlueLineException;

    /**
     * Fetches hit list.
     * 
     * @return
     * @throws BlueLineException
     */
    public IDocumentHitList fetchNext() throws BlueLineException;

    /**
     * Returns set of databases
     * 
     * @return
     */
    public Set<IDatabase> getBpmDatabases();

    /**
     * Sets set of databases
     * 
     * @param bpmDatabases
     * @throws BlueLineException
     */
    public void setBpmDatabases(Set<IDatabase> bpmDatabases) throws BlueLineException;

    /**
     * Returns maximal reminder date.
     * 
     * @return
     */
    public Date getMaxReminderDate();

    /**
     * Sets maximal reminder date.
     * 
     * @param maxReminderDate
     * @throws BlueLineException
     */
    public void setMaxReminderDate(Date maxReminderDate) throws BlueLineException;

    /**
     * Returns minimal reminder date.
     * 
     * @return
     */
    public Date getMinReminderDate();

    /**
     * Sets minimal reminder date.
     * 
     * @param minReminderDate
     * @throws BlueLineException
     */
    public void setMinReminderDate(Date minReminderDate) throws BlueLineException;

    /**
     * Returns set of process types.
     * 
     * @return
     */
    public Set<IProcessType> getProcessTypes();

    /**
     * Sets set of process types.
     * 
     * @param processTypes
     * @throws BlueLineException
     */
    public void setProcessTypes(Set<IProcessType> processTypes) throws BlueLineException;

    /**
     * Returns search period type.
     * 
     * @return
     */
    public SearchPeriodType getSearchPeriodType();

    /**
     * Sets search period type.
     * 
     * @param searchPeriodType
     * @throws BlueLineException
     */
    public void setSearchPeriodType(SearchPeriodType searchPeriodType) throws BlueLineException;

    /**
     * Returns set of task metatypes.
     * 
     * @return
     */
    public Set<TaskMetaType> getTaskMetaTypes();

    /**
     * Sets set of task metatypes.
     * 
     * @param taskMetaTypes
     * @throws BlueLineException
     */
    public void setTaskMetaTypes(Set<TaskMetaType> taskMetaTypes) throws BlueLineException;

    /**
     * Returns workbasket content.
     * 
     * @return
     * @throws BlueLineException
     */
    public List<ITask> getTasks() throws BlueLineException;

    /**
     * Returns workbasket.
     * 
     * @return
     */
    public IWorkbasket getWorkbasket();

    /**
     * Initializes object with given view filter and set filters.
     * 
     * @param viewFilterView
     * @param filters
     * @throws BlueLineException
     */
    public void init(WorkbasketContentViewFilterView viewFilterView, Set<WorkbasketContentViewFilter> filters) throws BlueLineException;

    /**
     * Initializes object with given view definition.
     * 
     * @param viewDefinition
     * @throws BlueLineException
     */
    public void init(IWorkbasketContentViewDefinition viewDefinition) throws BlueLineException;

    /**
     * Returns true, if result set is truncated.
     * 
     * @return
     */
    public boolean isResultSetTruncated();

    /**
     * Performs query on workbasket tasks and returns hit list.
     * 
     * @return
     * @throws BlueLineException
     */
    public IDocumentHitList query() throws BlueLineException;

    /**
     * Refreshes tasks.
     * 
     * @param excludeFinishedTasks
     * @param resume
     * @return
     * @throws BlueLineException
     */
    public List<ITask> refreshTasks(boolean excludeFinishedTasks, boolean resume) throws BlueLineException;

    /**
     * Returns SQL statement.
     * 
     * @return
     */
    public String getSqlStatement();
    
    /**
     * Sets SQL statement.
     * 
     * @param sqlStatement
     */
    public void setSqlStatement(String sqlStatement);
    
    
    /**
     * Returns Time stamp, when query was done
     * 
     * @return
     */
    public Date getQueryTimestamp();
    
    /**
     * Returns Select mode used for the query
     * 
     * @see com.sytavia.blueline.QuerySelectMode
     * @return
     */
    public QuerySelectMode getSelectMode();
    
    /**
     * Sets Select mode used for the query
     * 
     * @see com.sytavia.blueline.QuerySelectMode
     * @param selectMode
     * 
     */
    public void setSelectMode(QuerySelectMode selectMode);
}
