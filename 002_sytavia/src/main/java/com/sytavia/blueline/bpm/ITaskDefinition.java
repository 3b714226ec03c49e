/*
 * Describes one node of a process model: its transitions and dependencies in both directions,
 * sub-task definitions, decision definitions, agent definition, settings and GUI data, plus links
 * to the owning process definition and instance. Several relations come in three forms, a
 * deprecated getter, a getLoaded getter and a find method. Among these, only the find forms for
 * dependencies and transitions declare BlueLineException. The constants supply named defaults for
 * the sub-task flags, workflow type, auto-completion rule, refinement type and client receivers
 * mode.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.agents.IAgentDefinition;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public interface ITaskDefinition extends IProcessItemNotOverwriteableInRuntime, IIdentifiableObject, IStatefulBpmObject {

	/**
	 * Both boolean defaults are false; ITask.addAdhocSubTaskDefinition takes matching
	 * automaticallyStartSubTasks and optional flags explicitly.
	 */
	public static final boolean DEFAULT_AUTOMATICALLY_START_SUB_TASKS = false;
	public static final boolean DEFAULT_OPTIONAL = false;

	public static final WorkflowType DEFAULT_WORKFLOW_TYPE = WorkflowType.HUMAN_TASK;
	public static final TaskAutoCompletionRule DEFAULT_AUTOCOMPLETION_RULE = TaskAutoCompletionRule.ALL_FINISHED;
	public static final RefinementType DEFAULT_REFINEMENT_TYPE = RefinementType.ADHOC;
	public static final ClientAllowedReceiversMode DEFAULT_CLIENT_ALLOWED_RECEIVERS_MODE = ClientAllowedReceiversMode.ALWAYS;

	public List<IDependency> findIncomingDependencies() throws BlueLineException;

	public List<ITransition> findIncomingTransitions() throws BlueLineException;

	public List<IDependency> findOutgoingDependencies() throws BlueLineException;

	public List<ITransition> findOutgoingTransitions() throws BlueLineException;

	public ITask getAdhocTask();

	public IAgentDefinition getAgentDefinition();

	public void setAgentDefinition(IAgentDefinition agentDefinition) throws BlueLineException;

	public RefinementType getAllowedRefinement();

	public void setAllowedRefinement(RefinementType allowedRefinement) throws BlueLineException;

	@Override
	public String getCode();

	public void setCode(String code) throws BlueLineException;

	public Set<IDecisionDefinition> getDecisionDefinitions() throws BlueLineException;

	/**
	 * Decision definitions can be set from a Set or as varargs, and both setters declare
	 * BlueLineException.
	 */
	public void setDecisionDefinitions(Set<IDecisionDefinition> decisionDefinitions) throws BlueLineException;

	public void setDecisionDefinitionsAsVararg(IDecisionDefinition... decisionDefinitions) throws BlueLineException;

	public ITaskDefinitionGUIData getGUIData();

	@Deprecated
	public List<IDependency> getIncomingDependencies();

	public List<IDependency> getLoadedIncomingDependencies();

	@Deprecated
	public List<ITransition> getIncomingTransitions() throws BlueLineException;

	public List<ITransition> getLoadedIncomingTransitions();

	/**
	 * Deprecated, with no replacement declared on this type.
	 */
	@Deprecated
	public Long getNumericTaskId();

	@Deprecated
	public List<IDependency> getOutgoingDependencies();

	public List<IDependency> getLoadedOutgoingDependencies();

	@Deprecated
	public List<ITransition> getOutgoingTransitions() throws BlueLineException;

	public List<ITransition> getLoadedOutgoingTransitions();

	@Deprecated
	public ITaskDefinition getParentTaskDefinition();

	public ITaskDefinition getLoadedParentTaskDefinition();

	public ITaskDefinition findParentTaskDefinition();

	public IProcessDefinition getProcessDefinition();

	public IProcessInstance getProcessInstance();

	public IProcessType getReferencedProcessType();

	/**
	 * This setter and setRelatedBuildtimeTaskDefinition declare no checked exception, unlike the
	 * other setters here.
	 */
	public void setReferencedProcessType(IProcessType processType);

	@Deprecated
	public List<ITaskDefinition> getSubTaskDefinitions();

	public List<ITaskDefinition> getLoadedSubTaskDefinitions();

	public List<ITaskDefinition> findSubTaskDefinitions();

	public boolean isAdhoc();

	public boolean isBuildtime();

	public boolean isOptional();

	public void setOptional(boolean optional) throws BlueLineException;

	public boolean isStart();

	public void setName(String name) throws BlueLineException;

	public ITaskDefinitionSettings getTaskDefinitionSettings() throws BlueLineException;

	public String getInstruction();

	public ITaskDefinition getRelatedBuildtimeTaskDefinition();

	public void setRelatedBuildtimeTaskDefinition(ITaskDefinition relatedBuildtimeTaskDefinition);

	/**
	 * These add, remove and clear methods declare no checked exception, whereas ITask's ad hoc
	 * counterparts all declare BlueLineException.
	 */
	public IDependency addNewDependency(ITaskDefinition taskDefinition1, ITaskDefinition taskDefinition2);

	public ITaskDefinition addNewSubTaskDefinition();

	public ITaskDefinition addNewSubTaskDefinition(String name, String code);

	public boolean isTemplateTaskDefinition();

	public boolean clearSubTaskDefinitions();

	public boolean removeSubTaskDefinition(ITaskDefinition subTaskDefinition);

	public boolean removeDependency(IDependency dependency);

	/**
	 * Returns IProcessTemplateBuilder3, a type nested in IBpmService.
	 */
	public IBpmService.IProcessTemplateBuilder3 buildProcessTemplateObject();

	/**
	 * The BPMN 2 model is exposed both as raw bytes and as a W3C DOM Document, and this ID names
	 * the task within it.
	 */
	public String getBpmn2TaskID();

	public byte[] getBpmn2ModelData();

	public Document getBpmn2Model();

}
