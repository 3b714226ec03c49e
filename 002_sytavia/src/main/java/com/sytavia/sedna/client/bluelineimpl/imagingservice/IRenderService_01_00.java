/*
 * Declares the client-side JAX-WS view of the IRenderService SOAP port: a proxy implementing this
 * interface turns each method call into one wrapped SOAP operation and maps a RenderFault reply to
 * the checked exception in that method's throws clause, which differs for every method.
 * loadContentObject takes a session ID and a ContentObjectDescription and returns
 * RenderObjectInfo. getRenderObjectInfo, setPageCountDeterminationThreshold, renderPage and
 * unloadContentObject name an object only by a ContentObjectID string together with the session
 * ID. keepAlive needs only the session ID and returns a Long, while getVersionInfo takes no
 * arguments. Numeric inputs are boxed Longs, so null is a possible value for them.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name attribute sets the WSDL port type to IRenderService rather than the Java interface
 * name, and the same namespace string is repeated on every parameter, result and wrapper element
 * below, so client and server must agree on it. Each method's operationName and action give the
 * SOAP operation and its SOAPAction value. The className strings in RequestWrapper and
 * ResponseWrapper name the JAXB beans that carry parameters and results, so renaming or moving
 * those classes without editing the strings breaks marshalling at runtime rather than at compile
 * time.
 */
@WebService(name = "IRenderService", targetNamespace = "http://sytavia.de/imagingservice/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB include it in the context built for this port, so the types
    // reachable through its factory methods are known when messages are marshalled and
    // unmarshalled, even if no method signature here refers to them directly.
    ObjectFactory.class
})
public interface IRenderService_01_00 {
    // The three parameters become child elements of the LoadContentObject wrapper in the order
    // declared, and the LoadContentObjectResult element of the response is unmarshalled into the
    // returned RenderObjectInfo. The methods after this one follow the same pattern.
    // setPageCountDeterminationThreshold and unloadContentObject have no WebResult because they
    // return void. renderPage sends eight elements, from SessionID through Stretch, with
    // TargetFormats as an ArrayOfEnumTargetFormat, and returns a PageInfo. A RenderFault reply to
    // any of these methods arrives as the exception in that method's throws clause, and its
    // getFaultInfo gives the fault detail.
    @WebMethod(operationName = "LoadContentObject", action = "http://sytavia.de/imagingservice/IRenderService/LoadContentObject")
    @WebResult(name = "LoadContentObjectResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "LoadContentObject", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.LoadContentObject")
    @ResponseWrapper(localName = "LoadContentObjectResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.LoadContentObjectResponse")
    public RenderObjectInfo loadContentObject(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObject", targetNamespace = "http://sytavia.de/imagingservice/")
        ContentObjectDescription contentObject,
        @WebParam(name = "PageCountDeterminationThreshold", targetNamespace = "http://sytavia.de/imagingservice/")
        Long pageCountDeterminationThreshold)
        throws IRenderServiceLoadContentObjectRenderFaultFaultMessage
    ;

