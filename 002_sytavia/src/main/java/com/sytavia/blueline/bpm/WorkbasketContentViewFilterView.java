/*
 * Gives each view filter view one bit, so an integer mask decodes into a set of views through the
 * static parser.
 */
package com.sytavia.blueline.bpm;

import java.util.HashSet;
import java.util.Set;

public enum WorkbasketContentViewFilterView {
    NONE(0), CURRENT_TASKS(1), FOLLOW_UP_TASKS(2), COMPLETED_TASKS(4), INFO_TASKS(8), PROCESSING_TASKS(16), FUTURE_TASKS(32);
    private int value = 0;

    private WorkbasketContentViewFilterView(int val) {
	value = val;
    }

    public static Set<WorkbasketContentViewFilterView> parseIntToWorkbasketContentViewFilterViewSet(int v) {
	Set<WorkbasketContentViewFilterView> set = new HashSet();
	for (WorkbasketContentViewFilterView w : WorkbasketContentViewFilterView.values()) {
	    // A view joins the set only if its bit is set, so v = 0 gives an empty set and NONE never
	    // joins. For example, v = 34 gives FOLLOW_UP_TASKS (2) and FUTURE_TASKS (32).
	    if ((w.value & v) > 0)
		set.add(w);
	}
	return set;
    }

}
