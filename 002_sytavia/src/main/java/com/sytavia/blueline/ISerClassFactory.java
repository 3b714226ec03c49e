package com.sytavia.blueline;

import com.sytavia.blueline.agents.eventinfo.IEventInfoParser;
import com.sytavia.blueline.imagingservice.FindDirection;
import com.sytavia.blueline.imagingservice.HighlightNavigationMode;
import com.sytavia.blueline.imagingservice.IFindDescription;
import com.sytavia.blueline.imagingservice.IFindPosition;
import com.sytavia.blueline.imagingservice.IFindRenderProperties;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.blueline.imagingservice.IHighlightNavigator;
import com.sytavia.blueline.imagingservice.IHighlightPosition;
import com.sytavia.blueline.imagingservice.IHighlightRenderProperties;
import com.sytavia.blueline.imagingservice.IPenaltyColor;
import com.sytavia.blueline.imagingservice.IRenderProperties;
import com.sytavia.blueline.imagingservice.TargetFormat;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.blueline.metaDataComponents.MailImportMode;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureTools;
import com.sytavia.blueline.tools.IMessageReader;
import com.sytavia.blueline.tools.IPDFAnalyzer;
import com.sytavia.blueline.tools.IShellScriptExecutor;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignature;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceDetails;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplate;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureAppearanceTemplateBuilder;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformation;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureInformationBuilder;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureReader;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureSecurity;
import com.sytavia.blueline.tools.pdfsignature.IPDFSignatureWriter;
import com.sytavia.blueline.watermark.IImageWatermark;
import com.sytavia.blueline.watermark.IWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * IceLibrary object interfaces do not provide any possibilities to create new
 * object instances. All necessary object creation is done by the ISerClassFactory interface.
 * <p>A reference to the ISerClassFactory interface can be get either 
 * from an ISession object or from an ISession object (via the ISystem object).</p>
 */
public interface ISerClassFactory
{
    /**
     * The value of the major version number of the BlueLine API.
     * 
     * @deprecated
     * use {@link #getVersion()} instead which offers more (useful) information.
     */
    @Deprecated
    public static int MAJOR_VERSION = 8;

    /**
     * The value of the minor version number of the BlueLine API.
     * 
     * @deprecated
     * use {@link #getVersion()} instead which offers more (useful) information.
     */
    @Deprecated
    public static int MINOR_VERSION = 0;

    /**
     * The value of the revision number of the BlueLine API.
     * 
     * @deprecated
     * use {@link #getVersion()} instead which offers more (useful) information.
     */
    @Deprecated
    public static int FIX_VERSION = 0;

    /**
     * an extension for the current version version.
     * 
     * @deprecated
     * use {@link #getVersion()} instead which offers more (useful) information.
     */
    @Deprecated
    public static String EXTENSION = "";

    /**
     * Returns the internal version of the BlueLine API.
     * 
     * @deprecated
     * use {@link #getVersion()} instead which offers more (useful) information.
     */
    @Deprecated
    public final static String BL_Version = GetVersion.getVersion();

    /**
     * Called by an ISession interface for creating an IQueryParameter interface.
     * The returned query parameter object contains as well the query criterias 
    * as the information about the query options (boolean query, search in history etc.).
    *
    * @param names the names of documents which shall be queried. If this argument is <i>null</i> 
    * all documents are queried.
    * @param fromDateCreation the earliest creation date of the documents to search for.
    * @param toDateCreation the latest creation date of the documents to search for.
    *
    * @return new IQueryParameter instance containing a query for all documents
    * created within the given date limits. 
    * 
    * @deprecated
    * Use {@link #getQueryParameterInstance(ISession, String[], IQueryExpression, Date, Date)}
    * instead which offers more (useful) parameters.
    */
    @Deprecated
    public IQueryParameter getQueryParameterInstance(String[] names, Date fromDateCreation, Date toDateCreation);
 
    /**
     * Called by an ISession interface for creating an IQueryParameter interface.
     * @param session the session on which search will be performed
     * @param names the names of documents which shall be queried. If this argument is <i>null</i> 
     * all documents are queried.
     * @param fromDateCreation the earliest creation date of the documents to search for.
     * @param toDateCreation the latest creation date of the documents to search for.
     * 
     * @return new IQueryParameter instance containing a query for all documents
     * created within the given date limits. 
     */
     public  IQueryParameter getQueryParameterInstance(final ISession session, final String[] names, Date fromDateCreation, Date toDateCreation);
        
