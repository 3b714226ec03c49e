/*
 * Fluent builder for a dot-separated task query function chain, in which the type returned by each
 * step limits which steps can come next. create() starts a StartMediator over a new StringBuilder.
 * Each step method in AbstractMediator appends one function name and returns a new mediator over
 * that same builder, typed by the function's output: workbasket, user, group, organizational
 * element or task. Mediators derived from EndMediator offer build(), which wraps the text gathered
 * so far in a TaskQueryFunctions. TaskMediator and AllMediator lack build(), so a chain that
 * reaches them needs one more step before it can be built.
 */
package com.sytavia.blueline.bpm;

public class TaskQueryFunctions extends ReceiverDefinitionFunctionsBase
{
  /**
   * Private, so instances come only from EndMediator.build. The stored string is therefore null or
   * a chain assembled by the mediators.
   */
  private TaskQueryFunctions(String sTaskQueryFunctionsString)
  {
    super(sTaskQueryFunctionsString);
  }

  /**
   * Each call gets its own StringBuilder, so chains started by separate calls never share text.
   */
  public static TaskQueryFunctions.StartMediator create()
  {
    return new TaskQueryFunctions.StartMediator(new StringBuilder());
  }

  /**
   * Returns the same value as getFunctionsString, which is null when build was called before any
   * step.
   */
  public String getTaskQueryFunctionString()
  {
    return getFunctionsString();
  }

  /**
   * Returned by parentTask and rootTask, whose output is a task. It offers only the functions that
   * take a task as input and has no build. For example, create().parentTask().creator().build()
   * yields "parentTask.creator".
   */
  public static class TaskMediator extends TaskQueryFunctions.AbstractMediator
  {
    TaskMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    public TaskQueryFunctions.WorkbasketMediator currentWorkbasket()
    {
      return super.currentWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator previousWorkbasket()
    {
      return super.previousWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator originalWorkbasket()
    {
      return super.originalWorkbasket();
    }

    public TaskQueryFunctions.UserMediator acceptedBy()
    {
      return super.acceptedBy();
    }

    public TaskQueryFunctions.UserMediator finishedBy()
    {
      return super.finishedBy();
    }

    public TaskQueryFunctions.TaskMediator parentTask()
    {
      return super.parentTask();
    }

    public UserMediator creator()
    {
      return super.creator();
    }

    public UserMediator modificator()
    {
      return super.modificator();
    }

    public UserMediator processInstanceModificator()
    {
      return super.processInstanceModificator();
    }

    public UserMediator processInstanceCreator()
    {
      return super.processInstanceCreator();
    }

    public TaskMediator rootTask()
    {
      return super.rootTask();
    }
  }

  /**
   * Offers the functions that take an organizational element as input, plus build from
   * EndMediator. Example: create().currentWorkbasket().workbasketOwner().manager().build() yields
   * "currentWorkbasket.workbasketOwner.manager".
   */
  public static class OrgaElementMediator extends TaskQueryFunctions.EndMediator
  {
    OrgaElementMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    public TaskQueryFunctions.GroupMediator primaryGroupOrUnit()
    {
      return super.primaryGroupOrUnit();
    }

    public TaskQueryFunctions.UserMediator manager()
    {
      return super.manager();
    }

    public TaskQueryFunctions.WorkbasketMediator ownWorkbasket()
    {
      return super.ownWorkbasket();
    }

    public UserMediator members()
    {
      return super.members();
    }

    public UserMediator membersTransitive()
    {
      return super.membersTransitive();
    }
  }

  /**
   * Adds no methods. It is the distinct type returned by primaryGroupOrUnit and still allows every
   * organizational-element step.
   */
  public static class GroupMediator extends TaskQueryFunctions.OrgaElementMediator
  {
    GroupMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }
  }

  /**
   * Adds no methods. Because it extends OrgaElementMediator, a user result can be followed by
   * manager, members, ownWorkbasket and the other organizational-element steps.
   */
  public static class UserMediator extends TaskQueryFunctions.OrgaElementMediator
  {
    UserMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }
  }

  /**
   * Offers the two functions that take a workbasket as input, workbasketOwner and
   * workbasketAccessors, plus build.
   */
  public static class WorkbasketMediator extends TaskQueryFunctions.EndMediator
  {
    WorkbasketMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketOwner()
    {
      return super.workbasketOwner();
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketAccessors()
    {
      return super.workbasketAccessors();
    }
  }

