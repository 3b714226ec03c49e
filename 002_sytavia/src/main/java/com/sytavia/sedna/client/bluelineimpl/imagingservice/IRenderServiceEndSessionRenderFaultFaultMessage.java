/*
 * Checked exception that the JAX-WS runtime throws from endSession when the service answers with a
 * RenderFault. It keeps the unmarshalled fault bean, which callers read through getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceEndSessionRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * The runtime builds the exception through this message-plus-bean constructor, and faultInfo
     * is assigned only in the constructors.
     */
    public IRenderServiceEndSessionRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IRenderServiceEndSessionRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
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