     /**
      * Builds the query from a stored IQueryDlg definition rather than from names and dates.
      */
     public  IQueryParameter getQueryParameterInstance(final ISession session, final IQueryDlg queryDefinition);

     /**
      * Same as above, with an added expression that carries the search criteria.
      */
     public  IQueryParameter getQueryParameterInstance(final ISession session, final IQueryDlg queryDefinition, IQueryExpression expression);
 
     /**
    * Called by an ISession interface for creating an IQueryParameter interface.
    * The returned query parameter object contains a query for certain documents.
    * is a logical expression on the the archive fields.
    *
    * @param archiveNames the names of archives which shall be queried. If this argument is <i>null</i> all
    * archives are queried.
    * @param expression the expression which contains the criteria to search for.
    * @param fromDateCreation the earliest creation date of the documents to search for.
    * @param toDateCreation the latest creation date of the documents to search for.
    *
    * @return new IQueryParameter instance containing a query for all documents
    * created within the given date limits. 
    * <p>
    * <i>fromDateCreation</i> and <i>toDateCreation</i> must refer to the <b>creation date</b>.
    * </p>
    * 
    * @deprecated
    * use {@link #getExpressionInstance(ISession, String, IInformationObject)} and 
    * {@link #getQueryParameterInstance} with their modification date query function instead.
    */
    @Deprecated
    public IQueryParameter getQueryParameterInstance(String[] archiveNames, IQueryExpression expression, Date fromDateCreation, Date toDateCreation);

    /**
     * Called by an ISession interface for creating an IQueryParameter interface.
     * @param session the session on which search will be performed
     * @param names the names of documents which shall be queried. If this argument is <i>null</i> 
     * all documents are queried.
     * @param expression the expression which contains the criteria to search for.
     * @param fromDateCreation the earliest creation date of the documents to search for.
     * @param toDateCreation the latest creation date of the documents to search for.
     */
     public  IQueryParameter getQueryParameterInstance(ISession session, final String[] names, IQueryExpression expression, Date fromDateCreation, Date toDateCreation);
    
