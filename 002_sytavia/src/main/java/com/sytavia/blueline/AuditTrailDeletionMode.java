package com.sytavia.blueline;

/**
 * Specifies how an audit trail is deleted by an administrator.
 * 
 * WITHOUT_ARCHIVING: The audit trail is neither archived nor marked as archived AFTER_ARCHIVING: The given data is
 * marked as archived without archiving it before. In this case the administrator must ensure, that the given audit
 * trail was archived before by using normal archiving AFTER_ARCHIVING_PERMANENT: The given audit is archived before
 * with respect of the current CSP configuration for the given object type
 *
 */
public enum AuditTrailDeletionMode {
	WITHOUT_ARCHIVING,
	/**
	 * With this mode the data is only marked as archived. Archiving it beforehand is the
	 * administrator's task.
	 */
	AFTER_ARCHIVING,
	AFTER_ARCHIVING_PERMANENT
}
