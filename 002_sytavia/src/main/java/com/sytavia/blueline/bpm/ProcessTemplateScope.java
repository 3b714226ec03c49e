package com.sytavia.blueline.bpm;

/**
 * Defines different scopes of templates:
 * - Docbase template defined in PI only for creating document
 * - Docbase template defined in task for refinement
 * - Template valid for all use cases
 */
public enum ProcessTemplateScope {
	/**
	 * ALL covers both the PI_CREATE and the REFINE use.
	 */
	PI_CREATE,
	REFINE,
	ALL
}
