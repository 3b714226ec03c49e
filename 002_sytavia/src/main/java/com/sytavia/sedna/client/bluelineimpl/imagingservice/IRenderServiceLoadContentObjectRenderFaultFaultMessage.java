/*
 * Checked exception declared by loadContentObject in IRenderService_01_00; JAX-WS raises it on a
 * RenderFault SOAP reply and stores the unmarshalled RenderFault bean for getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceLoadContentObjectRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceLoadContentObjectRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceLoadContentObjectRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Passes both message and cause up to Exception, so the original failure stays reachable
        // through getCause.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault
     */
    public RenderFault getFaultInfo() {
        return faultInfo;
    }

}
