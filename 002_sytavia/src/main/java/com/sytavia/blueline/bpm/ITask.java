/*
 * Declares the contract of a process task, joining four parent interfaces for runtime process
 * items, modification, deletion and information objects. Routing calls such as accept, assign,
 * complete, jumpTo and recall each return a Collection of ITask, while cancel, restart and skip
 * return nothing. Many routing calls, and commit, come in pairs where one overload adds a
 * ProcessInstanceScope argument. Ad hoc sub-task definitions are added, removed, cleared and
 * validated through the task itself. The rest of the type reads and writes dates, reminder data,
 * status, percentage and user info.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.agents.IAgentJob;
import com.sytavia.blueline.security.ProcessPermission;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public interface ITask extends IProcessItemNotOverwriteableInRuntime, IModifiableBpmBase, IDeletable, IInformationObject {

	/**
	 * Declared to throw BlueLineException, whereas unaccept below declares no checked exception,
	 * so callers handle failures of the two differently.
	 */
	public Collection<ITask> accept() throws BlueLineException;

	/**
	 * Takes sendToStartWorkBasket as a plain flag and, unlike accept and acceptWithLock, declares
	 * no checked exception.
	 */
	public Collection<ITask> unaccept(boolean sendToStartWorkBasket);

	public Collection<ITask> acceptWithLock() throws BlueLineException;

	/**
	 * Both boolean flags are passed on every call, while ITaskDefinition holds
	 * DEFAULT_AUTOMATICALLY_START_SUB_TASKS and DEFAULT_OPTIONAL, each false;
	 * AddSubTaskDefinitionException may be thrown besides BlueLineException.
	 */
	public ITaskDefinition addAdhocSubTaskDefinition(ITaskDefinition newTaskDefinition, boolean automaticallyStartSubTasks, boolean optional) throws BlueLineException, AddSubTaskDefinitionException;

	public Set<ITaskDefinition> addAdhocSubTaskDefinitions(Collection<ITaskDefinition> newTaskDefinitions, boolean automaticallyStartSubTasks, boolean optional) throws BlueLineException, AddSubTaskDefinitionException;

	/**
	 * The template overload declares no checked exception and returns a Set, so by the Set
	 * contract equal definitions appear only once in the result.
	 */
	public Set<ITaskDefinition> addAdhocSubTaskDefinitions(IProcessTemplate processTemplate);

	public IDependency addNewAdhocDependency(ITaskDefinition taskDefinition1, ITaskDefinition taskDefinition2) throws BlueLineException;

	public ITaskDefinition addNewAdhocSubTaskDefinition() throws BlueLineException;

	public ITaskDefinition addNewAdhocSubTaskDefinition(String name, String code) throws BlueLineException;

	/**
	 * Overloaded on a single IWorkbasket or an IReceivers; resolveReceivers maps an IReceivers to
	 * the Set of IWorkbasket it takes in.
	 */
	public Collection<ITask> assign(IWorkbasket workbasket) throws BlueLineException;

	public Collection<ITask> assign(IReceivers receivers) throws BlueLineException;

	/**
	 * Takes one IReceivers per target plus free-text taskInfo and declares no checked exception,
	 * as do assignToSender(String), assignMultipleReceiversWithUpdate and
	 * completeMultipleReceivers, but not completeMultipleReceiversWithUpdate.
	 */
	public Collection<ITask> assignMultipleReceivers(Collection<IReceivers> receiversList, String taskInfo);

	public Collection<ITask> assignToSender() throws BlueLineException;

	public Collection<ITask> assignToSender(String taskInfo);

	/**
	 * The WithUpdate forms mirror assign, each target type with an extra overload adding a
	 * ProcessInstanceScope.
	 */
	public Collection<ITask> assignWithUpdate(IWorkbasket workbasket) throws BlueLineException;

	public Collection<ITask> assignWithUpdate(IWorkbasket workbasket, ProcessInstanceScope processInstanceScope) throws BlueLineException;

	public Collection<ITask> assignWithUpdate(IReceivers receivers) throws BlueLineException;

	public Collection<ITask> assignWithUpdate(IReceivers receivers, ProcessInstanceScope processInstanceScope) throws BlueLineException;

	public Collection<ITask> assignMultipleReceiversWithUpdate(Collection<IReceivers> receiversList, ProcessInstanceScope processInstanceScope, String taskInfo);

	public void cancel() throws BlueLineException;

	public boolean checkEquals(ITask task);

	public boolean clearAdhocSubTaskDefinitions() throws BlueLineException;

	public boolean clearLoadedAdhocSubTaskDefinitions() throws BlueLineException;

	/**
	 * Overrides the inherited commit; the overload below takes a ProcessInstanceScope, the same
	 * parameter the scoped isDirty takes.
	 */
	@Override
	public void commit() throws BlueLineException;

	public void commit(ProcessInstanceScope processInstanceScope) throws BlueLineException;

	public Collection<ITask> complete() throws BlueLineException;

	public Collection<ITask> complete(IDecision decision) throws BlueLineException;

	public Collection<ITask> complete(IDecision decision, IWorkbasket receiverWorkbasket, String taskInfo) throws BlueLineException;

	/**
	 * complete2 is deprecated, while completeMultipleReceivers, taking a Collection of IReceivers,
	 * is not.
	 */
	@Deprecated
	public Collection<ITask> complete2(IDecision decision, IReceivers receivers, String taskInfo) throws BlueLineException;

	public Collection<ITask> completeMultipleReceivers(IDecision decision, Collection<IReceivers> receiversList, String taskInfo);

	/**
	 * completeAndJumpTo and completeAndJumpTo2 differ only in taking an IWorkbasket or an
	 * IReceivers; getCompleteAndJumpToTaskDefinitions returns a List of the same type as the jump
	 * target.
	 */
	public Collection<ITask> completeAndJumpTo(ITaskDefinition jumpTaskDefinition, IWorkbasket receiverWorkbasket, String taskInfo, IDecision decision) throws BlueLineException;

	public Collection<ITask> completeAndJumpTo2(ITaskDefinition jumpTaskDefinition, IReceivers receivers, String taskInfo, IDecision decision) throws BlueLineException;

	public Collection<ITask> completeWithUpdate() throws BlueLineException;

	public Collection<ITask> completeWithUpdate(ProcessInstanceScope processInstanceScope) throws BlueLineException;

	public Collection<ITask> completeWithUpdate(IDecision decision) throws BlueLineException;

	public Collection<ITask> completeWithUpdate(IDecision decision, IWorkbasket receiverWorkbasket, String taskInfo) throws BlueLineException;

	/**
	 * Both completeWithUpdate2 overloads are deprecated; the IWorkbasket overloads with the same
	 * argument positions are not.
	 */
	@Deprecated
	public Collection<ITask> completeWithUpdate2(IDecision decision, IReceivers receivers, String taskInfo) throws BlueLineException;

	public Collection<ITask> completeWithUpdate(IDecision decision, IWorkbasket receiverWorkbasket, String taskInfo, ProcessInstanceScope processInstanceScope) throws BlueLineException;

	@Deprecated
	public Collection<ITask> completeWithUpdate2(IDecision decision, IReceivers receivers, String taskInfo, ProcessInstanceScope processInstanceScope) throws BlueLineException;

	public Collection<ITask> completeMultipleReceiversWithUpdate(IDecision decision, Collection<IReceivers> receiversList, ProcessInstanceScope processInstanceScope, String taskInfo) throws BlueLineException;

	@Override
	public boolean delete() throws BlueLineException;

	public boolean enableAdhocSubTasks() throws BlueLineException;

	public List<ITaskDefinition> findAdhocSubTaskDefinitions() throws BlueLineException;

	public IAgentJob findAgentJob() throws BlueLineException;

	/**
	 * The single-job form is deprecated beside findDeadlineAgentJobs, which returns a List and
	 * declares no checked exception.
	 */
	@Deprecated
	public IAgentJob findDeadlineAgentJob() throws BlueLineException;

	public List<IAgentJob> findDeadlineAgentJobs();

	public ITask findParentTask() throws BlueLineException;

	public IPossibleDecision findPossibleDecision(String decision) throws BlueLineException;

	public List<IPossibleDecision> findPossibleDecisions() throws BlueLineException;

	public IUser getAcceptedBy() throws BlueLineException;

	public Date getAcceptedDate();

	/**
	 * Deprecated; getLoadedAdhocSubTaskDefinitions and findAdhocSubTaskDefinitions return the same
	 * List type, and only the find form declares BlueLineException.
	 */
	@Deprecated
	public List<ITaskDefinition> getAdhocSubTaskDefinitions();

	public List<ITaskDefinition> getLoadedAdhocSubTaskDefinitions();

	public Set<IReceivers> getAllowedReceiversForAdhocSubTasks() throws BlueLineException;

	public Set<IReceivers> getAllowedReceiversForAssign() throws BlueLineException;

	/**
	 * isFCFS is a primitive boolean, while getCountFCFSOfParent returns a boxed Integer that
	 * should be checked for null before unboxing.
	 */
	public boolean isFCFS();

    public Integer getCountFCFSOfParent();

	public Date getCreationDate();

	public IUser getCreator() throws BlueLineException;

	public IWorkbasket getCurrentWorkbasket() throws BlueLineException;

	public IDecision getDecision() throws BlueLineException;

	/**
	 * Durations are boxed Long values, so unboxing one without a null check can throw
	 * NullPointerException.
	 */
	public Long getExecutionDuration();

	public IUser getFinishedBy() throws BlueLineException;

	public Date getFinishedDate();

	public String getHierarchyString();

	public List<ITaskDefinition> getJumpToTaskDefinitions() throws BlueLineException;

    public List<ITaskDefinition> getCompleteAndJumpToTaskDefinitions() throws BlueLineException;

	public Date getModificationDate();

	public IUser getModificator() throws BlueLineException;

	public IWorkbasket getOriginalWorkbasket();

	public String getParentID();

	public int getParentNumber();

	/**
	 * Deprecated beside getLoadedParentTask and findParentTask; only findParentTask declares
	 * BlueLineException.
	 */
	@Deprecated
	public ITask getParentTask();

	public ITask getLoadedParentTask();

	/**
	 * Percentage is a boxed Integer; its setter declares BlueLineException, as every setter on
	 * this type does.
	 */
	public Integer getPercentageDone();

	public void setPercentageDone(Integer value) throws BlueLineException;

	public Long getPreviousTaskNumericID();

	public IWorkbasket getPreviousWorkbasket() throws BlueLineException;

	public IProcessInstance getProcessInstance();

	public String getProcessInstanceID();

	public IProcessType getProcessType() throws BlueLineException;

	public Date getReadyDate();

	public Long getReadyDuration();

	/**
	 * Reminder date, info and status each have a getter and a setter.
	 */
	public Date getReminderDate();

	public void setReminderDate(Date reminderDate) throws BlueLineException;

	public String getReminderInfo();

	public void setReminderInfo(String reminderInfo) throws BlueLineException;

	public ReminderStatus getReminderStatus();

	public void setReminderStatus(ReminderStatus reminderStatus) throws BlueLineException;

	public Date getScheduledEndDate();

	public void setScheduledEndDate(Date scheduledEndDate) throws BlueLineException;

	public Date getScheduledStartDate();

	public void setScheduledStartDate(Date scheduledStartDate) throws BlueLineException;

	public String getServerInfo();

	public TaskStatus getStatus();

	public ITaskDefinition getTaskDefinition();

	public TaskMetaType getTaskMetaType();

	public void setTaskMetaType(TaskMetaType taskMetaType) throws BlueLineException;

	public String getUserInfo();

	public void setUserInfo(String userInfo) throws BlueLineException;

	public boolean hasAdhocSubTaskDefinitions() throws BlueLineException;

	public boolean hasDisabledAdhocSubTasks();

	public boolean hasPermission(ProcessPermission processPermission) throws BlueLineException;

	/**
	 * isDirty has an inherited no-argument form and this ProcessInstanceScope form, and only the
	 * scoped one declares BlueLineException.
	 */
	public boolean isDirty(ProcessInstanceScope processInstanceScope) throws BlueLineException;

	@Override
	public boolean isDirty();

	public boolean isRootTask();

	public boolean isSeen();

	public void setSeen(boolean seen) throws BlueLineException;

	/**
	 * jumpTo and jumpTo2 mirror the completeAndJumpTo pair without the decision argument.
	 */
	public Collection<ITask> jumpTo(ITaskDefinition jumpTaskDefinition, IWorkbasket receiverWorkbasket, String taskInfo) throws BlueLineException;

	public Collection<ITask> jumpTo2(ITaskDefinition jumpTaskDefinition, IReceivers receivers, String taskInfo) throws BlueLineException;

	/**
	 * lock returns an IProcessInstanceLockInfo, while unlock returns only a boolean.
	 */
	public IProcessInstanceLockInfo lock() throws BlueLineException;

	/**
	 * recall has a no-argument form, an IWorkbasket form and recall2 taking IReceivers.
	 */
	public Collection<ITask> recall() throws BlueLineException;

	public Collection<ITask> recall(IWorkbasket receiverWorkbasket) throws BlueLineException;

	public Collection<ITask> recall2(IReceivers receivers) throws BlueLineException;

	@Override
	public void refresh() throws BlueLineException;

	@Override
	public void refresh(boolean includeSubTasks) throws BlueLineException;

	/**
	 * refresh has four overloads: two override parent forms and two add a Set of TaskStatus values
	 * to load.
	 */
	public void refresh(Set<TaskStatus> taskStatusesToLoad) throws BlueLineException;

	public void refresh(boolean includeSubTasks, Set<TaskStatus> taskStatusesToLoad) throws BlueLineException;

	public boolean removeAdhocDependency(IDependency dependency) throws BlueLineException;

	public boolean removeAdhocSubTaskDefinition(ITaskDefinition taskDefinition) throws BlueLineException;

	public Set<IWorkbasket> resolveReceivers(IReceivers receivers) throws BlueLineException;

	public void restart() throws BlueLineException;

	public void skip() throws BlueLineException;

	public boolean unlock() throws BlueLineException;

	public List<IProcessModelValidationResult> validateAdhocSubTaskDefinitions() throws BlueLineException;

	public TaskSchedule getSchedule() throws BlueLineException;

	public boolean isDeadlineAgentProcessed();

	public boolean isAdhoc();

	public boolean isBuildtime();

	public String getSummary();

	/**
	 * The only member written without public, which changes nothing because interface members are
	 * implicitly public; it takes a name, a Locale and a String map of variables and declares no
	 * checked exception.
	 */
	String findAdaptiveCard(String name, Locale locale, Map<String, String> variables);
}
