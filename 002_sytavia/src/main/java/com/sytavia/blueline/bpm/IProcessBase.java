package com.sytavia.blueline.bpm;

import com.sytavia.blueline.ISession;

import java.util.Date;
import java.util.List;

/**
 * A base interface for process related objects.
 */
public interface IProcessBase {

    /**
     * Returns the business code of this process if it exists or <code>null</code> otherwise.
     *
     * @return the business code of this object
     */
    String getCode();

    /**
     * Returns the date this process is created.
     *
     * @return the creation date
     */
    Date getCreationDate();

    /**
     * Returns the description of a process from the root task.
     *
     * @return the description
     */
    String getDescription();

    /**
     * Has the same signature as IDisplayable.getDisplayString, but IProcessBase does not extend
     * IDisplayable. Process objects therefore cannot be passed where an IDisplayable is expected
     * through this type alone.
     */
    String getDisplayString(ISession session);

    /**
     * Returns the process type of this process.
     *
     * @return the process type
     */
    IProcessType getProcessType();

    /**
     * Returns the root task definition of this process.
     *
     * @return the root task definition
     */
    ITaskDefinition getRootTaskDefinition();

    /**
     * Returns the task definition list contained in this process.
     *
     * @return the list of task definition
     */
    List<ITaskDefinition> getTaskDefinitions();
}