  /**
   * Returned by unknownFunction; it exposes the step methods for all twenty
   * ReceiverDefinitionFunction constants. It has no build, so at least one named step must follow
   * before the chain can be finished.
   */
  public static class AllMediator extends TaskQueryFunctions.AbstractMediator
  {
    /**
     * Private, yet AbstractMediator.unknownFunction can call it because nested classes of one
     * top-level class share private access.
     */
    private AllMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    public TaskQueryFunctions.WorkbasketMediator currentWorkbasket()
    {
      return super.currentWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator previousWorkbasket()
    {
      return super.previousWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator originalWorkbasket()
    {
      return super.originalWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator ownWorkbasket()
    {
      return super.ownWorkbasket();
    }

    public TaskQueryFunctions.UserMediator acceptedBy()
    {
      return super.acceptedBy();
    }

    public TaskQueryFunctions.UserMediator finishedBy()
    {
      return super.finishedBy();
    }

    public TaskQueryFunctions.UserMediator manager()
    {
      return super.manager();
    }

    public TaskQueryFunctions.UserMediator callingUser()
    {
      return super.callingUser();
    }

    public UserMediator members()
    {
      return super.members();
    }

    public UserMediator membersTransitive()
    {
      return super.membersTransitive();
    }

    public TaskQueryFunctions.TaskMediator parentTask()
    {
      return super.parentTask();
    }

    public TaskQueryFunctions.GroupMediator primaryGroupOrUnit()
    {
      return super.primaryGroupOrUnit();
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketOwner()
    {
      return super.workbasketOwner();
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketAccessors()
    {
      return super.workbasketAccessors();
    }

    public TaskQueryFunctions.OrgaElementMediator organizationalElementByName()
    {
      return super.organizationalElementByName();
    }

    public UserMediator creator()
    {
      return super.creator();
    }

    public UserMediator modificator()
    {
      return super.modificator();
    }

    public UserMediator processInstanceModificator()
    {
      return super.processInstanceModificator();
    }

    public UserMediator processInstanceCreator()
    {
      return super.processInstanceCreator();
    }

    public TaskMediator rootTask()
    {
      return super.rootTask();
    }
  }

  /**
   * Base for every mediator whose current result may end the chain. Its constructor is private, so
   * only classes nested in TaskQueryFunctions can extend it.
   */
  public static abstract class EndMediator extends TaskQueryFunctions.AbstractMediator
  {
    private EndMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    /**
     * toString takes a snapshot, so steps appended later do not alter an instance already built,
     * though they do appear in the next build from the same chain. An empty builder yields null:
     * create().build().getTaskQueryFunctionString() returns null.
     */
    public TaskQueryFunctions build()
    {
      return new TaskQueryFunctions(getSb().length() == 0 ? null : getSb().toString());
    }
  }

  /**
   * Starts with an empty chain. It exposes every step except members and membersTransitive, and
   * build here produces a TaskQueryFunctions with a null string.
   */
  public static class StartMediator extends TaskQueryFunctions.EndMediator
  {
    StartMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    public TaskQueryFunctions.WorkbasketMediator currentWorkbasket()
    {
      return super.currentWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator previousWorkbasket()
    {
      return super.previousWorkbasket();
    }

    public TaskQueryFunctions.WorkbasketMediator originalWorkbasket()
    {
      return super.originalWorkbasket();
    }

    public TaskQueryFunctions.UserMediator acceptedBy()
    {
      return super.acceptedBy();
    }

    public TaskQueryFunctions.UserMediator finishedBy()
    {
      return super.finishedBy();
    }

    public TaskQueryFunctions.UserMediator callingUser()
    {
      return super.callingUser();
    }

    public TaskQueryFunctions.TaskMediator parentTask()
    {
      return super.parentTask();
    }

    public TaskQueryFunctions.OrgaElementMediator organizationalElementByName()
    {
      return super.organizationalElementByName();
    }

    public TaskQueryFunctions.WorkbasketMediator ownWorkbasket()
    {
      return super.ownWorkbasket();
    }

    public TaskQueryFunctions.UserMediator manager()
    {
      return super.manager();
    }

    public TaskQueryFunctions.GroupMediator primaryGroupOrUnit()
    {
      return super.primaryGroupOrUnit();
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketOwner()
    {
      return super.workbasketOwner();
    }

    public TaskQueryFunctions.OrgaElementMediator workbasketAccessors()
    {
      return super.workbasketAccessors();
    }

    public UserMediator creator()
    {
      return super.creator();
    }

    public UserMediator modificator()
    {
      return super.modificator();
    }

    public UserMediator processInstanceModificator()
    {
      return super.processInstanceModificator();
    }

    public UserMediator processInstanceCreator()
    {
      return super.processInstanceCreator();
    }

    public TaskMediator rootTask()
    {
      return super.rootTask();
    }
  }

  /**
   * Holds one protected step per ReceiverDefinitionFunction constant; each appends that constant's
   * name and returns a new mediator of the matching output type over the same builder. Subclasses
   * choose which steps are public by overriding them with public visibility. Because the builder
   * is shared, calling two steps on one mediator appends both: s.currentWorkbasket() followed by
   * s.acceptedBy() leaves "currentWorkbasket.acceptedBy".
   */
  protected static abstract class AbstractMediator extends ReceiverDefinitionFunctionsBase.AbstractMediatorBase
  {
    /**
     * Private, which keeps the mediator hierarchy limited to the classes nested here.
     */
    private AbstractMediator(StringBuilder sbFunctions)
    {
      super(sbFunctions);
    }

    /**
     * Appends "currentWorkbasket", preceded by "." only if earlier steps already wrote text.
     */
    protected TaskQueryFunctions.WorkbasketMediator currentWorkbasket()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.CURRENT_WORKBASKET);

      return new TaskQueryFunctions.WorkbasketMediator(getSb());
    }

    protected TaskQueryFunctions.WorkbasketMediator previousWorkbasket()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.PREVIOUS_WORKBASKET);

      return new TaskQueryFunctions.WorkbasketMediator(getSb());
    }

    protected TaskQueryFunctions.WorkbasketMediator originalWorkbasket()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.ORIGINAL_WORKBASKET);

      return new TaskQueryFunctions.WorkbasketMediator(getSb());
    }

    protected TaskQueryFunctions.WorkbasketMediator ownWorkbasket()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.OWN_WORKBASKET);

