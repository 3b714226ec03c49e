/*
 * Checked exception raised from find when the service returns a RenderFault. It stores the fault
 * bean that JAX-WS unmarshals, and callers get it back from getFaultInfo.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.ws.WebFault;

@WebFault(name = "RenderFault", targetNamespace = "http://sytavia.de/imagingservice/")
public class IRenderServiceFindRenderFaultFaultMessage 
    extends Exception 
{

    private RenderFault faultInfo;

    public IRenderServiceFindRenderFaultFaultMessage(String message, RenderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds a chained cause to the message and fault bean. The two constructors are the only places
     * faultInfo is assigned.
     */
    public IRenderServiceFindRenderFaultFaultMessage(String message, RenderFault faultInfo, Throwable cause) {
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