    /**
     * Called by an IArchiveClass for creating a new IValueDescriptor Interface
     * @param descriptor the field definition of the descriptor of the object is to create
     * @return new IValueDescriptor instance containing the passed field definition
     */
    public IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor);
    
    /**
     * Creates the descriptor with initial values given as IValue objects.
     */
    public IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor, IValue[] values);
    
    /**
     * Same as above, with the initial values given as strings.
     */
    public IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor, String[] values);

    /**
     * Creates an IValue for the given int type code.
     */
    public IValue getValueInstance(int type);
    
    /**
     * Called by an IQueryBuilder for creating a new IQueryValueDescriptor Interface
     * with operator {@link QueryOperator#EQUAL}
     * @param descriptor the field definition of the descriptor of the object to create.
     * @return new IQueryValueDescriptor instance containing the passed field definition.
     */
    public IQueryValueDescriptor getQueryValueDescriptorInstance(IDescriptor descriptor);
    
    /**
     * Takes the operator as an int, whereas the one-argument overload always uses
     * QueryOperator#EQUAL.
     */
    public IQueryValueDescriptor getQueryValueDescriptorInstance(IDescriptor descriptor, int operator);
    
    /**
     * Called by an IArchive object for creating an IDocumentID interface.
     * @param id the ID of the document as string. This string contains the
     * internal i.e. database dependent document and archive IDs. Both are
     * separated by a ':'. See the documentation of the {@link IDocumentID} interface for details.
     * @return new IDocument interface
     */
    public IDocumentID getDocumentIdInstance(String id);

    /**
     * Content of the document part supplied as a byte array.
     */
    public IDocumentPart getDocumentPartInstance(IFDE fde, byte[] content);
    
    /**
     * Same as above, with the content read from a stream.
     */
    public IDocumentPart getDocumentPartInstance(final IFDE fde, final InputStream contentStream);

    /**
     * Builds a document for destinationSession from a source archive dialog. The date gives the
     * intended archive folder creation date.
     */
    public IDocument getDocumentInstance(IArchiveDlg sourceDialog, Date destinationArchiveFolderCreated, ISession destinationSession);

    /**
     * Same as above, without the archive folder creation date.
     */
    public IDocument getDocumentInstance(IArchiveDlg sourceDialog, ISession destinationSession);

    /**
     * Short form of the seven-argument overload below, without file name, mapping table or
     * creation parameters.
     */
    public IDocument getDocumentInstance(ISession owner, IArchiveClass destClass, IDatabase destDatabase, Date destinationArchiveFolderCreated);

    /**
     * The id is the string form parsed by getDocumentIdInstance, carrying the document and archive
     * IDs separated by ':'.
     */
    public IDocument getDocumentInstance(String id, String name, String realName, ISession owner);
    
    /**
     * Same as the four-argument string-id form, plus an explicit creation date.
     */
    public IDocument getDocumentInstance(final String id, final Date createDate, final String name, final String realName, final ISession session);
    
    /**
     * Takes an already built IDocumentID instead of the ':'-separated id string used by the other
     * overloads.
     */
    public IDocument getDocumentInstance(final IDocumentID id, final String name, final String realName,  final ISession owner);
    
    /**
     * Called by an IDatabase for creating an IDocumentServer object.
     * <i>The IDocument Server holds many configuration data about itself, set by the CubeServer.</i>
     * @return the new IDocumentServer object.
     * @deprecated Please use {@link #getDocumentServerInstance(IProperties)} instead.
     */
    @Deprecated
    public IDocumentServer getDocumentServerInstance();
    
    /**
     * Returns a new document server object
     *
     * @param connectionProperties connection properties
     *
     * @return document server
     */
    public IDocumentServer getDocumentServerInstance(IProperties connectionProperties);

    /**
     * @deprecated Please use {@link #getDocumentServerInstance(IProperties)} instead.
     */
    @Deprecated
    public IDocumentServer getDocumentServerInstance(String signature);

    /** 
     * This method is used to get a document server instance from the signature input stream
     * @param signatureInputStream signature input stream
     * @return document server or null
     */
    public IDocumentServer getDocumentServerInstance(InputStream signatureInputStream);
    
    /**
     * This method is used to get a document server instance from the connection properties
     * @param connectionProperties connection properties for the server
     * @param secondaryStorage parameter for secondary storage active; false=no update of secondary media, true=update if av
     * @return document server or null
     */
    public IDocumentServer getDocumentServerInstance(IProperties connectionProperties, boolean secondaryStorage);

    /**
     * It is Session Unaware!
     * @see IProperties
     * @return IProperties
     */
    public IProperties getPropertiesInstance();
    
    /**
     * Any properties are copied into the new one!
     * @see IProperties
     * @param properties properties
     * @return IProperties
     */
    public IProperties getPropertiesInstance(IProperties properties);
    
    /**
     * Any properties loaded from a file.
     * @see IProperties
     * @param propertyFileName properties file name
     * @return properties
     * @throws IOException if any rises
     */
    public IProperties getPropertiesInstance(String propertyFileName) throws IOException;
    
    /**
     * Called by an IDatabase for getting an IOverlayLayerInterface
     * @return new IOverlayLayer object.
     */
    public IOverlayLayer getOverlayLayerInstance(IOverlay defaultLayerElement);
    
    /**
     * Creates an overlayinstance
     * @param overlayType the type of the requested overlay. See one of 
     * IOverlayInterface's constants to create a specific type
     * @return a new IOverlay object
     */
    public IOverlay getOverlayInstance(int overlayType);
    
    /**
     * Called by an IDocumentPart interface for creating an IFDE interface.
     * @param contentID the ID of the content within the document.
     * @return new IFDE interface
     */
    public IFDE getFDEInstance(int contentID);

    /**
     * Called by an IArchive object for creating a new IQueryExpression containing an
     * atomar term (i.e. no logical junction) regarding the passed IValueDescriptor object.
     * @param descriptor the descriptor the query is located at 
     * @return new IQueryExpression instance
     */
    public IQueryExpression getExpressionInstance(IValueDescriptor descriptor);
    
    /**
     * Expression built from an IAssaQueryValueDescriptor rather than a plain IValueDescriptor.
     */
    public IQueryExpression getExpressionInstance(IAssaQueryValueDescriptor descriptor);

    /**
     * Builds the expression from a descriptor and raw string values.
     */
    public IQueryExpression getExpressionInstance(IDescriptor descriptor, String[] values);
    
    /**
     * Same as the two-argument form, with an explicit int operator.
     */
    public IQueryExpression getExpressionInstance(IDescriptor descriptor, String[] values, int operator);
    
    /**
     * Called by an IArchive object for creating a new IQueryExpression containing an
     * combined two existing IQueryExpression objects through the passed logical operator.
     * @param expression1 the first expression for the new expression to be based upon.
     * @param expression2 the second expression for the new expression to be based upon.
     * @param operator the operator to combine the two expressions by
     * @return new IQueryExpression instance
     */
    public IQueryExpression getExpressionInstance(IQueryExpression expression1, IQueryExpression expression2, int operator);

    /**
     * Applies an operator to a single expression, unlike the three-argument form that joins two
     * expressions.
     */
    public IQueryExpression getExpressionInstance(IQueryExpression first, int operator);
    
    /**
     * Called by an IArchive object for creating a new IQueryExpression by a expression string using the logical operators 
     * "%" (equality) / "$" (like) and "and" / "or".
     * <p>
     * <b><u>Sample:</u></b><br>
     * <pre>
     * "%TRADEFIELDDESCRIPTOR% $ Test and (%AMOUNTFIELDDESCRIPTOR% = 0)".
     * </pre>
     * <p>
     * token 1 and 2 are of a descriptor's integer identifier and the term value.<br>
     * Tokens of any empty string are omitted.
     * @param query the expression string which shall be parsed. The string has to be contained in brackets.
     * @return new IQueryExpression instance
     */
    public IQueryExpression getExpressionInstance(String query);
    
    /**
     * The deprecated date-limited query overload names this as its replacement, together with a
     * modification date query function.
     */
    public IQueryExpression getExpressionInstance(ISession session, String queryDocumentLocator, IInformationObject lpqo);

    /**
     * Called by an IArchive object for creating a new IQueryExpression consisting an
     * valueDescriptor without an selected operator
     * <p>
     * @param descriptor the descriptor to be included as value descriptor on the new expression
     * @return new IQueryExpression instance
     */
    public IQueryExpression getExpressionInstance(IQueryValueDescriptor descriptor);
    
    /**
     * Same as the one-argument IQueryValueDescriptor form, but with the operator given explicitly.
     */
    public IQueryExpression getExpressionInstance(IQueryValueDescriptor descriptor, int operator);
    
    /**
     * Adds an int dateMode to the operator form, for descriptors queried by date.
     */
    public IQueryExpression getExpressionInstance(IQueryValueDescriptor descriptor, int operator, int dateMode);
    
    /**
     * Matches documents by a given hash string.
     */
    public IQueryExpression getHashValueExpressionInstance(String hash);
    
    /**
     * Takes a file and an algorithm name rather than a precomputed hash string.
     */
    public IQueryExpression getHashValueExpressionInstance(File file, String algorithm);
    
    /**
     * Takes the hash hex-encoded, as opposed to the plain string accepted by
     * getHashValueExpressionInstance(String).
     */
    public IQueryExpression getHexEncodedHashValueExpressionInstance(String hexEncodedHash);
    
    /**
     * Returns an order by expression.
     *
     * @return order by expression
     */
    public IOrderByExpression getOrderByExpressionInstance();

    /**
     * isAscending false orders descending.
     */
    public IOrderByExpression getOrderByExpressionInstance(IDescriptor descriptor, boolean isAscending);

    /**
     * Same as above, keyed by an IAssaQueryValueDescriptor.
     */
    public IOrderByExpression getOrderByExpressionInstance(IAssaQueryValueDescriptor valueDescriptor, boolean isAscending);
    
    /**
     * Returns the current version of Content 
     * <p>
     * @return version of the content as string "<Major>.<Minor>.<fix>"
     */
    public String getVersion();
    
    /**
     * byteStart and byteEnd are long, so byte offsets past Integer.MAX_VALUE are representable. dV
     * is passed through as a raw byte array.
     */
    public ISignature getSignatureInstance(final ISignatureTools tools, long byteStart, long byteEnd, byte[] dV,
            Date signDate);

    /**
     * Returns a new watermark container
     *
     * @return watermark container
     */
    public IWatermarkContainer getWatermarkContainerInstance();

    /**
     * Returns a new watermark instance
     *
     * @param watermarkType watermark type
     *
     * @return watermark
     */
    public IWatermark getWatermarkInstance(int watermarkType);
    
    /**
     * Unlike role, unit and group, a user instance also takes a name.
     */
    public IUser createUserInstance(ISession session, String id, String name);
    
    /**
     * The role object is bound to the given session.
     */
    public IRole createRoleInstance(ISession session, String id);

    /**
     * The unit object is bound to the given session.
     */
    public IUnit createUnitInstance(ISession session, String id);

    /**
     * The group object is bound to the given session.
     */
    public IGroup createGroupInstance(ISession session, String id);
    
    /**
     * Returns a new marker overlay instance
     *
     * @return overlay instance
     */
    IMarkerOverlay getMarkerOverlayInstance();

    /**
     * Returns a new freehand overlay instance
     *
     * @return freehand overlay instance
     */
    IFreehandOverlay getFreehandOverlayInstance();

    /**
     * Returns a new note overlay instance
     *
     * @return note overlay instance
     */
    INoteOverlay getNoteOverlayInstance();

    /**
     * Returns a new comment overlay instance
     *
     * @return comment overlay instance
     */
    ICommentOverlay getCommentOverlayInstance();

    /**
     * Returns a new arrow overlay instance
     *
     * @return arrow overlay instance
     */
    IArrowOverlay getArrowOverlayInstance();

    /**
     * Returns a new stamp overlay instance
     *
     * @return stamp overlay instance
     */
    IStampOverlay getStampOverlayInstance();

    /**
     * Returns a new link overlay instance
     *
     * @return link overlay instance
     */
    ILinkOverlay getLinkOverlayInstance();
    
    /**
     * Creates a simple shape - no line shape - object..
     * 
     * @return rectangle overlay instance
     */
    IShapeOverlay getRectangleOverlayInstance();
    
    /**
     * This method is called by an ISession object. It creates a new IDocument object.
     * It is used for all kind of IDocuments except IDocument of replication or mail import jobs.
     * @param owner The ISession object that created the IDocument object.
     * Used to identify the creator of the IDocument
     * This object may be retrieved by calling {@link IDocument#getSession()}
     * @param destClass The IArchiveClass object for which the new IDocument object was created.
     * This object may be retrieved by calling {@link IDocument#getArchiveClass()}
     * @param destDatabase The IDatabase object for which the new IDocument object was created.
     * This object may be retrieved by calling {@link IDocument#getDatabase()}
     * @param destinationArchiveFolderCreated The date, the document will be stored in the database finally.
     * This is not neccessarily this date, may be changed by the server due to possibly differing
     * maintenance date according the respective archive folder definitions.
     * This value may be retrieved by calling {@link IDocument#getCreationDate()}
     * @return The new created IDocument object.
    */
  public IDocument getDocumentInstance(ISession owner, IArchiveClass destClass, 
                                       IDatabase destDatabase, Date destinationArchiveFolderCreated, 
                                       String fileName, IDescriptorMappingTable mappingTable, 
                                       IDocumentCreationParameters creationParameters);
  
  /**
   * Same as the seven-argument overload, plus a map of extra properties keyed by name.
   */
  public IDocument getDocumentInstance(ISession owner, IArchiveClass destClass, 
          IDatabase destDatabase, Date destinationArchiveFolderCreated,
          String fileName, IDescriptorMappingTable mappingTable, IDocumentCreationParameters creationParameters, Map<String, Object> properties);
  
  /**
   * Returns a new document creation parameters object
   *
   * @return document creation parameters object
   */
  public IDocumentCreationParameters createDocumentCreationParameters();

  /**
   * Returns a new document creation parameters object
   *
   * @param importMode import mode
   * @param simulate simulate import
   *
   * @return document creation parameters object
   */
  public IDocumentCreationParameters createDocumentCreationParameters(MailImportMode importMode, boolean simulate);
  
  /**
   * Returns a new query options object
   *
   * @param fromDateCreation from date of creation
   * @param toDateCreation to date of creation
   * @param versionType version type
   * @param runsAutomaticChildSearch whether the query runs an automatic child search
   *
   * @return query options object
   */
  public IQueryOptions createQueryOptions(final ISession session, final Date fromDateCreation, final Date toDateCreation, 
                                          final VersionIdentifier versionType, final boolean runsAutomaticChildSearch);
  
  /**
   * Pairs a color with a float penalty weight.
   */
  public IPenaltyColor createPenaltyColor(IColor color, float penalty);
  
  /**
   * startPosition comes from createFindPosition or createFindPosition2.
   */
  public IFindDescription createFindDescription(FindDirection direction, IFindPosition startPosition, boolean caseSensitive, boolean wholeWord, String searchtext);
  
  /**
   * Int page and offset; see createFindPosition2 for long values.
   */
  public IFindPosition createFindPosition(int page, int offset);
  
  /**
   * Same as createFindPosition, but page and offset are long, so values above Integer.MAX_VALUE
   * (2147483647) can be passed. The int form cannot carry them.
   */
  public IFindPosition createFindPosition2(long page, long offset);
  
  /**
   * The position sets where navigation starts in the given mode.
   */
  public IHighlightNavigator createHighlightNavigator(final String id, final HighlightNavigationMode mode, final IHighlightPosition position);
  
  /**
   * Int page and offset; see createHighlightPosition2 for long values.
   */
  public IHighlightPosition createHighlightPosition(final int page, final int offset);
  
  /**
   * Long counterpart of createHighlightPosition, for page or offset values beyond the int range.
   */
  public IHighlightPosition createHighlightPosition2(final long page, final long offset);
  
  /**
   * The page is an int here while both offsets are already long. Use createRenderProperties2 when
   * the page number itself can exceed the int range.
   */
  public IRenderProperties createRenderProperties(int page, long offsetX, long offsetY, List<TargetFormat> formats);
  
  /**
   * Same as createRenderProperties, with the page widened to long.
   */
  public IRenderProperties createRenderProperties2(long page, long offsetX, long offsetY, List<TargetFormat> formats);
  
  /**
   * rtl selects right-to-left text handling for highlights.
   */
  public IHighlightRenderProperties createHighlightRenderProperties(boolean rtl, boolean highlightEnabled);
  
  /**
   * The colors are IColor values, as produced by createColor.
   */
  public IFindRenderProperties createFindRenderProperties(IFindResult result, IColor foreground, IColor background);
  
  /**
   * Wraps a java.awt.Color as the IColor used by the imaging service types.
   */
  public IColor createColor(Color source);
  
  /**
   * Returns a new messaging API reader
   *
   * @param srcFile source file, either EML or MSG format
   *
   * @return message reader
   */
  public IMessageReader createMessageReader(String srcFile);
  
  /**
   * Returns a new PDF analyzer
   *
   * @param srcFile source file
   *
   * @return PDF analyzer
   */
  public IPDFAnalyzer createPdfAnalyzer(String srcFile);

  /**
   * overrides maps names to string values applied on top of the stamp definition.
   */
  public abstract IStampOverlay getStampOverlayInstance(ISession session, IStampDefinition stampDefinition, Map<String, String> overrides);

  /**
   * Single-value form of the descriptor query below.
   */
  public IQueryExpression getQueryExpressionInstance(IDescriptor archiveDescriptor, String value);

  /**
   * junktionOperator is the LogicalOperator used to join the terms built from values and
   * searchText.
   */
  public IQueryExpression getQueryExpressionInstance(IDescriptor archiveDescriptor, String[] values, String searchText, LogicalOperator junktionOperator);
  
  /**
   * Returns a new event info parser.
   */
  public IEventInfoParser createEventInfoParser();

  /**
   * Returns a new shell script executor instance.
   */
  public IShellScriptExecutor createShellScriptExecutor();
  
  /* BEGIN: Sign PDF */
  public IPDFSignatureReader createPDFSignatureReader(File source);
  
  /**
   * Same reader as the File form, fed from a stream.
   */
  public IPDFSignatureReader createPDFSignatureReader(InputStream source);
  
  /**
   * Same reader, fed from an in-memory byte array.
   */
  public IPDFSignatureReader createPDFSignatureReader(byte[] bytes);
  
  /**
   * A writer needs the session, the signature to apply and the signing security.
   */
  public IPDFSignatureWriter createPDFSignatureWriter(ISession session, IPDFSignature signature, IPDFSignatureSecurity security);
  
  /**
   * pageNumber is an int. The template controls how the signature is shown inside the rectangle.
   */
  public IPDFSignature createPDFSignature(IPDFSignatureInformation information, int pageNumber, IPDFRectangle rectangle, IPDFSignatureAppearanceTemplate template);
  
  /**
   * Same as above, without an appearance template argument.
   */
  public IPDFSignature createPDFSignature(IPDFSignatureInformation information, int pageNumber, IPDFRectangle rectangle);
  
  /**
   * Corners are given as lower-left and upper-right in float coordinates. For example, (50, 50,
   * 250, 100) spans 200 wide and 50 high.
   */
  public IPDFRectangle createPDFRectangle(float lowerLeftX, float lowerLeftY, float upperRightX, float upperRightY);
  
  /**
   * The builder starts from the signing reason.
   */
  public IPDFSignatureInformationBuilder createPDFSignatureInformationBuilder(String reason);
  
  /**
   * The alias selects the entry inside the keystore file, which is opened with the given password.
   */
  public IPDFSignatureSecurity createPDFSignatureSecurity(File keyStore, String keyStorePassword, String alias);
  
  /**
   * Builds the signing security from an in-memory certificate chain and private key instead of a
   * keystore file.
   */
  public IPDFSignatureSecurity createPDFSignatureSecurity(X509Certificate[] chain, PrivateKey privateKey);
  
  /**
   * Template available without going through the builder.
   */
  public IPDFSignatureAppearanceTemplate createDefaultPDFSignatureAppearanceTemplate();
  
  /**
   * The builder starts from a template name.
   */
  public IPDFSignatureAppearanceTemplateBuilder createPDFSignatureAppearanceTemplateBuilder(String name);
  
  /**
   * Details with neither boundaries nor certificate given.
   */
  public IPDFSignatureAppearanceDetails createPDFSignatureAppearanceDetails();
  
  /**
   * Details limited to the given boundaries.
   */
  public IPDFSignatureAppearanceDetails createPDFSignatureAppearanceDetails(IPDFRectangle boundaries);
  
  /**
   * Details tied to the signing certificate.
   */
  public IPDFSignatureAppearanceDetails createPDFSignatureAppearanceDetails(X509Certificate signingCertificate);
  
  /**
   * Combines boundaries and signing certificate.
   */
  public IPDFSignatureAppearanceDetails createPDFSignatureAppearanceDetails(IPDFRectangle boundaries, X509Certificate signingCertificate);
  /* END: Sign PDF */

  public IImageWatermark createImageWatermark(String svg);

  /**
   * Returns an empty results cluster configuration
   * @param archiveNames the archive names
   * @return the configuration
   */
  public IQueryResultClusterConfiguration createQueryResultClusterConfiguration(List<String> archiveNames);

  /**
   * Returns cluster configuration as defined in favorites
   * @param clusterConfigName the cluster configuration name
   * @return the configuration
   */
  public IQueryResultClusterConfiguration createQueryResultClusterConfig(String clusterConfigName);

  /**
   * Resolves descriptor values for a file through a mapping table into the destination
   * descriptors.
   */
  public List<IValueDescriptor> getDescriptorMapping(ISession session, String fileName, IDescriptorMappingTable mapping, Map<String, Object> destinationDescriptors);

  /**
   * Starts a copy scope builder with no scopes preset.
   */
  public ILimitableCopyScope.ILimitableCopyScopeBuilder getLimitedCopyScopeBuilder();

  /**
   * Varargs also allow a call with no scopes, which passes an empty array.
   */
  public ILimitableCopyScope.ILimitableCopyScopeBuilder getLimitedCopyScopeBuilder(CopyScope... copyScopes);
}
