/*
 * Three-value enum with no fields or methods: NONE, READ_RULES, SEARCH_RULES.
 */
package com.sytavia.blueline.security;

public enum ReadAccessRuleUsage {

	NONE, READ_RULES, SEARCH_RULES
	
}
