/*
 * Same constants as ReadAccessRuleUsage, plus WRITE_RULES; no fields or methods.
 */
package com.sytavia.blueline.security;

public enum WriteAccessRuleUsage {

	NONE, READ_RULES, WRITE_RULES, SEARCH_RULES
	
}
