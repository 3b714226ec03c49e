package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.agents.IAgentDefinition;
import com.sytavia.blueline.metaDataComponents.INamespace;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Offers properties and methods used to handle the SER Task Management Extension. <br />
 * It is to e.g. create Proxie objects, find objects or to handle the cache.
 */
public interface IBpmService {

    /**
     * The string to identify the 'System' Workbasket for workflow processing
     */
    public final static String SYSTEM_WORKBASKET_ID = "00000029-0020-9000-0000-000000000001"; //$NON-NLS-1$

    /**
     * Disables the automatic load of runtime models for process instances and tasks on first access to properties not initialized on process instance or task finders. <br /> <br />
     * Disable the automatic load in case you manually load them using methods like {@link IProcessInstance#findProcessType()}, {@link IProcessInstance#setProcessDefinition(IProcessDefinition)} , {@link ITask#findTaskDefinition()} or
     * {@link ITask#loadTaskDefinition()}, {@link IRootTask#findProcessType()} and {@link IRootTask#findProcessDefinition()}.<br />
     * Keep it enabled to maintain backward compatibility with older client code. <br><br>
     * Executing this method will affect all invocations of finder methods on {@see IProcessInstance} and {@see ITask} objects.
     */
    void disableLoadingRuntimeModelsAutomatically();

    /**
     * Re-enables the automatic load of process type, process definition and task definition for process instances and tasks on first access to properties not initialized on process instance or task finders. <br /> <br />
     * Keep it enabled to maintain backward compatibility with older client code and in case you use methods to access these properties without the call of
     * {@link IProcessInstance#findProcessType()},
     * {@link IProcessInstance#setProcessDefinition(IProcessDefinition)} , {@link IProcessInstance#loadProcessDefinition()}, {@link ITask#findTaskDefinition()} or {@link ITask#loadTaskDefinition()}.<br>
     * Alternatively you can disable the automatic load by calling {@link IBpmService#disableLoadingRuntimeModelsAutomatically()}.<br><br>
     * Executing this method will affect all invocations of finder methods on {@see IProcessInstance} and {@see ITask} objects.
     */
    void enableLoadingRuntimeModelsAutomatically();

    /**
     * Indicates whether the automatic load of runtime models for process instances and tasks
     * on first access to properties not initialized on process instance or task finders is enabled
     * (see {@link IBpmService#enableLoadingRuntimeModelsAutomatically()} and {@link IBpmService#disableLoadingRuntimeModelsAutomatically()}).
     * <br><br>
     * The indication is valid for all process instances and tasks.
     * @return true in case the automatic load of process type, process definition and task definition is enabled, false otherwise
     */
    boolean isLoadingRuntimeModelsAutomaticallyEnabled();

    /**
     * Counts Tasks according to the given filter criteria. The filter criteria are applied by AND.
     * 
     * @param workbaskets Workbaskets to filter by
     * @param orgaElements OrgaElements to filter by
     * @param taskStates TaskStates to filter by
     * @param reminderStates ReminderStates to filter by
     * @param processCategories process categories to filter by
     * @return The count result of every received task state
     * @throws BlueLineException
     */
    public List<ITaskCount> countTasks(Set<String> workbaskets, Set<String> orgaElements, Set<TaskStatus> taskStates, Set<ReminderStatus> reminderStates, Set<String> processCategories)
            throws BlueLineException;

    /**
     * Returns a {@link IDecisionDefinition} to the given ID
     * 
     * @param id decision definition ID
     * @return decision definition for ID or null, if not found
     * @throws BlueLineException
     */
    public IDecisionDefinition getDecisionDefinition(String id) throws BlueLineException;

    /**
     * Returns a {@link IDecisionDefinition} to the given namespace and short name of the decision definition.
     * Comparison is case sensitive.
     * 
     * @param name decision definition name
     * @return decision definition to the given name or <code>null</code>, if not found
     * @throws BlueLineException
     */
    public IDecisionDefinition getDecisionDefinitionByName(String name) throws BlueLineException;

    /**
     * Returns all available {@link IDecisionDefinition}
     * 
     * @return list of decision definitions
     * @throws BlueLineException
     */
    public List<IDecisionDefinition> getDecisionDefinitions() throws BlueLineException;

    /**
     * Returns a DMN definition with given id.
     * 
     * @param id
     *            The ID of the DMN definition to return.
     * 
     * @return The specified DMN definition or null.
     */
    IDmnDefinition getDmnDefinition(String id);

    /**
     * Returns a DMN definition with specified name.
     * 
     * @param name
     *            The name of the DMN definition to return.
     * 
     * @return The specified DMN definition or null.
     */
    IDmnDefinition getDmnDefinitionByName(String name);

    /**
     * Gets a list of all Dmn definitions.
     * 
     * @return All Dmn definitions.
     */
    List<IDmnDefinition> getDmnDefinitions();

    /**
     * Returns a {@link IProcessType} to the given ID or null if not found.
     * 
     * @param id process type ID
     * @throws BlueLineException with identifier 'blueline.BlueLineException.ENTITY_NOT_AVAILABLE' if some underlying metadata are not accessible for current user
     * @return {@link IProcessType} for given ID or null if not found.
     */
    public IProcessType getProcessType(String id) throws BlueLineException;

    /**
     * Returns a {@link IProcessType} to the given short name of the process type.
     * Comparison is case sensitive.
     * 
     * @param name short name of the process type
     * @throws BlueLineException with identifier 'blueline.BlueLineException.ENTITY_NOT_AVAILABLE' if some underlying metadata are not accessible for current user
     * @return processType Process information or <code>null</code>
     */
    public IProcessType getProcessTypeByName(String name) throws BlueLineException;

