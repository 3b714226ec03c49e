/*
 * Read-only count of tasks, tagged with database, process type, workbasket, reminder and task
 * status, and a timestamp.
 */
package com.sytavia.blueline.bpm;

import java.util.Date;

public interface ITaskCount {

	public long getCount();

	public String getDatabaseID();

	public String getProcessTypeID();

	public ReminderStatus getReminderStatus();

	public TaskStatus getTaskStatus();

	public Date getTimestamp();

	public String getWorkbasketID();

}
