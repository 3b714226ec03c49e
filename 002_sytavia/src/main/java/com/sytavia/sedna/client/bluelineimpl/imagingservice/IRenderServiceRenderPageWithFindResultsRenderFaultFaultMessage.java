/*
 * Checked exception tied by @WebFault to the RenderFault SOAP fault element and namespace; JAX-WS
 * fills it with the message and the unmarshalled RenderFault bean read via getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Keeps the message and sets the chained cause, so getCause and stack traces expose the
        // lower-level failure.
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
