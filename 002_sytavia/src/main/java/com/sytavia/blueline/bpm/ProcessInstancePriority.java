package com.sytavia.blueline.bpm;

/**
 * Priority Levels that state the level of priority attributed to tasks.<br> 
 * The system currently recognizes four priority levels:
 * <ul>
 * 	<li>LOW (-2).</li>
 *  <li>NORMAL (0, default level).</li>
 *  <li>HIGH (2).</li>
 *  <li>URGENT (5).</li>
 * </ul> 
 * A priority value...
 * <ul>
 * 	<li>less than NORMAL (below zero) is LOW.</li>
 *  <li>equal to NORMAL (zero) is NORMAL.</li>
 *  <li>greater than NORMAL up to HIGH (up to two) is HIGH.</li>
 *  <li>greater than HIGH is URGENT.</li>
 * </ul>
 */
public enum ProcessInstancePriority {
	/**
	 * Levels are spaced unevenly, so a stored value can lie between two constants.
	 */
	LOW(-2),
	NORMAL(0),
	HIGH(2),
	URGENT(5);
	
	private int priority;

	private ProcessInstancePriority(int priority){
		this.priority = priority;
	}
	
	public int getPriority(){
		return priority;
	}
	
	/**
	 * This method returns <code>ProcessInstancePriority</code> associated with given priority level.
	 * 
	 * @param priority the priority level to be associated with the <code>ProcessInstancePriority</code> object.
	 * @return <code>ProcessInstancePriority</code> associated with given priority level.
	 * @see #getPriority()
	 */
	public static ProcessInstancePriority getProcessInstancePriority(int priority) {
		// Bounds come from the constants, so every int maps to a level. For example, -1 gives LOW,
		// 1 gives HIGH, 3 and 5 give URGENT. The result's getPriority() need not equal the input.
		if (priority < NORMAL.getPriority()) {
			return LOW;
		} else if (priority == NORMAL.getPriority()) {
			return NORMAL;
		} else if (priority <= HIGH.getPriority()) {
			return HIGH;
		}

		return URGENT;
	}
}
