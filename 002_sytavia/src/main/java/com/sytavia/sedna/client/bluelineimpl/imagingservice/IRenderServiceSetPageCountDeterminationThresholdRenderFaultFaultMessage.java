/*
 * Checked exception declared by setPageCountDeterminationThreshold in IRenderService_01_00; when
 * that void call gets a RenderFault SOAP reply, JAX-WS raises this type holding the message and
 * the decoded RenderFault bean.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Passes message and cause to Exception, so the cause is reported by getCause and in stack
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
