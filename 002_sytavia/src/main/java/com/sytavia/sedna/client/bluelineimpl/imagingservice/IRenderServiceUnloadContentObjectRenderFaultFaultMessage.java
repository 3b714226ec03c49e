/*
 * Checked exception declared by unloadContentObject in IRenderService_01_00; a RenderFault SOAP
 * reply to that call surfaces as this type, holding the message and the decoded RenderFault bean.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceUnloadContentObjectRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceUnloadContentObjectRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceUnloadContentObjectRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Hands the cause to Exception so it is chained and shows up through getCause and in stack
        // traces.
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
