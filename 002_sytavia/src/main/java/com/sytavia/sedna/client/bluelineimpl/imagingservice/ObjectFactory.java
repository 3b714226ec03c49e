/*
 * Builds the JAXB objects that the imaging service client sends and receives. The plain factory
 * methods return fresh beans from their no-argument constructors. Each element factory wraps a
 * value in a JAXBElement that carries one of the static QNames, a declared type and a scope class.
 * All QNames share the single NS namespace, and one QName serves every scope that uses the same
 * local name, so only the scope class tells, for example, a Position inside FindResult from one
 * inside Highlight. The class keeps no instance state.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The JAXB registry of this package: a factory method per bean the client creates, and one
 * element declaration per {@code @XmlElementRef} field, scoped to the class that holds the field,
 * so that JAXB can read and write those optional, nillable elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name below is built from this namespace, and XML compares namespace URIs as
     * exact strings, so changing it changes every element this factory declares.
     */
    private final static String NS = "http://sytavia.de/imagingservice/";

    /**
     * Each QName pairs NS with a local name. QName is immutable, so a single static instance is
     * reused by every wrapper built with that name.
     */
    private final static QName _ContentObject_QNAME = new QName(NS, "ContentObject");
    private final static QName _ContentObjectID_QNAME = new QName(NS, "ContentObjectID");
    /**
     * Details and Source are used only inside RenderFault, both as String elements.
     */
    private final static QName _Details_QNAME = new QName(NS, "Details");
    private final static QName _FileNameExtension_QNAME = new QName(NS, "FileNameExtension");
    /**
     * FindAllResult carries an ArrayOfFindResult, while FindResult, two lines down, carries a
     * single FindResult bean; the distinct local names give each response class its own element.
     */
    private final static QName _FindAllResult_QNAME = new QName(NS, "FindAllResult");
    private final static QName _FindResult_QNAME = new QName(NS, "FindResult");
    private final static QName _FindWhat_QNAME = new QName(NS, "FindWhat");
    /**
     * FocussedHit takes the FindResult bean type as its value inside FindRenderProps, so a result
     * received from a find has the right type to be passed here.
     */
    private final static QName _FocussedHit_QNAME = new QName(NS, "FocussedHit");
    private final static QName _GetHighlightsForPageResult_QNAME = new QName(NS, "GetHighlightsForPageResult");
    private final static QName _GetHighlightsResult_QNAME = new QName(NS, "GetHighlightsResult");
    private final static QName _GetPenaltyColorsResult_QNAME = new QName(NS, "GetPenaltyColorsResult");
    private final static QName _GetRenderObjectInfoResult_QNAME = new QName(NS, "GetRenderObjectInfoResult");
    private final static QName _GetVersionInfoResult_QNAME = new QName(NS, "GetVersionInfoResult");
    /**
     * Handle appears only in RenderObjectInfo, as a String.
     */
    private final static QName _Handle_QNAME = new QName(NS, "Handle");
    /**
     * HighlightID with a capital H is used in GetHighlights and HighlightNavigator; highlightID
     * further down is a separate name, because XML names are case-sensitive.
     */
    private final static QName _HighlightID_QNAME = new QName(NS, "HighlightID");
    private final static QName _HighlightTerms_QNAME = new QName(NS, "HighlightTerms");
    private final static QName _Highlights_QNAME = new QName(NS, "Highlights");
    private final static QName _Hits_QNAME = new QName(NS, "Hits");
    private final static QName _LoadContentObjectResult_QNAME = new QName(NS, "LoadContentObjectResult");
    private final static QName _Navigator_QNAME = new QName(NS, "Navigator");
    /**
     * PenaltyColors names the request element of SetPenaltyColors, whereas GetPenaltyColorsResult
     * names the response element; both wrap ArrayOfPenaltyColor.
     */
    private final static QName _PenaltyColors_QNAME = new QName(NS, "PenaltyColors");
    /**
     * Position takes a different declared type per scope: FindPosition inside FindResult,
     * HighlightPosition inside Highlight and HighlightNavigator. The scope class is what lets one
     * QName carry both types.
     */
    private final static QName _Position_QNAME = new QName(NS, "Position");
    /**
     * Rectangle likewise maps to FindRectangle inside FindResult and to HighlightRectangle inside
     * Highlight.
     */
    private final static QName _Rectangle_QNAME = new QName(NS, "Rectangle");
    private final static QName _RegisterHighlightsResult_QNAME = new QName(NS, "RegisterHighlightsResult");
    /**
     * RenderLibrary appears only in RenderObjectInfo, as a String.
     */
    private final static QName _RenderLibrary_QNAME = new QName(NS, "RenderLibrary");
    private final static QName _RenderPage2Result_QNAME = new QName(NS, "RenderPage2Result");
    private final static QName _RenderPageResult_QNAME = new QName(NS, "RenderPageResult");
    private final static QName _RenderPageWithFindResultsResult_QNAME = new QName(NS, "RenderPageWithFindResultsResult");
    private final static QName _RenderPageWithHighlightsResult_QNAME = new QName(NS, "RenderPageWithHighlightsResult");
    private final static QName _RequestedHighlight_QNAME = new QName(NS, "RequestedHighlight");
    /**
     * SessionID is shared by many request classes, from StartSession to UnregisterHighlights; each
     * gets its own String-typed declaration built on this one QName.
     */
    private final static QName _SessionID_QNAME = new QName(NS, "SessionID");
    private final static QName _Source_QNAME = new QName(NS, "Source");
    private final static QName _StartPosition_QNAME = new QName(NS, "StartPosition");
    /**
     * StorageLocatorURL is a single String in RenderObjectInfo, while StorageLocatorURLs below is
     * an ArrayOfstring in ContentObjectDescription; only the trailing s separates the two names.
     */
    private final static QName _StorageLocatorURL_QNAME = new QName(NS, "StorageLocatorURL");
    private final static QName _StorageLocatorURLs_QNAME = new QName(NS, "StorageLocatorURLs");
    /**
     * StreamPath, StreamURL and TargetMimeType are all String elements of PageInfo, the bean that
     * each of the four page-render responses wraps.
     */
    private final static QName _StreamPath_QNAME = new QName(NS, "StreamPath");
    private final static QName _StreamURL_QNAME = new QName(NS, "StreamURL");
    /**
     * TargetFormat is the name used inside RenderProps and TargetFormats the one used inside
     * RenderPage; both hold an ArrayOfEnumTargetFormat even though the first name is singular.
     */
    private final static QName _TargetFormat_QNAME = new QName(NS, "TargetFormat");
    private final static QName _TargetFormats_QNAME = new QName(NS, "TargetFormats");
    private final static QName _TargetMimeType_QNAME = new QName(NS, "TargetMimeType");
    /**
     * Text is a String element in FindDescription, FindResult, Highlight and HighlightTerm.
     */
    private final static QName _Text_QNAME = new QName(NS, "Text");
    private final static QName _Version_QNAME = new QName(NS, "Version");
    /**
     * fp is used only in RenderPageWithFindResults, with a FindRenderProps value.
     */
    private final static QName _fp_QNAME = new QName(NS, "fp");
    /**
     * Lower-case highlightID is used only by UnregisterHighlights; swapping in the HighlightID
     * QName would produce a different element name.
     */
    private final static QName _highlightID_QNAME = new QName(NS, "highlightID");
    /**
     * hp is used only in RenderPageWithHighlights, with a HighlightRenderProps value.
     */
    private final static QName _hp_QNAME = new QName(NS, "hp");
    /**
     * rp carries RenderProps in RenderPage2, RenderPageWithFindResults and
     * RenderPageWithHighlights, so those three render requests share one properties type.
     */
    private final static QName _rp_QNAME = new QName(NS, "rp");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.sytavia.sedna.client.bluelineimpl.imagingservice
     */
    public ObjectFactory() {
    }

    /**
     * Each plain factory below only calls the no-argument constructor, so its result is the same
     * as a direct new, with every property at its default; each call yields a new object.
     */
    public ArrayOfEnumTargetFormat createArrayOfEnumTargetFormat() {
        return new ArrayOfEnumTargetFormat();
    }

    /**
     * ArrayOfFindResult is both the FindAllResult of FindAllResponse and the Hits of
     * RenderPageWithFindResults, so one list type fits both places.
     */
    public ArrayOfFindResult createArrayOfFindResult() {
        return new ArrayOfFindResult();
    }

    /**
     * A FindDescription is the FindWhat value of both Find and FindAll, and it has optional
     * StartPosition and Text elements.
     */
    public FindDescription createFindDescription() {
        return new FindDescription();
    }

    /**
     * FindPosition is the declared type of StartPosition in FindDescription and of Position in
     * FindResult.
     */
    public FindPosition createFindPosition() {
        return new FindPosition();
    }

    /**
     * FindRectangle is declared only as the Rectangle of FindResult.
     */
    public FindRectangle createFindRectangle() {
        return new FindRectangle();
    }

    /**
     * FindRenderProps is declared as fp in RenderPageWithFindResults and has an optional
     * FocussedHit.
     */
    public FindRenderProps createFindRenderProps() {
        return new FindRenderProps();
    }

    /**
     * FindResult is the value of FindResponse's FindResult element and of FocussedHit, and it has
     * Position, Rectangle and Text elements.
     */
    public FindResult createFindResult() {
        return new FindResult();
    }

    /**
     * HighlightNavigator is the Navigator value of both GetHighlightsForPage and
     * RenderPageWithHighlights, with optional HighlightID and Position elements.
     */
    public HighlightNavigator createHighlightNavigator() {
        return new HighlightNavigator();
    }

    /**
     * This no-argument method returns a bean; the one-argument method of the same name further
     * down returns a JAXBElement instead, so the argument list alone decides which one runs.
     */
    public HighlightPosition createHighlightPosition() {
        return new HighlightPosition();
    }

    /**
     * HighlightRenderProps is declared as hp in RenderPageWithHighlights.
     */
    public HighlightRenderProps createHighlightRenderProps() {
        return new HighlightRenderProps();
    }

    /**
     * A HighlightTerm has an optional Text element; terms reach RegisterHighlights as an
     * ArrayOfHighlightTerm.
     */
    public HighlightTerm createHighlightTerm() {
        return new HighlightTerm();
    }

    /**
     * The penalty color elements declare ArrayOfPenaltyColor, not this bean, as their type.
     */
    public PenaltyColor createPenaltyColor() {
        return new PenaltyColor();
    }

    /**
     * RenderProps is the rp value and has an optional TargetFormat list.
     */
    public RenderProps createRenderProps() {
        return new RenderProps();
    }

    /**
     * Each element factory from here on wraps value with a fixed QName, declared type and scope.
     * Passing null gives a JAXBElement whose isNil() is true, which JAXB writes as a nil element
     * instead of leaving it out. Example: createContentObjectDescriptionContentObjectID("42")
     * yields a ContentObjectID element in NS with the value "42", scoped to
     * ContentObjectDescription.
     */
    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = ContentObjectDescription.class)
    public JAXBElement<String> createContentObjectDescriptionContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, ContentObjectDescription.class, value);
    }

    /**
     * The extension string is wrapped exactly as given; no dot is added and no case is changed.
     */
    @XmlElementDecl(namespace = NS, name = "FileNameExtension", scope = ContentObjectDescription.class)
    public JAXBElement<String> createContentObjectDescriptionFileNameExtension(String value) {
        return new JAXBElement<String>(_FileNameExtension_QNAME, String.class, ContentObjectDescription.class, value);
    }

    /**
     * StorageLocatorURLs takes a whole ArrayOfstring, whose getString() creates its list on first
     * call, so that getter does not return null.
     */
    @XmlElementDecl(namespace = NS, name = "StorageLocatorURLs", scope = ContentObjectDescription.class)
    public JAXBElement<ArrayOfstring> createContentObjectDescriptionStorageLocatorURLs(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_StorageLocatorURLs_QNAME, ArrayOfstring.class, ContentObjectDescription.class, value);
    }

    /**
     * EndSession, KeepAlive and StartSession each declare only a SessionID element here.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = EndSession.class)
    public JAXBElement<String> createEndSessionSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, EndSession.class, value);
    }

    /**
     * Find and FindAll declare the same three names, SessionID, ContentObjectID and FindWhat, but
     * each needs its own method because the scope class is part of the declaration.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = Find.class)
    public JAXBElement<String> createFindSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, Find.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = Find.class)
    public JAXBElement<String> createFindContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, Find.class, value);
    }

    /**
     * The declared type FindDescription tells JAXB which bean to build when reading FindWhat; a
     * value of a subclass would be written with an xsi:type attribute.
     */
    @XmlElementDecl(namespace = NS, name = "FindWhat", scope = Find.class)
    public JAXBElement<FindDescription> createFindFindWhat(FindDescription value) {
        return new JAXBElement<FindDescription>(_FindWhat_QNAME, FindDescription.class, Find.class, value);
    }

    /**
     * The FindAll declarations mirror those of Find above and differ only in the scope class
     * passed as the third argument.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = FindAll.class)
    public JAXBElement<String> createFindAllSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, FindAll.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = FindAll.class)
    public JAXBElement<String> createFindAllContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, FindAll.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "FindWhat", scope = FindAll.class)
    public JAXBElement<FindDescription> createFindAllFindWhat(FindDescription value) {
        return new JAXBElement<FindDescription>(_FindWhat_QNAME, FindDescription.class, FindAll.class, value);
    }

    /**
     * FindAllResponse returns an ArrayOfFindResult list, whereas FindResponse below returns a
     * single FindResult bean.
     */
    @XmlElementDecl(namespace = NS, name = "FindAllResult", scope = FindAllResponse.class)
    public JAXBElement<ArrayOfFindResult> createFindAllResponseFindAllResult(ArrayOfFindResult value) {
        return new JAXBElement<ArrayOfFindResult>(_FindAllResult_QNAME, ArrayOfFindResult.class, FindAllResponse.class, value);
    }

    /**
     * StartPosition reuses FindPosition, the type a FindResult reports as its Position, so a
     * position read from one result has the right type to serve as a start here.
     */
    @XmlElementDecl(namespace = NS, name = "StartPosition", scope = FindDescription.class)
    public JAXBElement<FindPosition> createFindDescriptionStartPosition(FindPosition value) {
        return new JAXBElement<FindPosition>(_StartPosition_QNAME, FindPosition.class, FindDescription.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Text", scope = FindDescription.class)
    public JAXBElement<String> createFindDescriptionText(String value) {
        return new JAXBElement<String>(_Text_QNAME, String.class, FindDescription.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "FocussedHit", scope = FindRenderProps.class)
    public JAXBElement<FindResult> createFindRenderPropsFocussedHit(FindResult value) {
        return new JAXBElement<FindResult>(_FocussedHit_QNAME, FindResult.class, FindRenderProps.class, value);
    }

    /**
     * Here the element name and its value type are both FindResult: the QName gives the element
     * name and the class gives the content type.
     */
    @XmlElementDecl(namespace = NS, name = "FindResult", scope = FindResponse.class)
    public JAXBElement<FindResult> createFindResponseFindResult(FindResult value) {
        return new JAXBElement<FindResult>(_FindResult_QNAME, FindResult.class, FindResponse.class, value);
    }

    /**
     * Position inside FindResult is declared as FindPosition; the same QName inside Highlight maps
     * to HighlightPosition, and the scope keeps the two apart when reading.
     */
    @XmlElementDecl(namespace = NS, name = "Position", scope = FindResult.class)
    public JAXBElement<FindPosition> createFindResultPosition(FindPosition value) {
        return new JAXBElement<FindPosition>(_Position_QNAME, FindPosition.class, FindResult.class, value);
    }

    /**
     * Rectangle here is FindRectangle, not HighlightRectangle.
     */
    @XmlElementDecl(namespace = NS, name = "Rectangle", scope = FindResult.class)
    public JAXBElement<FindRectangle> createFindResultRectangle(FindRectangle value) {
        return new JAXBElement<FindRectangle>(_Rectangle_QNAME, FindRectangle.class, FindResult.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Text", scope = FindResult.class)
    public JAXBElement<String> createFindResultText(String value) {
        return new JAXBElement<String>(_Text_QNAME, String.class, FindResult.class, value);
    }

    /**
     * GetHighlights declares SessionID, ContentObjectID and the capital-H HighlightID.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = GetHighlights.class)
    public JAXBElement<String> createGetHighlightsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, GetHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = GetHighlights.class)
    public JAXBElement<String> createGetHighlightsContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, GetHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "HighlightID", scope = GetHighlights.class)
    public JAXBElement<String> createGetHighlightsHighlightID(String value) {
        return new JAXBElement<String>(_HighlightID_QNAME, String.class, GetHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "SessionID", scope = GetHighlightsForPage.class)
    public JAXBElement<String> createGetHighlightsForPageSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, GetHighlightsForPage.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = GetHighlightsForPage.class)
    public JAXBElement<String> createGetHighlightsForPageContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, GetHighlightsForPage.class, value);
    }

    /**
     * Navigator wraps a HighlightNavigator; RenderPageWithHighlights declares the same name and
     * type in its own scope.
     */
    @XmlElementDecl(namespace = NS, name = "Navigator", scope = GetHighlightsForPage.class)
    public JAXBElement<HighlightNavigator> createGetHighlightsForPageNavigator(HighlightNavigator value) {
        return new JAXBElement<HighlightNavigator>(_Navigator_QNAME, HighlightNavigator.class, GetHighlightsForPage.class, value);
    }

    /**
     * Both highlight responses wrap a HighlightResult, under the names GetHighlightsForPageResult
     * and GetHighlightsResult.
     */
    @XmlElementDecl(namespace = NS, name = "GetHighlightsForPageResult", scope = GetHighlightsForPageResponse.class)
    public JAXBElement<HighlightResult> createGetHighlightsForPageResponseGetHighlightsForPageResult(HighlightResult value) {
        return new JAXBElement<HighlightResult>(_GetHighlightsForPageResult_QNAME, HighlightResult.class, GetHighlightsForPageResponse.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "GetHighlightsResult", scope = GetHighlightsResponse.class)
    public JAXBElement<HighlightResult> createGetHighlightsResponseGetHighlightsResult(HighlightResult value) {
        return new JAXBElement<HighlightResult>(_GetHighlightsResult_QNAME, HighlightResult.class, GetHighlightsResponse.class, value);
    }

    /**
     * GetPenaltyColors declares only SessionID here.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = GetPenaltyColors.class)
    public JAXBElement<String> createGetPenaltyColorsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, GetPenaltyColors.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "GetPenaltyColorsResult", scope = GetPenaltyColorsResponse.class)
    public JAXBElement<ArrayOfPenaltyColor> createGetPenaltyColorsResponseGetPenaltyColorsResult(ArrayOfPenaltyColor value) {
        return new JAXBElement<ArrayOfPenaltyColor>(_GetPenaltyColorsResult_QNAME, ArrayOfPenaltyColor.class, GetPenaltyColorsResponse.class, value);
    }

    /**
     * GetRenderObjectInfo declares SessionID and ContentObjectID.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = GetRenderObjectInfo.class)
    public JAXBElement<String> createGetRenderObjectInfoSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, GetRenderObjectInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = GetRenderObjectInfo.class)
    public JAXBElement<String> createGetRenderObjectInfoContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, GetRenderObjectInfo.class, value);
    }

    /**
     * GetRenderObjectInfoResult and LoadContentObjectResult both wrap RenderObjectInfo, so either
     * response yields the same bean type.
     */
    @XmlElementDecl(namespace = NS, name = "GetRenderObjectInfoResult", scope = GetRenderObjectInfoResponse.class)
    public JAXBElement<RenderObjectInfo> createGetRenderObjectInfoResponseGetRenderObjectInfoResult(RenderObjectInfo value) {
        return new JAXBElement<RenderObjectInfo>(_GetRenderObjectInfoResult_QNAME, RenderObjectInfo.class, GetRenderObjectInfoResponse.class, value);
    }

    /**
     * VersionInfo is the value type here and, further down, also the scope of its own Version
     * element.
     */
    @XmlElementDecl(namespace = NS, name = "GetVersionInfoResult", scope = GetVersionInfoResponse.class)
    public JAXBElement<VersionInfo> createGetVersionInfoResponseGetVersionInfoResult(VersionInfo value) {
        return new JAXBElement<VersionInfo>(_GetVersionInfoResult_QNAME, VersionInfo.class, GetVersionInfoResponse.class, value);
    }

    /**
     * This one-argument method returns a JAXBElement for Position inside Highlight, unlike the
     * no-argument method of the same name that returns a bare bean; a call with null still
     * resolves here, because the other method takes no argument.
     */
    @XmlElementDecl(namespace = NS, name = "Position", scope = Highlight.class)
    public JAXBElement<HighlightPosition> createHighlightPosition(HighlightPosition value) {
        return new JAXBElement<HighlightPosition>(_Position_QNAME, HighlightPosition.class, Highlight.class, value);
    }

    /**
     * Rectangle inside Highlight is declared as HighlightRectangle.
     */
    @XmlElementDecl(namespace = NS, name = "Rectangle", scope = Highlight.class)
    public JAXBElement<HighlightRectangle> createHighlightRectangle(HighlightRectangle value) {
        return new JAXBElement<HighlightRectangle>(_Rectangle_QNAME, HighlightRectangle.class, Highlight.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Text", scope = Highlight.class)
    public JAXBElement<String> createHighlightText(String value) {
        return new JAXBElement<String>(_Text_QNAME, String.class, Highlight.class, value);
    }

    /**
     * HighlightID inside HighlightNavigator uses the capital-H QName, the same one GetHighlights
     * uses.
     */
    @XmlElementDecl(namespace = NS, name = "HighlightID", scope = HighlightNavigator.class)
    public JAXBElement<String> createHighlightNavigatorHighlightID(String value) {
        return new JAXBElement<String>(_HighlightID_QNAME, String.class, HighlightNavigator.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Position", scope = HighlightNavigator.class)
    public JAXBElement<HighlightPosition> createHighlightNavigatorPosition(HighlightPosition value) {
        return new JAXBElement<HighlightPosition>(_Position_QNAME, HighlightPosition.class, HighlightNavigator.class, value);
    }

    /**
     * HighlightResult has both a Highlights list of type ArrayOfHighlight and a single
     * RequestedHighlight of type Highlight.
     */
    @XmlElementDecl(namespace = NS, name = "Highlights", scope = HighlightResult.class)
    public JAXBElement<ArrayOfHighlight> createHighlightResultHighlights(ArrayOfHighlight value) {
        return new JAXBElement<ArrayOfHighlight>(_Highlights_QNAME, ArrayOfHighlight.class, HighlightResult.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "RequestedHighlight", scope = HighlightResult.class)
    public JAXBElement<Highlight> createHighlightResultRequestedHighlight(Highlight value) {
        return new JAXBElement<Highlight>(_RequestedHighlight_QNAME, Highlight.class, HighlightResult.class, value);
    }

    /**
     * Text is the only element HighlightTerm declares here.
     */
    @XmlElementDecl(namespace = NS, name = "Text", scope = HighlightTerm.class)
    public JAXBElement<String> createHighlightTermText(String value) {
        return new JAXBElement<String>(_Text_QNAME, String.class, HighlightTerm.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "SessionID", scope = KeepAlive.class)
    public JAXBElement<String> createKeepAliveSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, KeepAlive.class, value);
    }

    /**
     * LoadContentObject declares SessionID and ContentObject; the latter wraps a
     * ContentObjectDescription, whose own elements are declared at the top of this list.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = LoadContentObject.class)
    public JAXBElement<String> createLoadContentObjectSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, LoadContentObject.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObject", scope = LoadContentObject.class)
    public JAXBElement<ContentObjectDescription> createLoadContentObjectContentObject(ContentObjectDescription value) {
        return new JAXBElement<ContentObjectDescription>(_ContentObject_QNAME, ContentObjectDescription.class, LoadContentObject.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "LoadContentObjectResult", scope = LoadContentObjectResponse.class)
    public JAXBElement<RenderObjectInfo> createLoadContentObjectResponseLoadContentObjectResult(RenderObjectInfo value) {
        return new JAXBElement<RenderObjectInfo>(_LoadContentObjectResult_QNAME, RenderObjectInfo.class, LoadContentObjectResponse.class, value);
    }

    /**
     * PageInfo's StreamPath, StreamURL and TargetMimeType are wrapped one by one, so any one of
     * them can be set while the others stay null.
     */
    @XmlElementDecl(namespace = NS, name = "StreamPath", scope = PageInfo.class)
    public JAXBElement<String> createPageInfoStreamPath(String value) {
        return new JAXBElement<String>(_StreamPath_QNAME, String.class, PageInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "StreamURL", scope = PageInfo.class)
    public JAXBElement<String> createPageInfoStreamURL(String value) {
        return new JAXBElement<String>(_StreamURL_QNAME, String.class, PageInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "TargetMimeType", scope = PageInfo.class)
    public JAXBElement<String> createPageInfoTargetMimeType(String value) {
        return new JAXBElement<String>(_TargetMimeType_QNAME, String.class, PageInfo.class, value);
    }

    /**
     * RegisterHighlights declares SessionID, ContentObjectID and HighlightTerms.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = RegisterHighlights.class)
    public JAXBElement<String> createRegisterHighlightsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, RegisterHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RegisterHighlights.class)
    public JAXBElement<String> createRegisterHighlightsContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RegisterHighlights.class, value);
    }

    /**
     * HighlightTerms wraps an ArrayOfHighlightTerm, not single HighlightTerm beans.
     */
    @XmlElementDecl(namespace = NS, name = "HighlightTerms", scope = RegisterHighlights.class)
    public JAXBElement<ArrayOfHighlightTerm> createRegisterHighlightsHighlightTerms(ArrayOfHighlightTerm value) {
        return new JAXBElement<ArrayOfHighlightTerm>(_HighlightTerms_QNAME, ArrayOfHighlightTerm.class, RegisterHighlights.class, value);
    }

    /**
     * RegisterHighlightsResult is a plain String.
     */
    @XmlElementDecl(namespace = NS, name = "RegisterHighlightsResult", scope = RegisterHighlightsResponse.class)
    public JAXBElement<String> createRegisterHighlightsResponseRegisterHighlightsResult(String value) {
        return new JAXBElement<String>(_RegisterHighlightsResult_QNAME, String.class, RegisterHighlightsResponse.class, value);
    }

    /**
     * RenderFault has Details and Source, both Strings; these two QNames are used nowhere else.
     */
    @XmlElementDecl(namespace = NS, name = "Details", scope = RenderFault.class)
    public JAXBElement<String> createRenderFaultDetails(String value) {
        return new JAXBElement<String>(_Details_QNAME, String.class, RenderFault.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Source", scope = RenderFault.class)
    public JAXBElement<String> createRenderFaultSource(String value) {
        return new JAXBElement<String>(_Source_QNAME, String.class, RenderFault.class, value);
    }

    /**
     * RenderObjectInfo declares four String elements: ContentObjectID, Handle, RenderLibrary and
     * StorageLocatorURL.
     */
    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RenderObjectInfo.class)
    public JAXBElement<String> createRenderObjectInfoContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RenderObjectInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Handle", scope = RenderObjectInfo.class)
    public JAXBElement<String> createRenderObjectInfoHandle(String value) {
        return new JAXBElement<String>(_Handle_QNAME, String.class, RenderObjectInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "RenderLibrary", scope = RenderObjectInfo.class)
    public JAXBElement<String> createRenderObjectInfoRenderLibrary(String value) {
        return new JAXBElement<String>(_RenderLibrary_QNAME, String.class, RenderObjectInfo.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "StorageLocatorURL", scope = RenderObjectInfo.class)
    public JAXBElement<String> createRenderObjectInfoStorageLocatorURL(String value) {
        return new JAXBElement<String>(_StorageLocatorURL_QNAME, String.class, RenderObjectInfo.class, value);
    }

    /**
     * RenderPage takes TargetFormats directly, while RenderPage2 and the two other render requests
     * take an rp RenderProps whose TargetFormat holds that list.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = RenderPage.class)
    public JAXBElement<String> createRenderPageSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, RenderPage.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RenderPage.class)
    public JAXBElement<String> createRenderPageContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RenderPage.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "TargetFormats", scope = RenderPage.class)
    public JAXBElement<ArrayOfEnumTargetFormat> createRenderPageTargetFormats(ArrayOfEnumTargetFormat value) {
        return new JAXBElement<ArrayOfEnumTargetFormat>(_TargetFormats_QNAME, ArrayOfEnumTargetFormat.class, RenderPage.class, value);
    }

    /**
     * RenderPage2 declares SessionID, ContentObjectID and rp.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = RenderPage2.class)
    public JAXBElement<String> createRenderPage2SessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, RenderPage2.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RenderPage2.class)
    public JAXBElement<String> createRenderPage2ContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RenderPage2.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "rp", scope = RenderPage2.class)
    public JAXBElement<RenderProps> createRenderPage2Rp(RenderProps value) {
        return new JAXBElement<RenderProps>(_rp_QNAME, RenderProps.class, RenderPage2.class, value);
    }

    /**
     * The RenderPage2 and RenderPage responses both wrap PageInfo.
     */
    @XmlElementDecl(namespace = NS, name = "RenderPage2Result", scope = RenderPage2Response.class)
    public JAXBElement<PageInfo> createRenderPage2ResponseRenderPage2Result(PageInfo value) {
        return new JAXBElement<PageInfo>(_RenderPage2Result_QNAME, PageInfo.class, RenderPage2Response.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "RenderPageResult", scope = RenderPageResponse.class)
    public JAXBElement<PageInfo> createRenderPageResponseRenderPageResult(PageInfo value) {
        return new JAXBElement<PageInfo>(_RenderPageResult_QNAME, PageInfo.class, RenderPageResponse.class, value);
    }

    /**
     * RenderPageWithFindResults declares five elements: SessionID, ContentObjectID, Hits, rp and
     * fp.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = RenderPageWithFindResults.class)
    public JAXBElement<String> createRenderPageWithFindResultsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, RenderPageWithFindResults.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RenderPageWithFindResults.class)
    public JAXBElement<String> createRenderPageWithFindResultsContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RenderPageWithFindResults.class, value);
    }

    /**
     * Hits uses ArrayOfFindResult, the same type FindAllResponse returns.
     */
    @XmlElementDecl(namespace = NS, name = "Hits", scope = RenderPageWithFindResults.class)
    public JAXBElement<ArrayOfFindResult> createRenderPageWithFindResultsHits(ArrayOfFindResult value) {
        return new JAXBElement<ArrayOfFindResult>(_Hits_QNAME, ArrayOfFindResult.class, RenderPageWithFindResults.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "rp", scope = RenderPageWithFindResults.class)
    public JAXBElement<RenderProps> createRenderPageWithFindResultsRp(RenderProps value) {
        return new JAXBElement<RenderProps>(_rp_QNAME, RenderProps.class, RenderPageWithFindResults.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "fp", scope = RenderPageWithFindResults.class)
    public JAXBElement<FindRenderProps> createRenderPageWithFindResultsFp(FindRenderProps value) {
        return new JAXBElement<FindRenderProps>(_fp_QNAME, FindRenderProps.class, RenderPageWithFindResults.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "RenderPageWithFindResultsResult", scope = RenderPageWithFindResultsResponse.class)
    public JAXBElement<PageInfo> createRenderPageWithFindResultsResponseRenderPageWithFindResultsResult(PageInfo value) {
        return new JAXBElement<PageInfo>(_RenderPageWithFindResultsResult_QNAME, PageInfo.class, RenderPageWithFindResultsResponse.class, value);
    }

    /**
     * RenderPageWithHighlights declares five elements: SessionID, ContentObjectID, Navigator, rp
     * and hp.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = RenderPageWithHighlights.class)
    public JAXBElement<String> createRenderPageWithHighlightsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, RenderPageWithHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = RenderPageWithHighlights.class)
    public JAXBElement<String> createRenderPageWithHighlightsContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, RenderPageWithHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "Navigator", scope = RenderPageWithHighlights.class)
    public JAXBElement<HighlightNavigator> createRenderPageWithHighlightsNavigator(HighlightNavigator value) {
        return new JAXBElement<HighlightNavigator>(_Navigator_QNAME, HighlightNavigator.class, RenderPageWithHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "rp", scope = RenderPageWithHighlights.class)
    public JAXBElement<RenderProps> createRenderPageWithHighlightsRp(RenderProps value) {
        return new JAXBElement<RenderProps>(_rp_QNAME, RenderProps.class, RenderPageWithHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "hp", scope = RenderPageWithHighlights.class)
    public JAXBElement<HighlightRenderProps> createRenderPageWithHighlightsHp(HighlightRenderProps value) {
        return new JAXBElement<HighlightRenderProps>(_hp_QNAME, HighlightRenderProps.class, RenderPageWithHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "RenderPageWithHighlightsResult", scope = RenderPageWithHighlightsResponse.class)
    public JAXBElement<PageInfo> createRenderPageWithHighlightsResponseRenderPageWithHighlightsResult(PageInfo value) {
        return new JAXBElement<PageInfo>(_RenderPageWithHighlightsResult_QNAME, PageInfo.class, RenderPageWithHighlightsResponse.class, value);
    }

    /**
     * TargetFormat inside RenderProps holds the whole ArrayOfEnumTargetFormat list, though its
     * name is singular.
     */
    @XmlElementDecl(namespace = NS, name = "TargetFormat", scope = RenderProps.class)
    public JAXBElement<ArrayOfEnumTargetFormat> createRenderPropsTargetFormat(ArrayOfEnumTargetFormat value) {
        return new JAXBElement<ArrayOfEnumTargetFormat>(_TargetFormat_QNAME, ArrayOfEnumTargetFormat.class, RenderProps.class, value);
    }

    /**
     * SetPageCountDeterminationThreshold declares SessionID and ContentObjectID here.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = SetPageCountDeterminationThreshold.class)
    public JAXBElement<String> createSetPageCountDeterminationThresholdSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, SetPageCountDeterminationThreshold.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = SetPageCountDeterminationThreshold.class)
    public JAXBElement<String> createSetPageCountDeterminationThresholdContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, SetPageCountDeterminationThreshold.class, value);
    }

    /**
     * SetPenaltyColors declares SessionID and PenaltyColors.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = SetPenaltyColors.class)
    public JAXBElement<String> createSetPenaltyColorsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, SetPenaltyColors.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "PenaltyColors", scope = SetPenaltyColors.class)
    public JAXBElement<ArrayOfPenaltyColor> createSetPenaltyColorsPenaltyColors(ArrayOfPenaltyColor value) {
        return new JAXBElement<ArrayOfPenaltyColor>(_PenaltyColors_QNAME, ArrayOfPenaltyColor.class, SetPenaltyColors.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "SessionID", scope = StartSession.class)
    public JAXBElement<String> createStartSessionSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, StartSession.class, value);
    }

    /**
     * UnloadContentObject declares SessionID and ContentObjectID.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = UnloadContentObject.class)
    public JAXBElement<String> createUnloadContentObjectSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, UnloadContentObject.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = UnloadContentObject.class)
    public JAXBElement<String> createUnloadContentObjectContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, UnloadContentObject.class, value);
    }

    /**
     * UnregisterHighlights declares SessionID, ContentObjectID and the lower-case highlightID.
     */
    @XmlElementDecl(namespace = NS, name = "SessionID", scope = UnregisterHighlights.class)
    public JAXBElement<String> createUnregisterHighlightsSessionID(String value) {
        return new JAXBElement<String>(_SessionID_QNAME, String.class, UnregisterHighlights.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "ContentObjectID", scope = UnregisterHighlights.class)
    public JAXBElement<String> createUnregisterHighlightsContentObjectID(String value) {
        return new JAXBElement<String>(_ContentObjectID_QNAME, String.class, UnregisterHighlights.class, value);
    }

    /**
     * The QName here is _highlightID_QNAME with a small h; using _HighlightID_QNAME would write an
     * element with a different name in the same scope.
     */
    @XmlElementDecl(namespace = NS, name = "highlightID", scope = UnregisterHighlights.class)
    public JAXBElement<String> createUnregisterHighlightsHighlightID(String value) {
        return new JAXBElement<String>(_highlightID_QNAME, String.class, UnregisterHighlights.class, value);
    }

    /**
     * Version is a String inside VersionInfo and is the only element this factory declares for
     * that class.
     */
    @XmlElementDecl(namespace = NS, name = "Version", scope = VersionInfo.class)
    public JAXBElement<String> createVersionInfoVersion(String value) {
        return new JAXBElement<String>(_Version_QNAME, String.class, VersionInfo.class, value);
    }

}