    /**
     * Returns a list of all {@link IProcessType} present in the BPM extended IXFOS database.
     * 
     * @return processTypes List of alle available {@link IProcessType}
     * @throws BlueLineException
     */
    public List<IProcessType> getProcessTypes() throws BlueLineException;

    /**
     * Returns a {@link IProcessDefinition} to the given ID or null if not found.
     * 
     * @param id process definition ID
     * @throws BlueLineException with identifier 'blueline.BlueLineException.ENTITY_NOT_AVAILABLE' if some underlying metadata are not accessible for current user
     * @return {@link IProcessDefinition} for given ID or null if not found.
     */
    IProcessDefinition getProcessDefinition(String id) throws BlueLineException;

    /**
     * Returns the receiver definition to the given ID or null if the receiver definition could not be found.
     * 
     * @param id ID of the receiver definition
     * @return receiver definition or null if not found
     * @throws BlueLineException
     */
    public IReceiverDefinition getReceiverDefinition(String id) throws BlueLineException;

    /**
     * Returns the receiver definition to the given name or null if the receiver definition could not be found.
     * Comparison is case sensitive.
     * 
     * @param name Name of the receiver definition
     * @return receiver definition or null if not found
     * @throws BlueLineException
     */
    public IReceiverDefinition getReceiverDefinitionByName(String name) throws BlueLineException;

    /**
     * Returns available receiver definitions
     * 
     * @return receiver definitions
     * @throws BlueLineException
     */
    public List<IReceiverDefinition> getReceiverDefinitions() throws BlueLineException;

    /**
     * Resolves the given receivers to workbaskets in the context of the given task
     * 
     * @param receivers the receivers to resolve
     * @param task given task
     * 
     * @return the workbaskets the receivers resolve to
     * 
     * @throws BlueLineException
     */
    public Set<IWorkbasket> resolveReceivers(IReceivers receivers, ITask task) throws BlueLineException;

    /**
     * Resolves the given receivers to workbaskets
     * 
     * @param receivers the receivers to resolve
     * 
     * @return the workbaskets the receivers resolve to
     * @throws BlueLineException
     */
    public Set<IWorkbasket> resolveReceivers(IReceivers receivers) throws BlueLineException;

    /**
     * Returns an IReceivers object for the specified receiver definition.
     * 
     * @param definition
     *            The receiver definition.
     * @return The IReceiviers object or null.
     * @throws BlueLineException
     */
    public IReceivers createReceivers(IReceiverDefinition definition) throws BlueLineException;

    /**
     * Returns an IReceivers object for the specified basket.
     * 
     * @param basket
     *            The basket.
     * @return The IReceiviers object or null.
     * @throws BlueLineException
     */
    public IReceivers createReceivers(IWorkbasket basket) throws BlueLineException;

    /**
     * Returns an IReceivers object for the specified Dmn definition.
     * 
     * @param dmnDefinition
     *            The Dmn definition.
     * @return The IReceiviers object for the specified DMN definition or null.
     */
    public IReceivers createReceivers(IDmnDefinition dmnDefinition);

    /**
     * Returns an IProcessInstance with the given ID
     * 
     * @param id The IProcessInstance
     * @return IProcessInstance instance of the process
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(String id) throws BlueLineException;

    /**
     * Returns an IProcessInstance with the given ID
     * 
     * @param id The IProcessInstance
     * @param taskStatus The TaskStatus
     * @return IProcessInstance instance of the process
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(String id, TaskStatus taskStatus) throws BlueLineException;

    /**
     * Returns an IProcessInstance with the given ID
     * 
     * @param id The IProcessInstance
     * @param taskStates The task states
     * @return IProcessInstance instance of the process
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(String id, Set<TaskStatus> taskStates) throws BlueLineException;

    /**
     * Returns an unlocked IProcessInstance by the root task object
     * 
     * @param rootTask root task
     * 
     * @return IProcessInstance instance of the process
     * 
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(ITask rootTask) throws BlueLineException;

    /**
     * Returns an unlocked IProcessInstance by the root task object
     * 
     * @param rootTask root task
     * @param taskStatus the TaskStatus
     * @return IProcessInstance instance of the process
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(ITask rootTask, TaskStatus taskStatus) throws BlueLineException;

    /**
     * Returns an unlocked IProcessInstance by the root task object
     * 
     * @param rootTask root task
     * @param taskStates given task states
     * @return IProcessInstance instance of the process
     * @throws BlueLineException
     */
    IProcessInstance findProcessInstance(ITask rootTask, Set<TaskStatus> taskStates) throws BlueLineException;

    /**
     * Returns an unlocked IProcessInstance by the database where the IProcessInstance is stored and the numeric ID of the IProcessInstance
     * 
     * @param processInstanceID numeric id of the process instance
     * @param destinationDatabase the database where the IProcessInstance is stored
     * @return Instance of the process
     */
    public IProcessInstance findProcessInstanceByNumericID(long processInstanceID, IBpmDatabase destinationDatabase);

    /**
     * Returns an unlocked IProcessInstance by the database where the IProcessInstance is stored and the numeric ID of the IProcessInstance
     * 
     * @param processInstanceID numeric id of the process instance
     * @param destinationDatabase the database where the IProcessInstance is stored
     * @param taskStatus the TaskStatus
     * @return Instance of the process
     */
    IProcessInstance findProcessInstanceByNumericID(long processInstanceID, IBpmDatabase destinationDatabase, TaskStatus taskStatus);

    /**
     * Returns an unlocked IProcessInstance by the database where the IProcessInstance is stored and the numeric ID of the IProcessInstance
     * 
     * @param processInstanceID numeric id of the process instance
     * @param destinationDatabase the database where the IProcessInstance is stored
     * @param taskStates task states
     * @return Instance of the process
     */
    IProcessInstance findProcessInstanceByNumericID(long processInstanceID, IBpmDatabase destinationDatabase, Set<TaskStatus> taskStates);

