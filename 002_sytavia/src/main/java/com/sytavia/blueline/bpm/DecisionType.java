package com.sytavia.blueline.bpm;

/**
 * Enum describing the type of a decision.
 * 
 *
 */
public enum DecisionType {
	
	/**
	 * No {@link DecisionType} saved.
	 * 
	 * @deprecated Whenever possible, use {@link #IMPLICIT_DECISION} instead.
	 */
	@Deprecated
	NO_DECISION,

	/**
	 * The ID of the decision should be returned.
	 */
	DECISION_DEFINITION_ID,

	/**
	 * The implicit decision saved should be returned.
	 */
	IMPLICIT_DECISION;
}
