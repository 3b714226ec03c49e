/*
 * Checked exception bound by @WebFault to the RenderFault SOAP fault element; JAX-WS raises it
 * with the message and the RenderFault bean decoded from the fault detail.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceUnregisterHighlightsRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceUnregisterHighlightsRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceUnregisterHighlightsRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault
     */
    public RenderFault getFaultInfo() {
        // Returns the exact bean stored by the constructor, not a copy, and null if null was
        // passed in.
        return faultInfo;
    }

}
