package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.agents.IAgentDefinition;

import java.util.Collection;

/**
 * A process model element; most setters declare BlueLineException, but setCountFCFSForSubTasks and
 * setDmnDefinition do not.
 */
public interface IProcessItem extends INameable {

	ProcessItemType getProcessItemType();

	String getCode();

	TaskAutoCompletionRule getAutoCompletionRule();
	
	void setAutoCompletionRule(TaskAutoCompletionRule taskAutoCompletionRule) throws BlueLineException;

	/**
	 * Returns the (possible) rule to control other running tasks when this task is finished
	 * 
	 * @return (possible) rule to control other running tasks when this task is finished
	 */
	String getFinishSubTasksOnRule();

	void setFinishSubTasksOnRule(String finishSubTasksOnRule) throws BlueLineException;

	
	IReceivers getAllowedReceivers();

	void setAllowedReceivers(IReceivers allowedReceivers) throws BlueLineException;

	
	ClientAllowedReceiversMode getClientAllowedReceiversMode();

	void setClientAllowedReceiversMode(ClientAllowedReceiversMode clientAllowedReceiversMode) throws BlueLineException;

	
	WorkflowType getWorkflowType();
	
	void setWorkflowType(WorkflowType workflowType) throws BlueLineException;
	
	
	IReceivers getReceivers() throws BlueLineException;

	void setReceivers(IReceivers receivers) throws BlueLineException;

	
	boolean getAutomaticallyStartSubTasks();

	void setAutomaticallyStartSubTasks(boolean automaticallyStartSubTasks) throws BlueLineException;

	
	IReceivers getAllowedReceiversForSubTasks() throws BlueLineException;

	/**
	 * Deprecated spelling of getAllowedReceiversForSubTasks; both return IReceivers.
	 */
	@Deprecated
	IReceivers getAllowedReceiversForSubtasks() throws BlueLineException;

	void setAllowedReceiversForSubTasks(IReceivers allowedReceiversForSubTasks) throws BlueLineException;

	/**
	 * Deprecated spelling of setAllowedReceiversForSubTasks.
	 */
	@Deprecated
	void setAllowedReceiversForSubtasks(IReceivers allowedReceiversForSubtasks) throws BlueLineException;

	
	IAgentDefinition getDeadlineAgentDefinition();

	void setDeadlineAgentDefinition(IAgentDefinition agentDefinition) throws BlueLineException;

	
	String getDisplayString(ISession session) throws BlueLineException;

	/**
	 * Neighbouring items in the model: successors here, then predecessors and sub-items below.
	 */
	Collection<IProcessItem> getNextProcessItems() throws BlueLineException;

	Collection<IProcessItem> getPreviousProcessItems() throws BlueLineException;

	Collection<IProcessItem> getSubProcessItems() throws BlueLineException;

	String getSubject();

	void setSubject(String aSubject) throws BlueLineException;

	int getNumber();

	/**
	 * Boxed Long, so it may be null; IProcessInstance.getNumericID returns a primitive long
	 * instead.
	 */
	Long getNumericID();

	/**
	 * Integer, so an unset planned duration can be null; the setter's Integer parameter also
	 * admits null.
	 */
	Integer getPlannedDuration();

	void setPlannedDuration(Integer aPlannedDuration) throws BlueLineException;

	/**
	 * The lowest end of the 0 to 100 priority scale and the default that setPriority documents.
	 * setPriority cuts off other values, so 150 is stored as 100 and -5 as 0.
	 */
	int DEFAULT_PRIORITY = 0;

	/**
	 * @return the priority on a scale from 0 (lowest) to 100 (highest).
	 */
	int getPriority();

	/**
	 * Sets the priority on a scale from 0 (lowest) to 100 (highest). All values outside that range will be cut off. 0 is
	 * the default priority.
	 */
	void setPriority(int aPriority) throws BlueLineException;
	
	/**
	 * Separate from the int priority; this interface defines no mapping between the two.
	 */
	TaskPriority getTaskPriority();
	
	void setTaskPriority(TaskPriority taskPriority) throws BlueLineException;
	
	/**
	 * Returns the number of tasks that may be started at the same time for FCFS tasks, which are started via this item in a specific task list.
	 * If the count is set (any value >= 0), the ACTIVATE button remains activated in reuse task lists until this number is reached for the same task list and the same PIT/PIDefinition.
	 * 
	 * @return number of tasks, which can be started, if a task with this item was completed
	 */
	int getCountFCFSForSubTasks();

	/**
	 * Returns the number of tasks that may be started at the same time for FCFS tasks, which are started via this item in a specific task list.
	 * If the count is set (any value >= 0), the ACTIVATE button remains activated in reuse task lists until this number is reached for the same task list and the same PIT/PIDefinition.
	 * 
	 * @param countFCFS number of tasks, which can be started, if a task with this item is completed
	 */
	void setCountFCFSForSubTasks(int countFCFS);

	/**
	 * Returns the connected Decision Model Notation (DMN) Definition
	 * 
	 * @return The connected Decision Model Notation (DMN) Definition
	 */
	IDmnDefinition getDmnDefinition();
	
	void setDmnDefinition(IDmnDefinition dmnDefinition);

	/**
	 * Returns the skip condition expression
	 * @return
	 */
	String getSkipConditionStatement();

	/**
	 * Get the minimum hit count for the skip condition
	 * @return
	 */
	int getSkipConditionMinHitCount();

	/**
	 * Returns the query scope for the skip condition
	 * 
	 * @return
	 */
	TaskQueryScope getSkipConditionScope();

	/**
	 * Sets the skip condition
	 * @param condition
	 * @throws BlueLineException 
	 */
	void setSkipConditionStatement(String condition) throws BlueLineException;

	/**
	 * Sets the minimum hit count for the skip condition
	 * 
	 * @param minHits
	 * @throws BlueLineException
	 */
	void setSkipConditionMinHitCount(int minHits) throws BlueLineException;

	/**
	 * Sets the task query scope for the skip condition
	 * 
	 * @param scope
	 * @throws BlueLineException
	 */
	void setSkipConditionScope(TaskQueryScope scope) throws BlueLineException;

}
