package com.sytavia.blueline.bpm;

/**
 * Scope definition for displaying the audit trail:
 * - When only the process instance should be shown
 * - When only process instance and main document should be shown
 * - When process instance and all process related documents should be shown
 */
public enum ProcessDisplayAuditTrailScope {
	/**
	 * Scopes run from narrowest to widest, and each adds documents to the one before.
	 */
	PROCESS_INSTANCE_ONLY,
	PROCESS_INSTANCE_AND_MAIN_DOCUMENT,
	PROCESS_INSTANCE_AND_DOCUMENTS
}
