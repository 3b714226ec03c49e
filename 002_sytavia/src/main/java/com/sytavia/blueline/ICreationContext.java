package com.sytavia.blueline;

/**
 * Provides information about the context within an object was created.
 */
public interface ICreationContext {

    /**
     * Initializes the IBPMLink for this document
     *
     * @param processInstanceID the GUID of the process instance
     * @param userName          user that is logged into the process instance
     * @throws BlueLineException the BLue Line exception
     */
    public void initLink(String processInstanceID, String userName) throws BlueLineException;

    /**
     * Initializes the IBPMLINK for this document based on an existing IBPMProcessInstance
     *
     * @param processInstanceID the process instance ID
     * @throws BlueLineException the BLue Line exception
     */
    public void initLinkFromProcessInstance(String processInstanceID) throws BlueLineException;
}
