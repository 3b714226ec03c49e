/*
 * Checked exception matched by @WebFault to the RenderFault SOAP fault element; it carries a
 * message and the RenderFault bean that JAX-WS decodes from the fault detail.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceSetPenaltyColorsRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceSetPenaltyColorsRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        // Message-only form; getCause stays null unless initCause is called later, and the bean is
        // kept unchanged.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceSetPenaltyColorsRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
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
