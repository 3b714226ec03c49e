/*
 * Maps process model validation failures to string codes, each constant also carrying the
 * situation in which it can arise and whether the target property name is shown. Every constructor
 * chains down to the three-argument one, filling in EVERYWHERE and false where a constant leaves
 * them out. Once all constants exist, a static block indexes them by code in a shared map. The
 * static lookup reads that map and falls back to UNKNOWN for codes it does not hold.
 */
package com.sytavia.blueline.bpm;

import java.util.HashMap;

/**
 * Contains all possible error codes of process model validation.
 */
public enum ProcessModelValidationErrorCode {

	/**
	 * UNKNOWN has no code of its own. A lookup that misses returns it unchanged, so its
	 * getErrorCode() stays null.
	 */
	UNKNOWN(true),
	/**
	 * A code plus a boolean goes through the two-argument constructor, so this constant gets
	 * EVERYWHERE as its occurrence and shows the target property name.
	 */
	ILLEGAL_NULL_PROPERTY("SEDNA0101E", true),
	/**
	 * Occurrence is given as NONE here rather than left to the EVERYWHERE default, and the display
	 * flag is true.
	 */
	ILLEGAL_STRING_LENGTH("SEDNA0108E", ValidationErrorOccurence.NONE, true),
	REFINEMENT_NOT_ALLOWED("WORKFLOW0301E", ValidationErrorOccurence.REFINE),
	/**
	 * With only a code, the one-argument constructor supplies EVERYWHERE and false.
	 */
	WRONG_WORKFLOW_TYPE("WORKFLOW0304E"),
	UPDATE_REFINEMENT_NOT_ALLOWED("WORKFLOW0329E", ValidationErrorOccurence.REFINE),
	TASK_DELETION_NOT_ALLOWED("WORKFLOW0343E", ValidationErrorOccurence.REFINE),
	SUBTASKS_NOT_SET("WORKFLOW0402E"),
	AD_HOC_STATECHARTS_NOT_ALLOWED("WORKFLOW0403E"),
	MISSING_PROCESS_MODEL("WORKFLOW0404E"),
	SUBTASK_DELETION_NOT_ALLOWED("WORKFLOW0405E", ValidationErrorOccurence.REFINE),
	RECEIVER_DEFINITION_REFERS_TO_DIFFERENT_PROCESS_TYPE("WORKFLOW0606E"),
	DECISION_DEFINITION_REFERS_TO_DIFFERENT_PROCESS_TYPE("WORKFLOW0803E"),
	DECISION_DEFINITION_OBSOLETE("WORKFLOW0804E"),
	UNMATCHING_WORKFLOW_TYPE_FOR_REFERENCE("WORKFLOW1001E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	MISSING_REFERENCE_PROPERTY("WORKFLOW1002E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	NO_START_TASKS_DEFINED("WORKFLOW1003E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	MULTIPLE_START_TASKS_DEFINED("WORKFLOW1004E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	PARALLEL_STATECHART_TASKS("WORKFLOW1005E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	TASK_META_TYPE_NOT_ALLOWED("WORKFLOW1006E", ValidationErrorOccurence.UPDATE_PI),
	ALLOWED_RECEIVERS_FOR_SUBTASKS_DEFINED("WORKFLOW1007E"),
	ALLOWED_REC_FOR_SUBTASKS_NOT_WITH_ACTIVE_SUBTASKS("WORKFLOW1008E"),
	PROPERTY_NOT_MODIFIABLE("WORKFLOW1010E", true),
	PROPERTY_DEFINED_ON_BUILDTIME("WORKFLOW1011E", true),
	AUTOCOMPLETION_RULE_ON_HUMAN_TASK("WORKFLOW1012E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	UPDATE_INTERNAL_PROPERTY("WORKFLOW1013E", true),
	WORKFLOW_TYPE_REFERENCE_NOT_ALLOWED("WORKFLOW1014E", ValidationErrorOccurence.NONE),
	CYCLES_NOT_ALLOWED_FOR_DEPENDENCY("WORKFLOW1015E"),
	MISSING_DECISION_DEFINITION("WORKFLOW1016E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	MISSING_CQL_CONDITION_MIXED("WORKFLOW1017E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	UNIQUE_TRANSITION_CODE_NECESSARY("WORKFLOW1019E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	MISSING_TRANSITION_CODE("WORKFLOW1018E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	UNIQUE_TASK_CODE_NECESSARY("WORKFLOW1020E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	DESTINATION_TASK_STATUS_NOT_ALLOWED("WORKFLOW1021E"),
	AUTOCOMPLETION_RULE_NOT_ALLOWED("WORKFLOW1022E"),
	FINISH_SUBTASKS_ON_RULE_NOT_ALLOWED("WORKFLOW1023E"),
	MISSING_CQL_CONDITION("WORKFLOW1024E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	DECISION_ON_TRANSITION_NOT_ALLOWED("WORKFLOW1025E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	START_TASK_ALLOWED_FOR_STATECHART_ONLY("WORKFLOW1026E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	REFERENCED_OBJECT_NOT_FOUND("WORKFLOW1027E", true),
	REFERENCED_OBJECT_LOGICALLY_DELETED("WORKFLOW1028E", true),
	NO_PREDEFINED_RECEIVER_ALLOWED("WORKFLOW1029E"),
	REFINEMENT_TYPE_NOT_ALLOWED_FOR_WORKFLOW_TYPE("WORKFLOW1030E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	REFINEMENT_TYPE_ONLY_ALLOWED_AT_BT("WORKFLOW1031E"),
	ALLOWED_REC_FOR_SUBTASKS_NOT_FOR_WORKFLOW_TYPE("WORKFLOW1032E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	REFERENCED_PROCESS_TYPE_WITHOUT_ACTIVE_PROCESS_DEFINITION("WORKFLOW1033E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	INVALID_VISIBILITY_FOR_REFERENCED_PROCESS_TYPE("WORKFLOW1034E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	REFERENCED_PROCESS_NOT_VISIBLE("WORKFLOW1035E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	INVALID_META_TYPE_FOR_REFERENCED_PROCESS_TYPE("WORKFLOW1036E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	NO_DECISION_FOR_NOP_AGENT("WORKFLOW1038E"),
	SKIP_CONDITION_ONLY_FOR_DEPENDENCY("WORKFLOW1039E", ValidationErrorOccurence.STATECHART_OR_BUILDTIME),
	SKIP_CONDITION_SCOPE_MANDATORY("WORKFLOW1041E"),
	FCFS_FOR_SUBTASKS_ONLY_FOR_HUMAN_TASK("WORKFLOW1042E", ValidationErrorOccurence.NONE),
	FCFS_SUBTASK_DELETION_NOT_ALLOWED("WORKFLOW1043E", ValidationErrorOccurence.UPDATE_PI),
	NO_TRANSITIONS_FOR_FCFS_SUBTASKS("WORKFLOW1044E", ValidationErrorOccurence.UPDATE_PI),
	PROPERTY_NOT_FOR_BUILDTIME_BASED_TASKS("WORKFLOW1045E", ValidationErrorOccurence.NONE),
	UPDATE_TO_WORKFLOW_TYPE_REFERENCED_NOT_ALLOWED("WORKFLOW1046E", ValidationErrorOccurence.UPDATE_PI),
	/**
	 * EVERYWHERE is passed explicitly, which matches what the one-argument constructor would have
	 * supplied anyway.
	 */
	DMNDEFINITIONTYPE_NOT_ALLOWED_ON_PROPERTY("WORKFLOW1047E", ValidationErrorOccurence.EVERYWHERE);
	
	/**
	 * Keyed by error code; HashMap accepts the null key, under which UNKNOWN is stored. Declared
	 * after the constants, so it is still null while their constructors run and they must not
	 * touch it.
	 */
	private static HashMap<String, ProcessModelValidationErrorCode> map = new HashMap<String, ProcessModelValidationErrorCode>();
	/**
	 * These initial values are always replaced, since every constructor path ends in the
	 * three-argument constructor.
	 */
	private String errorCode = null;
	private ValidationErrorOccurence validationErrorOccurence = null;
	private boolean displayTargetPropertyName = false;
	
	/**
	 * Runs after every constant has been constructed. If two constants shared a code, the later
	 * one in declaration order would overwrite the earlier one in the map.
	 */
	static
	{
		for (ProcessModelValidationErrorCode id : ProcessModelValidationErrorCode.values())
		{
			map.put(id.getErrorCode(), id);
		}
	}
	private ProcessModelValidationErrorCode()
	{
		this(null);
	}
	private ProcessModelValidationErrorCode(String errorCode)
	{
		this(errorCode, ValidationErrorOccurence.EVERYWHERE, false);
	}
	private ProcessModelValidationErrorCode(boolean displayTargetPropertyName)
	{
		// UNKNOWN is built through this path, ending with a null code, EVERYWHERE and true.
		this(null, displayTargetPropertyName);
	}
	private ProcessModelValidationErrorCode(String errorCode, boolean displayTargetPropertyName)
	{
		this(errorCode, ValidationErrorOccurence.EVERYWHERE, displayTargetPropertyName);
	}
	private ProcessModelValidationErrorCode(String errorCode, ValidationErrorOccurence validationErrorOccurence)
	{
		this(errorCode, validationErrorOccurence, false);
	}
	/**
	 * The only constructor that assigns fields; all overloads delegate here.
	 */
	private ProcessModelValidationErrorCode(String errorCode, ValidationErrorOccurence validationErrorOccurence, 
												boolean displayTargetPropertyName)
	{
		this.errorCode = errorCode;
		this.validationErrorOccurence = validationErrorOccurence;
		this.displayTargetPropertyName = displayTargetPropertyName;
	}
	/**
	 * Example: "WORKFLOW1004E" returns MULTIPLE_START_TASKS_DEFINED. A null argument finds UNKNOWN
	 * directly through the null key, while any string not in the map reaches the fallback below.
	 */
	public static ProcessModelValidationErrorCode getProcessModelValidationErrorCode(String errorCode)
	{
		ProcessModelValidationErrorCode processModelValidationErrorCode = map.get(errorCode);
		if (processModelValidationErrorCode == null)
		{
			processModelValidationErrorCode = UNKNOWN;
		}
		return processModelValidationErrorCode;
	}	
	/**
	 * Null only for UNKNOWN, the single constant declared without a code.
	 */
	public String getErrorCode()
	{
		return this.errorCode;
	}
	
	/**
	 * Returns in which situations this validation error can occur.
	 */
	ValidationErrorOccurence getValidationErrorOccurence()
	{
		// Package-private, so only code in this package can query or filter errors by occurrence.
		return validationErrorOccurence;
	}
	/**
	 * Comes from the boolean constructor argument; false for constants that omit it.
	 */
	public boolean displayTargetPropertyName()
	{
		return displayTargetPropertyName;
	}
	
	/**
	 * Also package-private. No constructor defaults to NONE; constants that state no occurrence
	 * get EVERYWHERE.
	 */
	enum ValidationErrorOccurence
	{
		NONE, REFINE, STATECHART_OR_BUILDTIME, UPDATE_PI, EVERYWHERE;
	}
}
