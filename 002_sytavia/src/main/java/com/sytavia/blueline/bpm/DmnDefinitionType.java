package com.sytavia.blueline.bpm;

/**
 * Enumeration of all Dmn definition types.
 * 
 *
 */
public enum DmnDefinitionType {

	/**
	 * The preceding decision definition
	 */
	DECISION,
	/**
	 * The log entry for the all input variables which have been set during processing and which are required in the output table of the calculation.
	 */
	DECISION_DESCRIPTOR,
	/**
	 * The log entry for the receiving role classes and users of the task step.
	 */
	RECEIVER,
	/**
	 * The log entry for the descriptor inputs of the preceding decision definition.
	 */
	DESCRIPTOR,
	/**
	 * The log entry for the all set variables which have been set during processing and which are required in the output table of the calculation.
	 */
	VALUE,
	/**
	 * The order of the selection (the quota principle).
	 */
	QUOTA;

}
