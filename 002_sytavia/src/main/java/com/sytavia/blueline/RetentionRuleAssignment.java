package com.sytavia.blueline;

/**
 * No explicit codes, so ordinals follow this declaration order.
 */
public enum RetentionRuleAssignment {

	/**
	 * No retention assignment is permitted
	 */
	NONE,
	
	/**
	 * At least one retention rule assignment is mandatory
	 */
	MANDATORY,
	
	/**
	 * Retention rule assignment is optional
	 */
	OPTIONAL;
}
