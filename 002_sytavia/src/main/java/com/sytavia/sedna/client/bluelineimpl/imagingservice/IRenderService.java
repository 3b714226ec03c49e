/*
 * Declares the client-side JAX-WS contract for a remote render service. Each method maps to one
 * SOAP operation: the runtime builds a proxy that packs the arguments into the named request
 * wrapper class, sends it with the given SOAPAction, and unpacks the response wrapper into the
 * return value. Every operation except GetVersionInfo takes a SessionID string, and those acting
 * on loaded content also take a ContentObjectID. The caller therefore passes these identifiers
 * along from call to call, and the interface keeps no state of its own. Each operation declares
 * its own checked fault exception type.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://sytavia.de/imagingservice/", name = "IRenderService")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface IRenderService {


    // Every @RequestWrapper and @ResponseWrapper className is a plain string that must resolve to
    // a class in this package, because the runtime builds the wrapped request and response
    // elements from those classes. Renaming a class without updating the string breaks the call at
    // runtime, not at compile time. This operation sends a full ContentObjectDescription rather
    // than an ID and returns RenderObjectInfo. The threshold is a boxed Long, so a Java caller may
    // pass null.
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

    // There is no @WebResult and the return is void, but the method is not marked one-way. The
    // call still waits for UnloadContentObjectResponse, and a server failure surfaces as the
    // declared fault exception.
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

    // Returns the same RenderObjectInfo type as loadContentObject, but the object is named by its
    // ContentObjectID string instead of being described in the request.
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

    // Sends the same PageCountDeterminationThreshold element as loadContentObject, but for an
    // object already identified by ContentObjectID. Like the other void operations, it still
    // blocks until its empty response wrapper arrives.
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

    // Takes every rendering setting as a separate parameter: a format list wrapped in
    // ArrayOfEnumTargetFormat, a PageIndex, Width, Height, DPI and a StretchType. The numbers are
    // boxed Longs, so null can be passed from Java. What the service does with a missing value is
    // decided remotely. Compare renderPage2, which bundles these settings into rp.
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

    // The only operation with no parameters at all, so it can be called without a SessionID.
    @WebMethod(operationName = "GetVersionInfo", action = "http://sytavia.de/imagingservice/IRenderService/GetVersionInfo")
    @WebResult(name = "GetVersionInfoResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetVersionInfo", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetVersionInfo")
    @ResponseWrapper(localName = "GetVersionInfoResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetVersionInfoResponse")
    public VersionInfo getVersionInfo()
        throws IRenderServiceGetVersionInfoRenderFaultFaultMessage
    ;

    // Takes only the SessionID and returns a boxed Long, so code that unboxes the result must be
    // ready for null.
    @WebMethod(operationName = "KeepAlive", action = "http://sytavia.de/imagingservice/IRenderService/KeepAlive")
    @WebResult(name = "KeepAliveResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "KeepAlive", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.KeepAlive")
    @ResponseWrapper(localName = "KeepAliveResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.KeepAliveResponse")
    public Long keepAlive(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID)
        throws IRenderServiceKeepAliveRenderFaultFaultMessage
    ;

    // The caller chooses the SessionID string and sends it, and no identifier comes back. The same
    // string is what the other operations take as SessionID.
    @WebMethod(operationName = "StartSession", action = "http://sytavia.de/imagingservice/IRenderService/StartSession")
    @RequestWrapper(localName = "StartSession", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.StartSession")
    @ResponseWrapper(localName = "StartSessionResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.StartSessionResponse")
    public void startSession(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID)
        throws IRenderServiceStartSessionRenderFaultFaultMessage
    ;

    // Takes the same SessionID string as startSession and returns nothing. A failure arrives as
    // IRenderServiceEndSessionRenderFaultFaultMessage, whose RenderFault bean is read with
    // getFaultInfo.
    @WebMethod(operationName = "EndSession", action = "http://sytavia.de/imagingservice/IRenderService/EndSession")
    @RequestWrapper(localName = "EndSession", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.EndSession")
    @ResponseWrapper(localName = "EndSessionResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.EndSessionResponse")
    public void endSession(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID)
        throws IRenderServiceEndSessionRenderFaultFaultMessage
    ;

    // Sends the whole list as one ArrayOfPenaltyColor wrapper, keyed only by SessionID and not by
    // any content object.
    @WebMethod(operationName = "SetPenaltyColors", action = "http://sytavia.de/imagingservice/IRenderService/SetPenaltyColors")
    @RequestWrapper(localName = "SetPenaltyColors", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.SetPenaltyColors")
    @ResponseWrapper(localName = "SetPenaltyColorsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.SetPenaltyColorsResponse")
    public void setPenaltyColors(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "PenaltyColors", targetNamespace = "http://sytavia.de/imagingservice/")
        ArrayOfPenaltyColor penaltyColors)
        throws IRenderServiceSetPenaltyColorsRenderFaultFaultMessage
    ;

    // Returns the same ArrayOfPenaltyColor wrapper type that setPenaltyColors accepts, so a list
    // read here can be sent back there unchanged. Callers reach the entries through that wrapper
    // class rather than a plain Java list.
    @WebMethod(operationName = "GetPenaltyColors", action = "http://sytavia.de/imagingservice/IRenderService/GetPenaltyColors")
    @WebResult(name = "GetPenaltyColorsResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetPenaltyColors", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetPenaltyColors")
    @ResponseWrapper(localName = "GetPenaltyColorsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetPenaltyColorsResponse")
    public ArrayOfPenaltyColor getPenaltyColors(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID)
        throws IRenderServiceGetPenaltyColorsRenderFaultFaultMessage
    ;

    // Sends an ArrayOfHighlightTerm for one content object and returns a String.
    // unregisterHighlights and getHighlights both take a highlight ID String alongside the same
    // session and content IDs.
    @WebMethod(operationName = "RegisterHighlights", action = "http://sytavia.de/imagingservice/IRenderService/RegisterHighlights")
    @WebResult(name = "RegisterHighlightsResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "RegisterHighlights", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RegisterHighlights")
    @ResponseWrapper(localName = "RegisterHighlightsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RegisterHighlightsResponse")
    public String registerHighlights(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "HighlightTerms", targetNamespace = "http://sytavia.de/imagingservice/")
        ArrayOfHighlightTerm highlightTerms)
        throws IRenderServiceRegisterHighlightsRenderFaultFaultMessage
    ;

    // The wire element for the third parameter is spelled highlightID, with a lowercase h, while
    // getHighlights uses HighlightID. XML element names are case-sensitive, so changing either
    // spelling changes the message the service receives.
    @WebMethod(operationName = "UnregisterHighlights", action = "http://sytavia.de/imagingservice/IRenderService/UnregisterHighlights")
    @RequestWrapper(localName = "UnregisterHighlights", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.UnregisterHighlights")
    @ResponseWrapper(localName = "UnregisterHighlightsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.UnregisterHighlightsResponse")
    public void unregisterHighlights(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "highlightID", targetNamespace = "http://sytavia.de/imagingservice/")
        String highlightID)
        throws IRenderServiceUnregisterHighlightsRenderFaultFaultMessage
    ;

    // Chooses highlights through a HighlightNavigator instead of a highlight ID. It returns the
    // same HighlightResult type as getHighlights, so both results can be handled by the same code.
    @WebMethod(operationName = "GetHighlightsForPage", action = "http://sytavia.de/imagingservice/IRenderService/GetHighlightsForPage")
    @WebResult(name = "GetHighlightsForPageResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetHighlightsForPage", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetHighlightsForPage")
    @ResponseWrapper(localName = "GetHighlightsForPageResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetHighlightsForPageResponse")
    public HighlightResult getHighlightsForPage(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "Navigator", targetNamespace = "http://sytavia.de/imagingservice/")
        HighlightNavigator navigator)
        throws IRenderServiceGetHighlightsForPageRenderFaultFaultMessage
    ;

    // Same session and content parameters as unregisterHighlights, but the third element is named
    // HighlightID with a capital H. Here a HighlightResult is returned instead of nothing.
    @WebMethod(operationName = "GetHighlights", action = "http://sytavia.de/imagingservice/IRenderService/GetHighlights")
    @WebResult(name = "GetHighlightsResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "GetHighlights", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetHighlights")
    @ResponseWrapper(localName = "GetHighlightsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.GetHighlightsResponse")
    public HighlightResult getHighlights(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "HighlightID", targetNamespace = "http://sytavia.de/imagingservice/")
        String highlightID)
        throws IRenderServiceGetHighlightsRenderFaultFaultMessage
    ;

    // Has no PageIndex parameter, unlike renderPageWithFindResults and renderPage2, so which page
    // is rendered is expressed through the HighlightNavigator. The last two arguments travel under
    // the literal element names rp and hp, which must stay as written to match the service.
    @WebMethod(operationName = "RenderPageWithHighlights", action = "http://sytavia.de/imagingservice/IRenderService/RenderPageWithHighlights")
    @WebResult(name = "RenderPageWithHighlightsResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "RenderPageWithHighlights", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPageWithHighlights")
    @ResponseWrapper(localName = "RenderPageWithHighlightsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPageWithHighlightsResponse")
    public PageInfo renderPageWithHighlights(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "Navigator", targetNamespace = "http://sytavia.de/imagingservice/")
        HighlightNavigator navigator,
        @WebParam(name = "rp", targetNamespace = "http://sytavia.de/imagingservice/")
        RenderProps rp,
        @WebParam(name = "hp", targetNamespace = "http://sytavia.de/imagingservice/")
        HighlightRenderProps hp)
        throws IRenderServiceRenderPageWithHighlightsRenderFaultFaultMessage
    ;

    // Takes a FindDescription and returns a single FindResult. findAll takes exactly the same
    // parameters but returns the ArrayOfFindResult wrapper.
    @WebMethod(operationName = "Find", action = "http://sytavia.de/imagingservice/IRenderService/Find")
    @WebResult(name = "FindResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "Find", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.Find")
    @ResponseWrapper(localName = "FindResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.FindResponse")
    public FindResult find(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "FindWhat", targetNamespace = "http://sytavia.de/imagingservice/")
        FindDescription findWhat)
        throws IRenderServiceFindRenderFaultFaultMessage
    ;

    // The ArrayOfFindResult returned here is the same type that renderPageWithFindResults accepts
    // as Hits, so this output can be passed straight into that call.
    @WebMethod(operationName = "FindAll", action = "http://sytavia.de/imagingservice/IRenderService/FindAll")
    @WebResult(name = "FindAllResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "FindAll", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.FindAll")
    @ResponseWrapper(localName = "FindAllResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.FindAllResponse")
    public ArrayOfFindResult findAll(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "FindWhat", targetNamespace = "http://sytavia.de/imagingservice/")
        FindDescription findWhat)
        throws IRenderServiceFindAllRenderFaultFaultMessage
    ;

    // The page is named by an explicit PageIndex, and the hits are carried in the request itself
    // rather than referenced by an ID registered earlier. rp and fp are sent under those literal
    // element names.
    @WebMethod(operationName = "RenderPageWithFindResults", action = "http://sytavia.de/imagingservice/IRenderService/RenderPageWithFindResults")
    @WebResult(name = "RenderPageWithFindResultsResult", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "RenderPageWithFindResults", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPageWithFindResults")
    @ResponseWrapper(localName = "RenderPageWithFindResultsResponse", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPageWithFindResultsResponse")
    public PageInfo renderPageWithFindResults(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "PageIndex", targetNamespace = "http://sytavia.de/imagingservice/")
        Long pageIndex,
        @WebParam(name = "Hits", targetNamespace = "http://sytavia.de/imagingservice/")
        ArrayOfFindResult hits,
        @WebParam(name = "rp", targetNamespace = "http://sytavia.de/imagingservice/")
        RenderProps rp,
        @WebParam(name = "fp", targetNamespace = "http://sytavia.de/imagingservice/")
        FindRenderProps fp)
        throws IRenderServiceRenderPageWithFindResultsRenderFaultFaultMessage
    ;

    // Addresses a page like renderPage, but the separate format, size, DPI and stretch parameters
    // are replaced by one rp object. Every render operation in this interface returns PageInfo.
    @WebMethod(operationName = "RenderPage2", action = "http://sytavia.de/imagingservice/IRenderService/RenderPage2")
    @WebResult(name = "RenderPage2Result", targetNamespace = "http://sytavia.de/imagingservice/")
    @RequestWrapper(localName = "RenderPage2", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPage2")
    @ResponseWrapper(localName = "RenderPage2Response", targetNamespace = "http://sytavia.de/imagingservice/", className = "com.sytavia.sedna.client.bluelineimpl.imagingservice.RenderPage2Response")
    public PageInfo renderPage2(
        @WebParam(name = "SessionID", targetNamespace = "http://sytavia.de/imagingservice/")
        String sessionID,
        @WebParam(name = "ContentObjectID", targetNamespace = "http://sytavia.de/imagingservice/")
        String contentObjectID,
        @WebParam(name = "PageIndex", targetNamespace = "http://sytavia.de/imagingservice/")
        Long pageIndex,
        @WebParam(name = "rp", targetNamespace = "http://sytavia.de/imagingservice/")
        RenderProps rp)
        throws IRenderServiceRenderPage2RenderFaultFaultMessage
    ;

}
