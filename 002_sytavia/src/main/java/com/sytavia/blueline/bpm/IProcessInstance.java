package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.FeedEntryType;
import com.sytavia.blueline.IClassChangeAlterations;
import com.sytavia.blueline.IFeedEntry;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IInformationObjectLinks;
import com.sytavia.blueline.ILink;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.lock.ILockInfoBase;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ProcessInstanceRight;
import com.sytavia.blueline.security.ProcessPermission;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A process instance is both a BPM object (modifiable, removable, deletable, owned) and an
 * information object, so it can be passed wherever IInformationObject is expected.
 */
public interface IProcessInstance extends IModifiableBpmBase, IRemoveableBpm, IDeletable, IOwned, IInformationObject {

	/**
	 * Options returned by getCreationModifier; each setter is read back by the matching getter.
	 */
	interface ICreationModifier {

		void setFailOnReceiverEvaluationError(boolean fail) throws BlueLineException;

		boolean getFailOnReceiverEvaluationError();

		/**
		 * Deprecated together with getReturnAllTasksAndModels; keep the pair in step if either one
		 * changes.
		 */
		@Deprecated
		void setReturnAllTasksAndModels(boolean returnAll) throws BlueLineException;

		@Deprecated
		boolean getReturnAllTasksAndModels();

		void setStartupReceivers(IReceivers receiver) throws BlueLineException;

		IReceivers getStartupReceivers();
		
		void setValidationProcessDefinition(IProcessDefinition processDefinition);
		
		IProcessDefinition getValidationProcessDefinition();

		void setEnableAdhocSubTasksAutomatically(boolean enable);
		
		boolean getEnableAdhocSubTasksAutomatically();
	}

	void updatePrimaryParent(IInformationObject parent) throws BlueLineException;

	/**
	 * Both lock overloads return an IProcessInstanceLockInfo, which has its own unlock();
	 * findLockInfo returns only the ILockInfoBase view.
	 */
	IProcessInstanceLockInfo lock() throws BlueLineException;

	boolean isTaskFetchLimitReached();

	IClassChangeAlterations beginChangeProcessType(IProcessType processType, IReceivers rootTaskReceivers,
			IReceivers remainingTasksReceivers, boolean remainingSubTaskReceiversOnly);

	/**
	 * Restarts the process.
	 * 
	 * The only allowed ProcessInstances and Tasks remains the RootProcess and the Active(READY and ACTIVE). Then a ROOT
	 * Task will be started.
	 * 
	 * @param receivers
	 *            receivers for the first task
	 * @param startUpReceivers
	 *            startup receivers
	 * @param keepValidationStatus
	 *            if activated, the validation status of the restarted tasks remains unchanged
	 * @throws ProcessInstanceNotRestartableException
	 *             if the process has a subflow, the state of the process is in a final state (ARCHIVED), the process
	 *             has no RootProcess, the process has no Active task
	 * @throws ProcessTypeHasNoActiveProcessDefinitionException
	 *             if there is no active process type
	 */
	void restart(IReceivers receivers, IReceivers startUpReceivers, boolean keepValidationStatus) throws BlueLineException;

	IAuditQuery prepareAuditTrailQuery() throws BlueLineException;

	double getAverageRating() throws BlueLineException;

	ITask addNonExecutableTask(TaskMetaType aTaskMetaTyp) throws BlueLineException;

	ITask addNonExecutableTask(TaskMetaType aTaskMetaTyp, IReceivers collectionReceivers) throws BlueLineException;

	boolean deleteNonExecutableTask(ITask aTask) throws BlueLineException;

	boolean deleteFCFSTask(ITask aTask);

	boolean hasPermission(ProcessPermission processPermission) throws BlueLineException;

	/**
	 * Commits the changes for the given scopes
	 * 
	 * @param scope
	 * @throws ChangedByAnotherUserException
	 */
	void commit(ProcessInstanceScope scope) throws BlueLineException;

	/**
	 * Scoped counterpart of isDirty(), paired with commit(ProcessInstanceScope).
	 */
	boolean isDirty(ProcessInstanceScope scope) throws BlueLineException;

	String getMainInformationObjectID() throws BlueLineException;

