package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRefreshableObject;

import java.util.Date;

/**
 * Adds status, activation date and receiver flags to IProcessBase. It declares no setters and no
 * commit(), so it is read-only through this interface.
 */
public interface IProcessDefinition extends IProcessBase, IIdentifiableObject, IRefreshableObject, IOwned, INameable {

    /**
     * Returns date and time this process definition is activated for process creation
     *
     * @return a {@link Date} instance representing activation date
     */
    Date getActivationDate();

    /**
     * Returns the status of the process definition
     *
     * @return the {@link ProcessDefinitionStatus} value of the process definition status
     */
    ProcessDefinitionStatus getStatus();

    boolean isStartupReceiverForCreateNecessary();

    boolean isRootReceiverForCreateNecessary();

    boolean getHideStartupReceiverSelection();

    boolean getAutoDetermineStartupReceiver();
}
