package com.sytavia.blueline.security;

/**
 * The kind of a security entry. UNKNOWN covers any type that is not defined.
 */
public enum SecurityEntryType {
	/** the type is unknown or undefined */
	UNKNOWN,
	/** the entry allows access to a user, group etc. */
	ALLOW,
	/** the entry explicitly denies access */
	DENY,
	/** delegation rights; not available with client access rights */
	DELEGATE,
	/**
	 * in combination with a delegation the entry denies access explicitly for
	 * the substitution administrator; not available with client access rights
	 */
	DENY_SA_DELEGATE;
}