    /**
     * Returns an ITask with the given ID or <code>null</code> in case no ITask with the given ID exists or access to the ITask is
     * denied due to lack of read access to the process instance.
     * 
     * @param taskID the ID of the task
     * @return the ITask with the given ID or <code>null</code> in case no ITask with the given ID exists or access to the ITask is
     *         denied due to lack of read access to the process instance.
     * @throws BlueLineException
     **/
    public ITask findTask(String taskID) throws BlueLineException;

    /**
     * Returns an instance of ITask by the database where the ITask is stored and the numeric ID of the ITask
     * 
     * @param taskID The ID of the task (numeric).
     * @param destinationDatabase the BPM database
     * 
     * @return the ITask with the given ID or <code>null</code> in case no ITask with the given ID exists or access to the ITask is
     *         denied due to lack of read access to the process instance.
     */
    public ITask findTaskByNumericID(long taskID, IBpmDatabase destinationDatabase);

    /**
     * Returns the ITaskDefinition with the given ID. If the task definition cannot be found or there is an error fetching the task
     * definition the method will return null.
     * 
     * @param taskID The ID of the task definition
     * @return the ITaskDefinition with the given ID or <code>null</code> in case no ITaskDefinition with the given ID exists or access to the ITaskDefinition is
     *         denied due to lack of read access to the process instance.
     * @throws BlueLineException
     **/
    public ITaskDefinition findTaskDefinition(String taskID) throws BlueLineException;

    /**
     * Returns an instance of ITaskDefinition by the numeric ID of the ITaskDefinition
     * 
     * @param taskID The ID of the task definition (numeric).
     * 
     * @return the ITaskDefinition with the given ID or <code>null</code> in case no ITaskDefinition with the given ID exists or access to the ITaskDefinition is
     *         denied due to lack of read access to the process instance.
     */
    public ITaskDefinition findTaskDefinitionByNumericID(long taskID) throws BlueLineException;

    /**
     * Returns the IProcessDisplay with the given ID
     * 
     * @param id
     * @return
     * @throws BlueLineException
     */
    public IProcessDisplay getProcessDisplay(String id) throws BlueLineException;

    /**
     * Returns the IProcessDsiplay with the given name or <code>null</code>, if no process display can be found. The name
     * comparison is case sensitive.
     * 
     * @param name the name of the process display
     * 
     * @return the IProcessDisplay with the given name or <code>null</code>, if no process display can be found.
     * @throws BlueLineException
     */
    public IProcessDisplay getProcessDisplayByName(String name) throws BlueLineException;

    /**
     * Returns all available process displays
     * 
     * @return a list of all process displays
     * 
     * @throws BlueLineException
     */
    public List<IProcessDisplay> getProcessDisplays() throws BlueLineException;

    /**
     * Returns all {@link IWorkbasket}s related to orgaeleements, groups and roles
     * 
     * @param user The user
     * @return workbaskets set of workbaskets
     * 
     * @throws BlueLineException if anything goes wrong in getting associated workbaskets.
     */
    public Set<IWorkbasket> findAccessibleWorkbaskets(IOrgaElement user) throws BlueLineException;

    /**
     * Returns all {@link IWorkbasket}s related to orgaeleements, groups and roles
     * 
     * @param user The user
     * @param includeObsoleteBaskets Should include obsolete workbaskets in the result
     * 
     * @return workbaskets set of workbaskets
     * @throws BlueLineException if anything goes wrong in getting associated workbaskets.
     */
    public Set<IWorkbasket> findAccessibleWorkbaskets(IOrgaElement user, boolean includeObsoleteBaskets) throws BlueLineException;

    /**
     * Returns the receiver information for the given agent definition
     * 
     * @param definition
     *            The agent definition.
     * @return The receiver information for the given agent definition.
     * @throws BlueLineException
     */
    public IReceivers createReceivers(IAgentDefinition definition) throws BlueLineException;

    /**
     * Returns a new decision definition
     * 
     * @param namespace
     *            Namespace of the new decision definition
     * @param name short name of the decision definition without namespace
     * @param code
     * @return
     * @throws BlueLineException
     */
    public IDecisionDefinition createDecisionDefinitionObject(INamespace namespace, String name, String code) throws BlueLineException;

    /**
     * Returns a new receiver definition
     * 
     * @param namespace
     *            Namespace of the new receiver definition
     * @param name short name of the receiver definition without namespace
     * @return
     * @throws BlueLineException
     */
    public IReceiverDefinition createReceiverDefinitionObject(INamespace namespace, String name) throws BlueLineException;

    /**
     * Creates a decision object for the given possible decision.
     * 
     * @param possibleDecision the possible decision
     * @return {@link IDecision} proxy object for given decision
     */
    public IDecision createDecisionObject(IPossibleDecision possibleDecision);

    /**
     * Creates an {@link IReceivers} object for the given {@link IOrgaElement}, it may be a user, an organization, a team or a role.
     * 
     * @param orgaElement The {@link IOrgaElement} which should be set as receiver
     * @return created IReceivers object
     * @throws BlueLineException
     */
    public IReceivers createReceivers(IOrgaElement orgaElement) throws BlueLineException;

    /**
     * Returns a new processs instance with given type
     * 
     * @param processType process type
     * @param database optional database object where to store the process instance, can be <code>null</code> to place it in the session database
     * @param rootTaskWorkbasket the workbasket in which the new root task will be created, reserved workbaskets can be used
     * @return
     * @throws BlueLineException
     */
    @Deprecated
    public IProcessInstance createProcessInstanceObject(IProcessType processType, IDatabase database, IWorkbasket rootTaskWorkbasket) throws BlueLineException;

