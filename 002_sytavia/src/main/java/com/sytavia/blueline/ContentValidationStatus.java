/*
 * Enumerates results of validating stored content against its hash value.
 */
package com.sytavia.blueline;

public enum ContentValidationStatus {
	UNKNOWN,
	OK,
	NO_HASHVALUE,
	HASHALGORITHM_NOT_FOUND,
	HASHVALUE_DOES_NOT_MATCH,
	CONTENT_NOT_FOUND
}