      return new TaskQueryFunctions.WorkbasketMediator(getSb());
    }

    protected TaskQueryFunctions.UserMediator acceptedBy()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.ACCEPTED_BY);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected TaskQueryFunctions.UserMediator finishedBy()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.FINISHED_BY);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected TaskQueryFunctions.UserMediator manager()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.MANAGER);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    /**
     * Public only on StartMediator and AllMediator, because CALLING_USER has no input kind.
     */
    protected TaskQueryFunctions.UserMediator callingUser()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.CALLING_USER);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    /**
     * Returns a TaskMediator, which lacks build, so another step has to follow.
     */
    protected TaskQueryFunctions.TaskMediator parentTask()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.PARENT_TASK);

      return new TaskQueryFunctions.TaskMediator(getSb());
    }

    protected TaskQueryFunctions.GroupMediator primaryGroupOrUnit()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.PRIMARY_GROUP_OR_UNIT);

      return new TaskQueryFunctions.GroupMediator(getSb());
    }

    protected TaskQueryFunctions.OrgaElementMediator workbasketOwner()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.WORKBASKET_OWNER);

      return new TaskQueryFunctions.OrgaElementMediator(getSb());
    }

    protected TaskQueryFunctions.OrgaElementMediator workbasketAccessors()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.WORKBASKET_ACCESSORS);

      return new TaskQueryFunctions.OrgaElementMediator(getSb());
    }

    /**
     * Like callingUser, it is exposed only on StartMediator and AllMediator.
     */
    protected TaskQueryFunctions.OrgaElementMediator organizationalElementByName()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.ORGAELEMENT_BY_NAME);

      return new TaskQueryFunctions.OrgaElementMediator(getSb());
    }

    /**
     * Public on every mediator, including TaskMediator and AllMediator. It appends the raw text
     * without checking it against ReceiverDefinitionFunction, and a null or empty argument appends
     * nothing but still switches to AllMediator. Example:
     * create().unknownFunction("x").manager().build() yields "x.manager".
     */
    public TaskQueryFunctions.AllMediator unknownFunction(String sUnknownFunction)
    {
      append(sUnknownFunction);

      return new TaskQueryFunctions.AllMediator(getSb());
    }

    /**
     * Public only on OrgaElementMediator and its subclasses and on AllMediator; StartMediator does
     * not expose it.
     */
    protected UserMediator members()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.MEMBERS);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected UserMediator membersTransitive()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.MEMBERS_TRANSITIVE);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected UserMediator creator()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.CREATOR);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected UserMediator modificator()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.MODIFICATOR);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected UserMediator processInstanceModificator()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.PROCESS_INSTANCE_MODIFICATOR);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected UserMediator processInstanceCreator()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.PROCESS_INSTANCE_CREATOR);

      return new TaskQueryFunctions.UserMediator(getSb());
    }

    protected TaskMediator rootTask()
    {
      append(ReceiverDefinitionFunctionsBase.ReceiverDefinitionFunction.ROOT_TASK);

      return new TaskQueryFunctions.TaskMediator(getSb());
    }
  }
}
