/*
 * Checked exception declared by getVersionInfo in IRenderService_01_00; when that call gets a
 * RenderFault SOAP reply, JAX-WS decodes the detail into a RenderFault bean and raises this type
 * holding it.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceGetVersionInfoRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IRenderServiceGetVersionInfoRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public IRenderServiceGetVersionInfoRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderFault
     */
    public RenderFault getFaultInfo() {
        // Returns the stored bean itself, not a copy, so changes through it are visible to every
        // holder of this exception.
        return faultInfo;
    }

}
