/*
 * Checked exception that JAX-WS maps to the RenderFault SOAP fault through @WebFault; it holds the
 * message and the RenderFault bean decoded from the fault detail.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceRenderPage2RenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceRenderPage2RenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceRenderPage2RenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Chains the cause through Exception, so getCause returns it and stack traces print it
        // under this exception.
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
