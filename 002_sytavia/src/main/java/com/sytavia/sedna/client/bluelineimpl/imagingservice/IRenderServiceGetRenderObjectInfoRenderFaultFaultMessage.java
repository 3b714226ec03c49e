/*
 * Checked exception that IRenderService_01_00 declares for getRenderObjectInfo; JAX-WS builds it
 * from a RenderFault SOAP reply so the caller can read the fault detail through getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        // Handing cause to the superclass makes it the chained cause that getCause and stack
        // traces report.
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
