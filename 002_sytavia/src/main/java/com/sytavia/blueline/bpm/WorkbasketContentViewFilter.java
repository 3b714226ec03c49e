/*
 * Gives each view filter one bit, so one integer mask can carry several filters and
 * parseIntegerToViewFilters turns it back into a set.
 */
package com.sytavia.blueline.bpm;

import java.util.HashSet;
import java.util.Set;

public enum WorkbasketContentViewFilter {// BINARY!!!
	NONE(0), FUTURE_TASKS(1), FINISHED_TASKS(2), PENDING_TASKS(4), INFO_TASKS(8), PROCESSING_TASKS(16);
	private int value = 0;

	private WorkbasketContentViewFilter(int value) {
		this.value = value;
	}

	public static Set<WorkbasketContentViewFilter> parseIntegerToViewFilters(int v) {
		Set<WorkbasketContentViewFilter> returnValueSet = new HashSet<WorkbasketContentViewFilter>();
		for (WorkbasketContentViewFilter w : WorkbasketContentViewFilter.values()) {
			// A filter joins the set when its bit is set in v, so NONE, with value 0, never joins.
			// For example, v = 5 yields FUTURE_TASKS and PENDING_TASKS.
			if ((w.value & v) > 0)
				returnValueSet.add(w);
		}
		return returnValueSet;
	}

}