    /**
     * Returns a new processs instance with given type
     * 
     * @param processType process type
     * @return
     * @throws BlueLineException
     */
    @Deprecated
    public IProcessInstance createProcessInstanceObject(IProcessType processType) throws BlueLineException;

    /**
     * Returns a new processs instance with given type
     * 
     * @param processType process type
     * @param database optional database object where to store the process instance, can be <code>null</code> to place it in the session database
     * @param rootTaskWorkbasket the workbasket in which the new root task will be created, reserved workbaskets can be used
     * @param startupWorkbasket Startup receiver for the process => startup workflows will run in this task, reserved workbaskets cannot be used
     * @return
     * @throws BlueLineException
     */
    @Deprecated
    public IProcessInstance createProcessInstanceObject(IProcessType processType, IDatabase database, IWorkbasket rootTaskWorkbasket, IWorkbasket startupWorkbasket)
            throws BlueLineException;

    /**
     * Returns a new processs instance with given parameters
     * 
     * @param processType process type
     * @param database optional database object where to store the process instance, can be <code>null</code> to place it in the session database
     * @param rootTaskWorkbasket the workbasket in which the new root task will be created, reserved workbaskets can be used
     * @param startupWorkbasket Startup receiver for the process => startup workflows will run in this task, reserved workbaskets cannot be used
     * @param failOnReceiverEvaluationError if true, the process creation will be aborted when the startup receivers cannot be determined
     * @return
     * @throws BlueLineException
     */
    @Deprecated
    public IProcessInstance createProcessInstanceObject(IProcessType processType, IDatabase database, IWorkbasket rootTaskWorkbasket, IWorkbasket startupWorkbasket,
            boolean failOnReceiverEvaluationError) throws BlueLineException;

    /**
     * Returns a new processs instance with given parameters
     * 
     * @param processType process type
     * @param database optional database object where to store the process instance, can be <code>null</code> to place it in the session database
     * @param rootTaskWorkbasket the workbasket in which the new root task will be created, reserved workbaskets can be used
     * @param startupWorkbasket Startup receiver for the process => startup workflows will run in this task, reserved workbaskets cannot be used
     * @param failOnReceiverEvaluationError if true, the process creation will be aborted when the startup receivers cannot be determined
     * @param enableAdhocSubTask whether ad-hoc sub tasks are enabled
     * @return
     * @throws BlueLineException
     */
    @Deprecated
    public IProcessInstance createProcessInstanceObject(IProcessType processType, IDatabase database, IWorkbasket rootTaskWorkbasket, IWorkbasket startupWorkbasket,
            boolean failOnReceiverEvaluationError, boolean enableAdhocSubTask)
            throws BlueLineException;

    /**
     * Returns a new processs instance with given type. Use the returned builder to set the parameters.
     * 
     * @return A {@link IProcessInstance} builder.
     */
    public IProcessInstanceObjectCreator buildProcessInstanceObject();

    /**
     * Creates a Proxie object for a process instance that was already migrated to another database. The return object is in a sealed state.
     * 
     * @param processType the type of the process - not necessarily available in the local IXFOS database
     * @param destinationDatabase the database where the process was migrated to
     * @param processNumericID the numeric ID of the process in the destination database
     * @param creationDate the creation date of the process in the destination database
     * @param startedDate the start date of the process in the destination database
     * @param endedDate the end date of the process in the destination database
     * @return A sealed process instance proxie object
     * @throws BlueLineException if the process instance could not be created
     */
    public IProcessInstance createMigratedProcessInstanceObject(IProcessType processType, IDatabase destinationDatabase, long processNumericID, Date creationDate, Date startedDate, Date endedDate)
            throws BlueLineException;

    /**
     * Creates a {@link ITaskCompleter} object.
     * 
     * @return returns a taskCompleter object.
     */
    public ITaskCompleter createTaskCompleter();

    /**
     * Creates a {@link IResolvableOrgaElement} object.
     * 
     * @param orgaElement The {@link IOrgaElement} which should be resolved.
     * @param resolutions the resolutions to apply
     * @return returns a resolvable orga element object.
     * @throws BlueLineException throws an exception
     */
    public IResolvableOrgaElement createResolvableOrgaElement(IOrgaElement orgaElement, OrgaElementResolution... resolutions)
            throws BlueLineException;

    /**
     * Creates a {@link IResolvableOrgaElement} object.
     * 
     * @param orgaElement The {@link IOrgaElement} which should be resolved.
     * @return returns a resolvable orga element object.
     * @throws BlueLineException throws an exception
     */
    public IResolvableOrgaElement createResolvableOrgaElement(IOrgaElement orgaElement)
            throws BlueLineException;

    /**
     * Creates a {@link IWorkbasket} object.
     * 
     * @param orgaElement The {@link IOrgaElement} containing the workbasket or null.
     * @return returns a workbasket object.
     * @throws BlueLineException throws an exception
     */
    public IWorkbasket createWorkbasketObject(IOrgaElement orgaElement)
            throws BlueLineException;

    /**
     * Returns the workbasket by name. The name comparison is case sensitive.
     * 
     * @param name short name of the workbasket
     * @return the workbasket with the given name or <code>null</code>, if not found
     * @throws BlueLineException throws an exception
     */
    public IWorkbasket getWorkbasketByName(String name) throws BlueLineException;

    /**
     * Returns the workbasket by ID
     * 
     * @param ID ID of the workbasket
     * @return the workbasket with the given ID or <code>null</code>, if not found
     * @throws BlueLineException throws an exception
     */
    public IWorkbasket getWorkbasket(String ID) throws BlueLineException;

    /**
     * Returns the associated workbasket by orgaelement, groups and roles
     * 
     * @param orgaElement the orga element the workbasket is associated to
     * @return the existing worbasket that is associated to the orgaelement, groups and roles
     * @throws BlueLineException throws an exception
     */
    public IWorkbasket getWorkbasketByAssociatedOrgaElement(IOrgaElement orgaElement) throws BlueLineException;

