/*
 * Checked exception raised from findAll when the service replies with a RenderFault. The
 * unmarshalled fault bean is kept so callers can inspect the details through getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceFindAllRenderFaultFaultMessage
    extends Exception
{

    private RenderFault faultInfo;

    public IRenderServiceFindAllRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but it also chains an underlying cause. faultInfo is set only
     * by these constructors, with no setter.
     */
    public IRenderServiceFindAllRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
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
