/*
 * Builds and holds a chain of receiver-definition function names joined by ".", plus the parts
 * that subclasses use to assemble that chain. AbstractMediatorBase wraps one StringBuilder and
 * appends function names to it, putting a separator between entries and skipping null or empty
 * names. ReceiverDefinitionFunction lists each known function name with the kind of element it
 * takes and the kind it yields. A subclass passes the finished string to the constructor, and
 * getFunctionsString returns it unchanged.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

import java.util.HashMap;

public class ReceiverDefinitionFunctionsBase
{
  /**
   * The assembled chain; it stays null if the constructor received null.
   */
  private String fFunctionsString = null;

  public ReceiverDefinitionFunctionsBase(String sFunctionsString)
  {
    fFunctionsString = sFunctionsString;
  }

  public String getFunctionsString()
  {
    return fFunctionsString;
  }

  protected static abstract class AbstractMediatorBase
  {
    /**
     * The builder is stored as given, not copied, so every mediator built over the same instance
     * sees and extends the same text.
     */
    private final StringBuilder sb;

    protected AbstractMediatorBase(StringBuilder sbFunctions)
    {
      sb = sbFunctions;
    }

    public StringBuilder getSb()
    {
      return sb;
    }

    /**
     * Rejects a null constant with a BlueLineException, then appends the constant's function name
     * through append(String).
     */
    protected StringBuilder append(ReceiverDefinitionFunction receiverDefinitionFunction)
    {
      if (receiverDefinitionFunction == null)
        throw new BlueLineException("Invalid <null> value for parameter: receiverDefinitionFunction");

      return append(receiverDefinitionFunction.getFunctionString());
    }

    /**
     * A separator is written only when the builder already holds text. Example: appending
     * "currentWorkbasket" to an empty builder gives "currentWorkbasket", and then
     * "workbasketOwner" gives "currentWorkbasket.workbasketOwner". A null or empty argument leaves
     * the builder untouched, and the same builder is returned either way.
     */
    protected StringBuilder append(String sFunctionString)
    {
      if (sFunctionString != null && !sFunctionString.isEmpty())
      {
        if (sb.length() != 0)
          sb.append(".");

        sb.append(sFunctionString);
      }
      return sb;
    }
  }

  protected enum ReceiverDefinitionFunction
  {
    /**
     * Each constant holds a function name, the input kind it applies to and the output kind it
     * yields. The input is null for CALLING_USER and ORGAELEMENT_BY_NAME, which take no input
     * element.
     */
    CALLING_USER("callingUser", null, OUTPUT.USERS), ORGAELEMENT_BY_NAME("organizationalElementByName", null, OUTPUT.ORGAELEMENTS), CURRENT_WORKBASKET("currentWorkbasket", INPUT.TASKS, OUTPUT.WORKBASKETS), PREVIOUS_WORKBASKET("previousWorkbasket", INPUT.TASKS, OUTPUT.WORKBASKETS), ORIGINAL_WORKBASKET("originalWorkbasket", INPUT.TASKS, OUTPUT.WORKBASKETS), ACCEPTED_BY("acceptedBy", INPUT.TASKS, OUTPUT.USERS), FINISHED_BY("finishedBy", INPUT.TASKS, OUTPUT.USERS), PARENT_TASK("parentTask", INPUT.TASKS, OUTPUT.TASKS), ROOT_TASK("rootTask", INPUT.TASKS, OUTPUT.TASKS), CREATOR("creator", INPUT.TASKS, OUTPUT.USERS), MODIFICATOR("modificator", INPUT.TASKS, OUTPUT.USERS), PROCESS_INSTANCE_MODIFICATOR("processInstanceModificator", INPUT.TASKS, OUTPUT.USERS), PROCESS_INSTANCE_CREATOR("processInstanceCreator", INPUT.TASKS, OUTPUT.USERS), OWN_WORKBASKET("ownWorkbasket", INPUT.ORGAELEMENTS, OUTPUT.WORKBASKETS), MANAGER("manager", INPUT.ORGAELEMENTS, OUTPUT.USERS), PRIMARY_GROUP_OR_UNIT("primaryGroupOrUnit", INPUT.ORGAELEMENTS, OUTPUT.GROUPS), MEMBERS("members", INPUT.ORGAELEMENTS, OUTPUT.USERS), MEMBERS_TRANSITIVE("membersTransitive", INPUT.ORGAELEMENTS, OUTPUT.USERS), WORKBASKET_OWNER("workbasketOwner", INPUT.WORKBASKETS, OUTPUT.ORGAELEMENTS), WORKBASKET_ACCESSORS("accessors", INPUT.WORKBASKETS, OUTPUT.ORGAELEMENTS);

    private final String functionString;
    private final INPUT inputType;
    private final OUTPUT outputType;
    /**
     * Reverse lookup from function name to constant, filled once by the static block below.
     */
    private static HashMap<String, ReceiverDefinitionFunction> map = new HashMap<>();

    /**
     * Enum constants are created before static blocks run, so every constant's function name is
     * already set when the map is filled.
     */
    static
    {
      // Fill the mapping with available enum constants
      for (ReceiverDefinitionFunction functions : ReceiverDefinitionFunction.values())
      {
        map.put(functions.getFunctionString(), functions);
      }
    }

    ReceiverDefinitionFunction(String functionString, INPUT inputType, OUTPUT outputType)
    {
      this.functionString = functionString;
      this.inputType = inputType;
      this.outputType = outputType;
    }

    public String getFunctionString()
    {
      return functionString;
    }

    public INPUT getInputType()
    {
      return inputType;
    }

    public OUTPUT getOutputType()
    {
      return outputType;
    }

    /**
     * Looks the name up in the shared map, whichever constant it is called on. An unmatched or
     * null name yields null.
     */
    ReceiverDefinitionFunction getTaskQueryFunction(String sTaskQueryFunctionString)
    {
      return map.get(sTaskQueryFunctionString);
    }

    static enum INPUT
    {
      TASKS, ORGAELEMENTS, WORKBASKETS;
    }

    static enum OUTPUT
    {
      USERS, GROUPS, ORGAELEMENTS, WORKBASKETS, TASKS
    }
  }
}