    /**
     * Returns all workbaskets
     * 
     * @return a list of workbaskets
     * @throws BlueLineException throws an exception
     */
    public List<IWorkbasket> getWorkbaskets() throws BlueLineException;

    /**
     * Returns all workbaskets with the option to control the returned result with the 'includeObsoleteBaskets' parameter.
     * 
     * @param includeObsoleteBaskets boolean indicating if obsolete workbaskets will be returned.
     * @return a list of workbaskets
     * @throws BlueLineException throws an exception
     */
    public List<IWorkbasket> getWorkbaskets(boolean includeObsoleteBaskets) throws BlueLineException;

    /**
     * Provokes a reload of the process and task definitions cache.
     * Usually a recurring task is executed to perform this job, however in some scenarios it could be necessary to call reinitTaskAndProcessDefinitionsCache. E.g. if it can be expected that the model has changed since the last caching,
     * or when the task is required to be up to date within a process execution. This can be desired when setting the state of a task.
     * <b>Warning:</b> this call is going to load all the process and task definitions from database; it is not approved to run the method often.
     * 
     * @throws BlueLineException throws an exception
     */
    public void reinitProcessAndTaskDefinitionsCache() throws BlueLineException;

    /**
     * Provokes a reload of the process types cache.
     * Usually a recurring task is executed to perform this job, however in some scenarios it could be necessary to call reinitProcessTypesCache(). E.g. if it can be expected that the model has changed since the last caching, or when the
     * task is required to be up to date within a process execution. This can be desired when setting the state of a task.
     * <b>Warning:</b> this call is going to load all the processes from database; it is not approved to run the method often
     * 
     * @throws BlueLineException throws an exception
     */
    public void reinitProcessTypesCache() throws BlueLineException;

    /**
     * Provokes a reload of the workbaskets cache.
     * Usually a recurring task is executed to perform this job, however in some scenarios it could be necessary to call reinitWorkbasketsCache. E.g. if it can be expected that the model has changed since the last caching, or when the task is
     * required to be up to date within a process execution. This can be desired when setting the state of a task.
     * <b>Warning:</b> this call is going to load all the workbaskets from database; it is not approved to run the method often
     * 
     * @throws BlueLineException throws an exception
     */
    public void reinitWorkbasketsCache() throws BlueLineException;

    /**
     * Performs a reinitialisation on the receiver definitions cache.
     * 
     * @throws BlueLineException thrown in case of an error
     */
    public void reinitReceiverDefinitionsCache() throws BlueLineException;

    /**
     * Performs a reinitialisation on the decision definitions cache.
     * 
     * @throws BlueLineException thrown in case of an error
     */
    public void reinitDecisionDefinitionsCache() throws BlueLineException;

    /**
     * Performs a reinitialisation on the DMN definitions cache.
     */
    public void reinitDmnDefinitionsCache();

    /**
     * @return <code>true</code>, if BPM is supported, <code>false</code> otherwise
     * @throws BlueLineException throws an exception
     */
    public boolean isSupported() throws BlueLineException;

    /**
     * Starts the staged builder for a process template. Each stage returns the next interface:
     * copyFrom(ITaskDefinition), then setProcessType, then setCode, then setProcessTemplateScope,
     * then setProcessTemplateVisibility, and finally build(). Because only the last stage has
     * build(), a caller cannot skip or reorder a step, and every one of the five values has been
     * supplied before the template is created. build() creates the template locally in the current
     * database and reports failure through CreateProcessTemplateException rather than
     * BlueLineException. Callers therefore need a separate catch for it.
     */
    IProcessTemplateBuilder1 buildProcessTemplateObject();

    /**
     * Looks up a single process template by its ID. Unlike the definition and workbasket lookups
     * of this interface, it declares no BlueLineException, so callers have no checked exception to
     * handle here. Use buildProcessTemplateFinder() when the ID is not known and templates must be
     * selected by other properties.
     */
    public IProcessTemplate findProcessTemplate(String id);

    /**
     * Returns a finder whose setters each return the same finder, so filters can be chained before
     * find() is called. Values such as the code and root task code are compared with exact
     * equality. setActive(true) limits the result to active templates, and setActive(false)
     * returns both active and inactive ones, not only inactive ones. find() returns a list, so
     * several templates can match one set of filters.
     */
    public IProcessTemplateFinder buildProcessTemplateFinder();

    /**
     * Gets the workbasket content view definition with given short name (without namespace) or <code>null</code>, if no such workbasket content view definition exists
     * 
     * @param name name of the workbasket content view definition
     * @return IWorkbasketContentViewDefinition with given name or <code>null</code>, if no such workbasket content view definition exists
     * @throws BlueLineException
     */
    public IWorkbasketContentViewDefinition getWorkbasketContentViewDefinitionByName(String name) throws BlueLineException;

    /**
     * Gets the workbasket content view definition with given ID or <code>null</code>, if no such workbasket content view definition exists
     * 
     * @param ID of the workbasket content view definition
     * @return IWorkbasketContentViewDefinition with given ID or <code>null</code>, if no such workbasket content view definition exists
     * @throws BlueLineException
     */
    public IWorkbasketContentViewDefinition getWorkbasketContentViewDefinition(String ID) throws BlueLineException;

    /**
     * Gets all available workbasket content view definition
     * 
     * @return array of all available workbasket content view definitions
     * @throws BlueLineException
     */
    public IWorkbasketContentViewDefinition[] getWorkbasketContentViewDefinitions() throws BlueLineException;

    /**
     * Gets the current session's system workbasket.<br>
     * An exception is thrown in case of failure.
     * This method is equivalent to following code:
     * <code>Workbasket wb = bpmService.getWorkbasket(IBpmService.SYSTEM_WORKBASKET_ID);</code>
     * 
     * @return the current session's system workbasket
     * @throws BlueLineException throws an exception
     */
    public IWorkbasket getSystemWorkbasket() throws BlueLineException;