    /**
     * 
     * @param sessionID
     * @param contentObjectID
     * @return
     *     returns com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderObjectInfo
     * @throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage
     */
    @WebMethod(operationName = "GetRenderObjectInfo", action = "http://sytavia.de/imagingservice/IRenderService/GetRenderObjectInfo")
    @WebResult(name = "GetRenderObjectInfoResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetRenderObjectInfo", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetRenderObjectInfo")
    @ResponseWrapper(localName = "GetRenderObjectInfoResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetRenderObjectInfoResponse")
    public RenderObjectInfo getRenderObjectInfo(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID)
        throws IRenderServiceGetRenderObjectInfoRenderFaultFaultMessage
    ;

    /**
     * 
     * @param sessionID
     * @param contentObjectID
     * @param pageCountDeterminationThreshold
     * @throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage
     */
    @WebMethod(operationName = "SetPageCountDeterminationThreshold", action = "http://sytavia.de/imagingservice/IRenderService/SetPageCountDeterminationThreshold")
    @RequestWrapper(localName = "SetPageCountDeterminationThreshold", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.SetPageCountDeterminationThreshold")
    @ResponseWrapper(localName = "SetPageCountDeterminationThresholdResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.SetPageCountDeterminationThresholdResponse")
    public void setPageCountDeterminationThreshold(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "PageCountDeterminationThreshold", targetNamespace = "http://sytavia.de/imagingservice/")
        Long pageCountDeterminationThreshold)
        throws IRenderServiceSetPageCountDeterminationThresholdRenderFaultFaultMessage
    ;

    /**
     * 
     * @param sessionID
     * @param contentObjectID
     * @throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage
     */
    @WebMethod(operationName = "UnloadContentObject", action = "http://sytavia.de/imagingservice/IRenderService/UnloadContentObject")
    @RequestWrapper(localName = "UnloadContentObject", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.UnloadContentObject")
    @ResponseWrapper(localName = "UnloadContentObjectResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.UnloadContentObjectResponse")
    public void unloadContentObject(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID)
        throws IRenderServiceUnloadContentObjectRenderFaultFaultMessage
    ;

    /**
     * 
     * @param sessionID
     * @param contentObjectID
     * @param targetFormats
     * @param pageIndex
     * @param width
     * @param height
     * @param dpi
     * @param stretch
     * @return
     *     returns com.sytavia.sedna.client.bluelineimpl.imagingservice.PageInfo
     * @throws IRenderServiceRenderPageRenderFaultFaultMessage
     */
    @WebMethod(operationName = "RenderPage", action = "http://sytavia.de/imagingservice/IRenderService/RenderPage")
    @WebResult(name = "RenderPageResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "RenderPage", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPage")
    @ResponseWrapper(localName = "RenderPageResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPageResponse")
    public PageInfo renderPage(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "TargetFormats", targetNamespace = "http://sytavia.de/imagingservice/")
        ArrayOfEnumTargetFormat targetFormats,
        @WebParam(name = "PageIndex", targetNamespace = "http://sytavia.de/imagingservice/")
        Long pageIndex,
        @WebParam(name = "Width", targetNamespace = "http://sytavia.de/imagingservice/")
        Long width,
        @WebParam(name = "Height", targetNamespace = "http://sytavia.de/imagingservice/")
        Long height,
        @WebParam(name = "DPI", targetNamespace = "http://sytavia.de/imagingservice/")
        Long dpi,
        @WebParam(name = "Stretch", targetNamespace = "http://sytavia.de/imagingservice/")
        StretchType stretch)
        throws IRenderServiceRenderPageRenderFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns com.sytavia.sedna.client.bluelineimpl.imagingservice.VersionInfo
     * @throws IRenderServiceGetVersionInfoRenderFaultFaultMessage
     */
    @WebMethod(operationName = "GetVersionInfo", action = "http://sytavia.de/imagingservice/IRenderService/GetVersionInfo")
    @WebResult(name = "GetVersionInfoResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetVersionInfo", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetVersionInfo")
    @ResponseWrapper(localName = "GetVersionInfoResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetVersionInfoResponse")
    public VersionInfo getVersionInfo()
        throws IRenderServiceGetVersionInfoRenderFaultFaultMessage
    ;

    /**
     * 
     * @param sessionID
     * @return
     *     returns java.lang.Long
     * @throws IRenderServiceKeepAliveRenderFaultFaultMessage
     */
    @WebMethod(operationName = "KeepAlive", action = "http://sytavia.de/imagingservice/IRenderService/KeepAlive")
    @WebResult(name = "KeepAliveResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "KeepAlive", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.KeepAlive")
    @ResponseWrapper(localName = "KeepAliveResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.KeepAliveResponse")
    public Long keepAlive(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID)
        throws IRenderServiceKeepAliveRenderFaultFaultMessage
    ;

}
