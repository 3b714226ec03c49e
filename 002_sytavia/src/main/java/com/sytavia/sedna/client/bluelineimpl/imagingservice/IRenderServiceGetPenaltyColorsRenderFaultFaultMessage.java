/*
 * Represents a RenderFault reply from the imaging service as a checked exception that carries a
 * text message plus the decoded RenderFault bean, read back through getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceGetPenaltyColorsRenderFaultFaultMessage
    extends Exception
{

    /**
     * Stored as given, with no null check; getFaultInfo returns this exact reference.
     */
    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceGetPenaltyColorsRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        // Message-only form, so getCause stays null unless initCause is called later.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceGetPenaltyColorsRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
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