    /**
     * Locks the given process instance.
     * 
     * @param processInstance the process instance to lock
     * @return lock information for the process instance
     * @throws BlueLineException throws an exception
     */
    public IProcessInstanceLockInfo lockProcessInstance(IProcessInstance processInstance) throws BlueLineException;

    /**
     * Locks the process instance of the given task.
     * 
     * @param processInstance the task whose process instance is locked
     * @return lock information for the process instance
     * @throws BlueLineException throws an exception
     */
    public IProcessInstanceLockInfo lockProcessInstance(ITask processInstance) throws BlueLineException;

    /**
     * Provides a {@link IBpmService.IProcessInstanceBuilder} that can be used to create a new {@link IProcessInstance} instance.
     */
    public interface IProcessInstanceObjectCreator {

        /**
         * Specifies the {@link IProcessType} of the process instance to be created.
         * 
         * @param processType A {@link IProcessType} instance to be set to the process instance.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setProcessType(IProcessType processType);
    }

    /**
     * Builds a new {@link IProcessInstance} object.
     * 
     * <br><br>
     * 
     * Sample usage:
     * 
     * <code>
     * IProcessInstance pi = bpmService.buildProcessInstanceObject()<br>
     * 				         .setProcessType(someProcessType)<br>
     * 				         .setRootTaskWorkbasket(someWorkbasket)<br>
     * 				         .build();
     * </code>
     */
    public interface IProcessInstanceBuilder {

        /**
         * Specifies the {@link IBpmDatabase} to be set to the new {@link IProcessInstance} object.
         * 
         * @param database A {@link IBpmDatabase} instance to be set to the new {@link IProcessInstance} object.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setBpmDatabase(IBpmDatabase database);

        /**
         * Specifies the Startup receiver for the new {@link IProcessInstance} object. Startup workflows will be started in this task.
         *
         * @param startupReceivers startup receivers
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setStartupReceiver(IReceivers startupReceivers);

        /**
         * Specifies the Startup workbasket for the new {@link IProcessInstance} object. Startup workflows will be start in this workbasket.
         * 
         * @param startupReceiver A {@link IWorkbasket} instance that will be set as Startup receiver for the new {@link IProcessInstance} object.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setStartupWorkbasket(IWorkbasket startupReceiver);

        /**
         * Specifies the Root Task Receiver for the new {@link IProcessInstance} object.
         * 
         * @param rootTaskReceiver The {@link IReceivers} instance that will be used as a root receiver.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setRootTaskReceiver(IReceivers rootTaskReceiver);

        /**
         * Specifies the Root Task Workbasket for the new {@link IProcessInstance} object.
         * 
         * @param rootTaskWorkbasket A {@link IWorkbasket} instance that will be assigned as a root task workbasket.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setRootTaskWorkbasket(IWorkbasket rootTaskWorkbasket);

        /**
         * Disables failures when receiver evaluation can not be performed ba specific exceptions
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder disableFailOnReceiverEvaluationError();

        /**
         * Specifies the Validation Process Definition for the new {@link IProcessInstance} object.
         * 
         * @param validationProcessDefinition A {@link IProcessDefinition} instance that will be set as a validation process definition of the new {@link IProcessInstance} object.
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder setValidationProcessDefinition(IProcessDefinition validationProcessDefinition);

        /**
         * Disables ad-hoc sub task can be created automatically.
         * 
         * @return The {@link IProcessInstanceBuilder} instance.
         */
        IProcessInstanceBuilder doNotEnableAdhocSubTaskAutomatically();

        /**
         * Builds a {@link IProcessInstance} object completely specified by the set values.
         * 
         * @return A {@link IProcessInstance} object ready to be created.
         */
        IProcessInstance build();
    }

    /**
     * Builds a new {@link ITaskCompleter} object that can be used to complete a {@link ITask} or {@link IProcessInstance} object.
     * 
     * The completion is performed using the {@link ITaskCompleterCompletion#complete()} method.
     * 
     * <br><br>
     * 
     * Sample Usage:
     * 
     * <code>
     * ITaskCompleter taskCompleter = aBpmService.createTaskCompleter();<br>
     * <br>
     * if(taskCompleter.selectTask()<br>
     * +     .byAssignedOrganizationalElementName(aUserName)<br>
     * +     .selectBpmDatabase()<br>
     * +     .byID(aBpmDatabaseID)<br>
     * +     .selectProcessInstance()<br>
     * +     .byUuid(aProcessInstanceUuid)<br>
     * +     .completion()<br>
     * +     .withDecisionCode(anExpectedDecisionCode)<br>
     * +     .withReceiverForNextTask(defineReceivers())<br>
     * +     .complete() > 0) &#123;<br>
     * <br>
     * +        // Here you can assume that the task was completed successfully.<br>
     * 	}<br>
     * <br>
     * else &#123;<br>
     * +        // The task couldn't be completed.<br>
     * 	}<br>
     * </code>
     * 
     * <br>
     * The interface ITaskCompleterMediator allows a taskCompleter object to be selected further or directly to be completed.
     */
    public interface ITaskCompleter extends ITaskCompleterMediatorBase {}

    /**
     * Interface representing a mediator between the build code parts.<br>
     * By this interface you get a chance to reselect any parts of the taskCompleter object that was possibly already set or finalize the builder by completing.
     * 
     * This interface does not support building the {@link ITaskCompleter} object yet. It's purpose is to select the different parts of the building process (for <code>ITaskCompleter</code>) and finalize it.
     * 
     * E.g. after the selection of a task a method to select an item (after {@link ITaskCompleterTaskSearcher#byAssignedWorkbasketID(String)} ...) is available you can still directly call the {@link #complete()} method if you don't want to
     * fill the additional possible parameters.
     */
    public interface ITaskCompleterMediator extends ITaskCompleterMediatorBase, ITaskCompleterCompletion {}

