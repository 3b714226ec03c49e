package com.sytavia.blueline.bpm;

/**
 * Contains all possible target types of process model validation elements.
 */
public enum ProcessModelValidationTargetType {

	/**
	 * UNKNOWN is declared first, so it has ordinal zero.
	 */
	UNKNOWN,
	TASK,
	TASK_DEFINITION,
	DEPENDENCY_TRANSITION,
	STATECHART_TRANSITION,
	DECISION_DEFINITION,
	RECEIVER_DEFINITION,
	PROCESS_TYPE,
	WORKBASKET,
	ORGA_ELEMENT,
	AGENT_DEFINITION
}
