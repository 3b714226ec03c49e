package com.sytavia.blueline.bpm;

/**
 * TASK_ONLY_TRANSTIVE is its own constant, so code switching on TASK_ONLY must list it too for
 * both to be handled alike.
 */
public enum ProcessInstanceScope {
	/**
	 * Access to process instance only. Tasks will be skipped.
	 * 
	 */
	PROCESS_INSTANCE_ONLY,
	/**
	 * Access to Task only. Process instance will be skipped.
	 */
	TASK_ONLY,
	/**
	 * Aceess to process instance and to the highest available task beneath the
	 * by process instance aquired parent task. Subtasks will be skipped.
	 */
	PROCESS_INSTANCE_WITH_TASK,
	/**
	 * Access to whole process instance and all other tasks (independent of
	 * REST_TASK_XXX settings).
	 */
	WHOLE_PROCESS_INSTANCE,
	/**
	 * Basically an alias for TASK_ONLY with a more meaningful name used for internal purposes.
	 */
	TASK_ONLY_TRANSTIVE
}