    /**
     * Interface representing a mediator between the build code parts.<br>
     * By this interface you get a chance to reselect any parts of the taskCompleter object that was possibly already set.
     * 
     * This interface does not support building the {@link ITaskCompleter} object yet. It's purpose is to select the different parts of the building process (for <code>ITaskCompleter</code>).
     */
    public interface ITaskCompleterMediatorBase {

        /**
         * Selects a {@link IBpmDatabase} to which the searched {@link ITask} object belongs.
         * 
         * @return The {@link ITaskCompleterBpmDatabaseSelector} interface to specify a {@link IBpmDatabase}.
         */
        ITaskCompleterBpmDatabaseSelector selectBpmDatabase();

        /**
         * Selects the {@link IProcessInstance} to be completed, not the {@link ITask}.
         * 
         * @return The {@link ITaskCompleterProcessInstanceSelector} interface to specify the {@link IProcessInstance}.
         */
        ITaskCompleterProcessInstanceSelector selectProcessInstance();

        /**
         * Selects a {@link ITask} to be filtered by some parameters. Calling of any of the methods after calling this method will narrow the set of tasks selected. Each next parameter 'adds' more conditions onto the search filter.
         * 
         * @return The {@link ITaskCompleterTaskSearcher} interface to specify some parameters to be used in the search.
         */
        ITaskCompleterTaskSearcher selectTask();
    }

    /**
     * This interface provides the methods for setting decision information before executing ta task completion.
     */
    public interface ITaskCompleterCompletionModifier extends ITaskCompleterCompletionBase {

        /**
         * Sets the information about a task decision.
         * 
         * @param decisionID The decision ID.
         * 
         * @return The {@link ITaskCompleterCompletionModifier} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletionModifier withDecisionID(String decisionID);

        /**
         * Sets a decision information about a task.
         * 
         * @param code The decision code.
         * 
         * @return The {@link ITaskCompleterCompletionModifier} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletionModifier withDecisionCode(String code);

        /**
         * Sets the receiver for the next task to use with each next execution. Overwrites any receiver information set by this method in previous calls. Do not call the method without parameter (setting the receiver to null) 
         * unless you know the process definition during complete() can get a valid receiver anyway!!
         * 
         * @param receivers The receiver to be set on the next tasks created.
         * 
         * @return The {@link ITaskCompleterCompletionModifier} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletionModifier withReceiverForNextTask(IReceivers receivers);

        /**
         * Sets the user information to be set for the next task(s) using a process definition.
         * 
         * @param info The user information text for the next task(s).
         * 
         * @return The {@link ITaskCompleterCompletionModifier} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletionModifier withUserInformationForNextTaks(String info);
    }

    /**
     * This interface is used to obtain the information about completing the task.
     */
    public interface ITaskCompleterCompletionBase {

        /**
         * Completes the {@link ITask} without specifying any further parameters.
         * 
         * A first task retrieved by using the configured filter parameters is completed.
         * 
         * @return The number of completed {@link ITask} objects.
         */
        int complete();
    }

    /**
     * This ist a facade interface to the methods for retrieving information about task completion.
     */
    public interface ITaskCompleterCompletion extends ITaskCompleterCompletionBase {

        /**
         * Obtains the interface for providing additional information for a successful task completion.
         * 
         * @return The {@link ITaskCompleterCompletionModifier} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletionModifier completion();
    }

    /**
     * The additional parameters to filter the tasks.</br>
     * All the values are filtered with the AND logic. <br></br>
     * The search value will be validated by raising an <code>IllegalArgumentException</code> in case they are incorrect or a composition is not correct. The same can happen when some of the parameters were set before.
     */
    public interface ITaskCompleterTaskSearcher extends ITaskCompleterMediator {

        /**
         * Sets the task UUID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param uuid The UUID of the task
         * 
         * @return The {@link ITaskCompleterMediator}.
         */
        ITaskCompleterMediator byVuuid(String uuid);

        /**
         * Sets the task ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param id the ID of the task.
         * 
         * @return The {@link ITaskCompleterCompletion} interface to obtain the final completion on the {@link ITask} object.
         */
        ITaskCompleterCompletion byID(String id);

        /**
         * Sets the task code filter parameter.
         * 
         * @param code The code of the task.
         * 
         * @return The {@link ITaskCompleterTaskSearcher}.
         */
        ITaskCompleterTaskSearcher byCode(String code);

        /**
         * Sets the assigned workbasket ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param workbasketID The ID of the assigned workbasket.
         * 
         * @return The {@link ITaskCompleterTaskSearcher}.
         */
        ITaskCompleterTaskSearcher byAssignedWorkbasketID(String workbasketID);

        /**
         * Sets the assigned organizational element ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param organizationalElementID The ID of the organizational element.
         * 
         * @return The {@link ITaskCompleterTaskSearcher}.
         */
        ITaskCompleterTaskSearcher byAssignedOrganizationalElementID(String organizationalElementID);

        /**
         * Sets the assigned organizational element name filter parameter.
         * 
         * @param organizationalElementName The name of the organizational element.
         * 
         * @return The {@link ITaskCompleterTaskSearcher}.
         */
        ITaskCompleterTaskSearcher byAssignedOrganizationalElementName(String organizationalElementName);
    }

    /**
     * Additional parameters to filter the process instances.</br>
     * All the values are filtered with the AND logic. <br></br>
     * The search value will be validated by raising an <code>IllegalArgumentException</code> in case they are incorrect or a composition is not correct. The same can happen when some of the parameters were set before.
     */
    public interface ITaskCompleterProcessInstanceSelector {

