package com.sytavia.blueline.security;

/**
 * Whom a security entry targets. GENERIC is the one value that names no element of the
 * organisation.
 */
public enum SecurityIdentifierType {
	/** the type is unknown or undefined */
	UNKNOWN,
	/** the security entry is related to a person */
	PERSON,
	/** the security entry is related to a role */
	ROLE,
	/** the security entry is related to a unit */
	UNIT,
	/** the security entry is related to a group */
	GROUP,
	/** the security entry is related to everyone */
	EVERYONE,
	/** the security entry is related to the administrators */
	ADMINS,
	/** the security entry is related to the owner */
	OWNER,
	/** just a security flag not targeted at any element in the organization */
	GENERIC;
}