	IUser getLockOwner() throws BlueLineException;

	boolean isLockedByMe();

	IProcessInstanceLockInfo lock(ITask lockingTask) throws BlueLineException;

	/**
	 * Each deprecated get* task accessor has a find* replacement that declares BlueLineException,
	 * so callers must handle that exception when they switch.
	 */
	@Deprecated
	Collection<ITask> getTasks();

	Collection<ITask> findTasks() throws BlueLineException;

	@Deprecated
	Collection<ITask> getTasks(TaskStatus status);

	Collection<ITask> findTasks(TaskStatus status) throws BlueLineException;

	@Deprecated
	Collection<ITask> getTasks(Set<TaskStatus> status);

	Collection<ITask> findTasks(Set<TaskStatus> status) throws BlueLineException;

	@Deprecated
	List<ITask> getTasksAsList() throws BlueLineException;

	List<ITask> findTasksAsList() throws BlueLineException;

	@Deprecated
	List<ITask> getTasksAsList(TaskStatus status) throws BlueLineException;

	List<ITask> findTasksAsList(TaskStatus status) throws BlueLineException;

	@Deprecated
	List<ITask> getTasksAsList(Set<TaskStatus> statuses) throws BlueLineException;

	List<ITask> findTasksAsList(Set<TaskStatus> statuses) throws BlueLineException;

	@Deprecated
	ITask getTaskByNumber(int taskNumber);

	/**
	 * getLoadedTaskByNumber documents returning the first match, so one task number may match
	 * several tasks; findTaskByNumericID looks a task up by its numeric ID instead.
	 */
	ITask findTaskByNumber(int taskNumber) throws BlueLineException;

	/**
	 * Boxed Long, so it can be null; check it before unboxing.
	 */
	Long getMigrationID();

	String getSubject();

	void setSubject(String subject);

	IProcessType getProcessType() throws BlueLineException;

	IBpmDatabase getBpmDatabase();

	Date getTechnicalModificationDate();

	ICreationModifier getCreationModifier();

	Date getCreationDate();

	IUser getCreator() throws BlueLineException;

	IUser getModificator();

	Date getLogicalModificationDate();
	
	Date getInstanceDate();

	/**
	 * Commits all pending changes
	 * 
	 * @throws ChangedByAnotherUserException
	 */
	@Override
	void commit() throws BlueLineException;

	@Override
	void refresh() throws BlueLineException;

	@Override
	void refresh(boolean refreshTasks) throws BlueLineException;

	/**
	 * These overloads take a TaskStatus set, alongside the boolean refresh overloads that override
	 * the base interfaces.
	 */
	void refresh(Set<TaskStatus> taskStatuses) throws BlueLineException;

	void refresh(boolean refreshTasks, Set<TaskStatus> taskStatuses) throws BlueLineException;

	void setOwner(IUser aUser) throws BlueLineException;

	@Override
	boolean isDirty();

	/**
	 * Unlocks the process
	 * 
	 * @throws ChangedByAnotherUserException
	 * @return false, if process was not locked
	 */
	@Deprecated
	boolean releaseLock() throws BlueLineException;

	/**
	 * releaseLock is deprecated; unlock and revokeLock report their result as a boolean and
	 * declare no checked exception.
	 */
	boolean revokeLock();

	/**
	 * Replaces the deprecated getRootTask; getLoadedRootTask declares no BlueLineException.
	 */
	ITask findRootTask() throws BlueLineException;

	@Deprecated
	ITask getRootTask() throws BlueLineException;

	ITask getLoadedRootTask();

	ITask findTaskByNumericID(long id) throws BlueLineException;

	/**
	 * Primitive long, unlike IProcessItem.getNumericID, which returns a Long that may be null.
	 */
	long getNumericID();

	Collection<ITask> getNotArchivedTasks();

	Collection<ITask> getNotArchivedTasks(TaskStatus status);

	List<ITask> getNotArchivedTasksAsList();

	List<ITask> getNotArchivedTasksAsList(TaskStatus status);

	/**
	 * Replaces the deprecated getInformationObjectLinks.
	 */
	IInformationObjectLinks findInformationObjectLinks();