        /**
         * Sets the process instance UUID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param uuid The UUID of the process instance.
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator byUuid(String uuid);

        /**
         * Sets the process instance ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param id the ID of the process instance.
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator byID(String id);

        /**
         * Sets the process instance SAPDocID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param sapDocId The SAP document ID of the process instance.
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator bySapDocId(String sapDocId);

        /**
         * Sets the condition to find a specific process instance.
         * 
         * This is equivalent to the <code>WHERE</code> part of an SQL statement and shall therefore only contain the <code>WHERE CLAUSE</code>. It can however contain columns of table <code>LNBWITEM</code> as well as columns of table
         * <code>LNBPROCESS</code>.
         * 
         * In order to restrict for process instance it is mandatory to use the prefix <code>LNBPROCESS.</code> for each column used in the <code>WHERE CLAUSE</code>.<br>
         * In order to restrict for task instance it is mandatory to use the prefix <code>LNBWITEM.</code> for each column used in the <code>WHERE CLAUSE</code>.
         * 
         * Do <strong>NOT</strong> use prefixes <code>$</code> or <code>&lt;namespace&gt;.</code>, as the restriction will not work in this case!
         * 
         * @param whereCondition The condition to find the specified process instance according the condition
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator byWhereCondition(String whereCondition);
    }

    /**
     * This interface sets the short name or ID parameter for the {@link IBpmDatabase} selection.<br></br>
     * 
     * The search value will be validated by raising an <code>IllegalArgumentException</code> in case they are incorrect or a composition is not correct. The same can happen when some of the parameters were set before.
     */
    public interface ITaskCompleterBpmDatabaseSelector {

        /**
         * Sets the {@link IBpmDatabase} ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param id the ID of the {@link IBpmDatabase} to performing the task completion.
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator byID(String id);

        /**
         * Sets the {@link IBpmDatabase} shortname-ID filter parameter. The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param shortName the short name of the {@link IBpmDatabase} to performing the task completion.
         * 
         * @return The {@link ITaskCompleterMediator} interface to obtain the final completion, or provide additional parameter.
         */
        ITaskCompleterMediator byShortName(String shortName);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder1 {

        /**
         * Sets the task definition object that this process template is copied from.
         * 
         * @param task the task definition object that this process template is copied from.
         * 
         * @return The next level of {@link IProcessTemplateBuilder1}
         */
        IProcessTemplateBuilder2 copyFrom(ITaskDefinition task);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder2 {

        /**
         * Sets the {@link IProcessType} object that this process template can be used for.
         * 
         * @param processType the {@link IProcessType} object that this process template can be used for.
         * 
         * @return The next level of {@link IProcessTemplateBuilder1}
         */
        IProcessTemplateBuilder3 setProcessType(IProcessType processType);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder3 {

        /**
         * Sets the processs template code which is used to identify the process template by users.
         * 
         * @param code the processs template code which is used to identify the process template by users.
         * 
         * @return The next level of {@link IProcessTemplateBuilder1}
         */
        IProcessTemplateBuilder4 setCode(String code);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder4 {

        /**
         * Sets the scope of the process template.
         * 
         * @param scope the scope of the process template.
         * 
         * @return The next level of {@link IProcessTemplateBuilder1}
         */
        IProcessTemplateBuilder5 setProcessTemplateScope(ProcessTemplateScope scope);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder5 {

        /**
         * Sets the visibility of the process template.
         * 
         * @param visibility the visibility of the process template.
         *
         * @return The next level of {@link IProcessTemplateBuilder1}
         */
        IProcessTemplateBuilder6 setProcessTemplateVisibility(ProcessTemplateVisibility visibility);
    }

    /**
     * This builder based interface is used to build the {@link IProcessTemplate} object.
     */
    public interface IProcessTemplateBuilder6 {

        /**
         * Creates and returns created process template locally in current database
         * 
         * @return the process template object.
         * @throws CreateProcessTemplateException CreateProcessTemplateException
         */
        IProcessTemplate build() throws CreateProcessTemplateException;
    }

    /**
     * Finder for process templates; the setters add filter parameters, {@link #find()} returns the result.<br></br>
     * 
     * The value is searched with the EXACTLY EQUAL logic.
     */
    public interface IProcessTemplateFinder {

        /**
         * Sets the process type for finding process templates (used for starting new process instances of this type).
         * 
         * @param processType process type
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setProcessType(IProcessType processType);

        /**
         * Sets the owner (user) for finding process templates.
         * 
         * @param owner owner (user)
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setOwner(IUser owner);

        /**
         * Sets the root task code for finding process templates.
         * The value is searched with the EXACTLY EQUAL logic.
         * 
         * @param rootTaskCode root task code
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setRootTaskCode(String rootTaskCode);

        /**
         * Sets the visibility setting for finding process templates.
         * 
         * @param visibility visibility setting
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setVisibility(ProcessTemplateVisibility visibility);

        /**
         * Sets the statement for finding process templates.
         * 
         * @param statement ProcessTemplate.statement
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setStatement(String statement);

        /**
         * Sets the expectation whether the listing of found process templates should comprise only active or both active and inactive ones.
         * 
         * @param active true for active only, or false for both active and inactive.
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setActive(boolean active);

        /**
         * Sets the template code for finding process templates.
         * 
         * @param code template code
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setCode(String code);

        /**
         * Sets the scope for finding process templates.
         * 
         * @param scope scope
         * 
         * @return The {@link IProcessTemplateFinder} interface to obtain more filter parameters or final process template list.
         */
        IProcessTemplateFinder setScope(ProcessTemplateScope scope);

        /**
         * Finds the process templates matching the set filter parameters.
         * 
         * @return list of available process templates.
         */
        List<IProcessTemplate> find();
    }
}
