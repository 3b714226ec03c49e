/*
 * Checked exception that the JAX-WS client raises when the imaging service replies with a
 * RenderFault SOAP fault; the runtime decodes the fault detail into a RenderFault bean and passes
 * it, with a message, to one of the two constructors.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceGetHighlightsForPageRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceGetHighlightsForPageRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceGetHighlightsForPageRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault
     */
    public RenderFault getFaultInfo() {
        // Returns the same RenderFault reference handed to the constructor, or null if null was
        // passed.
        return faultInfo;
    }

}