	@Deprecated
	IInformationObjectLinks getInformationObjectLinks();

	int getInformationObjectLinkCount();

	IInformationObjectLinks getLoadedInformationObjectLinks();

	void restore() throws BlueLineException;

	IInformationObject getMainInformationObject();

	/**
	 * Takes the ID as a String and returns an ILink; getMainInformationObjectID returns the ID.
	 */
	ILink setMainInformationObjectID(String idpID) throws BlueLineException;

	IExtSecurityEntries<ProcessInstanceRight> getSecurityEntries() throws BlueLineException;

	/**
	 * Returns the first task with the specified process number
	 * 
	 * @param taskNumber
	 * @return the first task with the specified process number
	 */
	ITask getLoadedTaskByNumber(int taskNumber);

	/**
	 * Returns all tasks of the ProcessInstance
	 * 
	 * @return all tasks of the ProcessInstance
	 */
	Collection<ITask> getLoadedTasks();

	/**
	 * Returns all tasks with the specified statuses of the ProcessInstance
	 * 
	 * @return all tasks with the specified statuses of the ProcessInstance
	 */
	Collection<ITask> getLoadedTasks(TaskStatus status);

	/**
	 * Returns all tasks with the specified statuses of the ProcessInstance
	 * 
	 * @return all tasks with the specified statuses of the ProcessInstance
	 */
	Collection<ITask> getLoadedTasks(Set<TaskStatus> statuses);

	/**
	 * Returns all tasks of the ProcessInstance as a list.
	 * 
	 * Requires a load operation for every single task, which might take a long time!
	 *
	 * <strong>Important:</strong> <em>If possible, use {@link #getLoadedTasks} instead!</em>
	 * 
	 * @return all tasks of the ProcessInstance as a list
	 */
	List<ITask> getLoadedTasksAsList();

	/**
	 * Returns all tasks with the selected state of the ProcessInstance as a list.
	 * 
	 * Requires a load operation for every single task, which might take a long time!
	 *
	 * <strong>Important:</strong> <em>If possible, use {@link #getLoadedTasks} instead!</em>
	 * 
	 * @param status
	 *            the status filter for tasks
	 * @return all tasks with the selected state of the ProcessInstance as a list
	 */
	List<ITask> getLoadedTasksAsList(TaskStatus status);

	/**
	 * Returns all tasks with the selected states of the ProcessInstance as a list.
	 * 
	 * Requires a load operation for every single task, which might take a long time!
	 *
	 * <strong>Important:</strong> <em>If possible, use {@link #getLoadedTasks} instead!</em>
	 * 
	 * @param statuses
	 *            the status filter for tasks
	 * @return all tasks with the selected state of the ProcessInstance as a list
	 */
	List<ITask> getLoadedTasksAsList(Set<TaskStatus> statuses);

	ILockInfoBase findLockInfo();

	/**
	 * Unlocks the process.
	 *
	 * @return {@code true} if the lock was terminated successfully. {@code false} if process was not locked.
	 */
	boolean unlock();

	/**
	 * Retrieve FeedEntries by the given Scopes
	 * 
	 * @param entryTypes
	 *            the entry types to fetch
	 * @param from
	 *            Start Date
	 * @param to
	 *            End Date
	 * @param objects
	 *            objects to fetch
	 * @return
	 *         Feed Entries
	 */
	List<IFeedEntry> getFeedEntries(List<FeedEntryType> entryTypes, Date from, Date to, List<IInformationObject> objects);
	
	/**
	 * Find an AdaptiveCard for the Process Instance if there is any referenced
	 * 
	 * @param templateID
	 * @param locale
	 * @param extraData
	 * @return
	 */
	String findAdaptiveCard(String templateID, Locale locale, Map<String, String> extraData);

	/**
	 * @return the priority on a scale from 0 (lowest) to 100 (highest).
	 * 
	 */
	int getPriority();

	
	/**
	 * Separate from the int getPriority on the 0 to 100 scale; this interface defines no mapping
	 * between the two.
	 */
	ProcessInstancePriority getProcessInstancePriority();

	Date getFinishedDate();
	
	Date getScheduledEndDate();

	TaskSchedule getSchedule();
	
}
