package com.sytavia.blueline;

import com.sytavia.blueline.agents.IAgentDefinition;
import com.sytavia.blueline.agents.IAgentExecutionObject;
import com.sytavia.blueline.agents.IAgentExecutionResult;
import com.sytavia.blueline.agents.IAgentJob;
import com.sytavia.blueline.agents.IAgentJobQuery;
import com.sytavia.blueline.agents.IAgentServer;
import com.sytavia.blueline.audittrail.IAuditTrailService;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.blueline.compoundentities.IClassificationScheme;
import com.sytavia.blueline.compoundentities.IClassificationSchemeNode;
import com.sytavia.blueline.compoundentities.IDirectoryDefinition;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.compoundentities.IDirectoryType;
import com.sytavia.blueline.dashboards.IDashboardDefinition;
import com.sytavia.blueline.dashboards.IDashboardElement;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.blueline.lock.ILockInfo;
import com.sytavia.blueline.metaDataComponents.IActiveXWindowDefinition;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IBreadcrumbDefinition;
import com.sytavia.blueline.metaDataComponents.IContextViewDefinition;
import com.sytavia.blueline.metaDataComponents.ICustomIcon;
import com.sytavia.blueline.metaDataComponents.ICustomIconLibrary;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplateCategory;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplateCategoryNode;
import com.sytavia.blueline.metaDataComponents.IFacetSearchDefinition;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IFilterableMatrix;
import com.sytavia.blueline.metaDataComponents.IGlobalSettings;
import com.sytavia.blueline.metaDataComponents.IMetaDataConnector;
import com.sytavia.blueline.metaDataComponents.INamespace;
import com.sytavia.blueline.metaDataComponents.IObjectClassCategory;
import com.sytavia.blueline.metaDataComponents.IObjectClassCategoryNode;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;
import com.sytavia.blueline.notification.INotificationSubscription;
import com.sytavia.blueline.notification.INotificationSubscriptionQuery;
import com.sytavia.blueline.notification.INotificationTemplate;
import com.sytavia.blueline.notification.ITemplateDefinition;
import com.sytavia.blueline.notification.ITimeslice;
import com.sytavia.blueline.notification.NotificationType;
import com.sytavia.blueline.notification.SubscriptionType;
import com.sytavia.blueline.resultset.IResultSet;
import com.sytavia.blueline.security.ISecurityManager;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureManager;
import com.sytavia.foldermanager.INodeGeneric;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Because this extends AutoCloseable, an instance can be opened in try-with-resources. close is
 * redeclared below without a throws clause, so such a block needs no catch for Exception.
 */
public interface IDocumentServer extends AutoCloseable {

	/**
	 * Interface fields are implicitly public static final, and these are compile-time constants.
	 * Callers compiled against them hold the literal inlined, so changing a value needs those
	 * callers recompiled as well.
	 */
	String PROPERTY_CLIENT_VERSION_IDENTIFIER = "Global.ClientVersionIdentifier";
	String PROPERTY_CLIENT_IP = "com.sytavia.sedna.client.ip";
	String PROPERTY_CLIENT_HOSTNAME = "com.sytavia.sedna.client.hostName";
	String PROPERTY_LOCALE = "com.sytavia.sedna.locale";
	String PROPERTY_CLIENT_TOKEN = "ClientToken";
	String PROPERTY_URLS_IN_EXTERNAL_FORM = "com.sytavia.sedna.urls.in.external";

	/**
	 * Takes an existing session, so it can only be asked after a login has succeeded.
	 */
	boolean isUserLoginRestricted(ISession session);

	/** This operation performs the login for an existing system object
	 * 
	 * @param system the system object
	 * @param userName the username
	 * @param password the cleartext password 
	 * @return the new session object when the login is successful, null otherwise 
	 * You can check the state property of the system object to find out which kind of error was raised on server side. */
	@Deprecated
	ISession login(ISystem system, String userName, String password);

	/** This operation performs the login for an existing system object
	 * 
	 * @param system the system object
	 * @param userName the username
	 * @param password the cleartext password 
	 * @return the new ticket when the login is successful, null otherwise 
	 * You can check the state property of the system object to find out which kind of error was raised on server side. */
	ITicket login(ISystem system, String userName, char[] password);
	/** This operation performs the login for an existing system object
	 * 
	 * @param system the system object
	 * @param userName the username
	 * @param password the cleartext password 
	 * @param domain the user's domain (can be null)
	 * @return the new ticket when the login is successful, null otherwise 
	 * You can check the state property of the system object to find out which kind of error was raised on server side. */
	ITicket login(ISystem system, String userName, char[] password, String domain);

	/** This operation logs into a system, using a userID, a cleartext password and a second password that can only be filled if a system or server has been configured to require it.
	 *  
	 * @param system the system object
	 * @param userName the username
	 * @param password the cleartext password 
	 * @param password2 the second password, to be retrieved from an optional source
	 * @return the new ticket when the login is successful, null otherwise
	 * You can check the state property of the system object to find out which kind of error was raised on server side. */
	ITicket login(ISystem system, String userName, char[] password, char[] password2);

	/** This operation performs the login for an existing system object.
	 * 
	 * @param system the system to be logged in
	 * @param userName the user name
	 * @param password the password 
	 * @param domain the user's domain (can be null)
	 * @param clientID an ID, which can later be used to find out on-line users from a certain client
	 * @return the new ticket when the login is successful, null otherwise 
	 * You can check the ISystem state property to find out which kind of error was raised on server side. */
	ITicket login(ISystem system, String userName, char[] password, String domain, String clientID);

	/** This operation performs the login for an existing system object. The clientID can later be used for identifying a single application.
	 * 
	 * @param system the system to be logged in
	 * @param userName the user name
	 * @param password the password 
	 * @param domain the user's domain (can be null)
	 * @param clientID an ID, which can later be used to find out on-line users from a certain client
	 * @param tokens additional informations such as token for mobile apps.
	 * @return the new ticket when the login is successful, null otherwise . 
	 * You can check the ISystem state property to find out which kind of error was raised on server side. */
	ITicket login(ISystem system, String userName, String password, String domain, 
			String clientID, Properties tokens);

	/**
	 * The char[] login overloads and the other login variants return an ITicket, but nearly every
	 * other operation here takes an ISession. This call turns such a ticket into that session.
	 */
	ISession createSession(ITicket ticket);

	/**
	 * Takes the system, not a session, like the other login methods, and returns a ticket that
	 * createSession turns into a session.
	 */
	ITicket loginByOidcRequest(ISystem s, byte[] idTokenData, byte[] refreshToken, String pkceCode, String nonce, Properties tokens);

	/**
	 * This operation logs a user out from this ISession
	 * 
	 * @param session the session to invalidate
	 */
	void logout(ISession session);

	/**
	 * This operation logs a user out from this ITicket
	 * 
	 * @param ticket the session ticket to invalidate
	 */
	void logout(ITicket ticket);

	/**
	 * This method is used to change the password
	 * @param session
	 * @param oldPassword
	 * @param newPassword
	 */
	boolean changePassword(ITicket session, char[] oldPassword, char[] newPassword);

	/**
	 * This operation retrieves the systems that are served by this server
	 */
	ISystem[] getSystems();

	ISystem getSystem(String name);

	/** This operation executes a query on the system 
	 * 
	 * @param query the IQuery object
	 * @param session the ISession to be used
	 * @return the result list or null, if there was an error */
	IDocumentHitList query(IQueryParameter query, ISession session);

	/** This operation retrieves the latest version of an document (if accessable)
	 * 
	 * @param id the unique document id of the document
	 * @param session the session to be used
	 * @return the document or null, if the user has not the appropriate right to see the document */
	// query by id 
	IDocument getDocument4ID(String id, ISession session);

	/**
	 * This method retrieves the latest accessible version of an information
	 * object
	 * 
	 * @param objectID
	 *            the unique document id of the information object
	 * @param session
	 *            the session to be used
	 * @return the document or null, if the user has not the appropriate right
	 *         to see the information object
	 */
	IInformationObject getInformationObjectByID(String objectID, ISession session);

	/**
	 * This method retrieves the latest user specific version of an information
	 * object optionally including dossier, attachment or link paragraphs
	 * contents
	 * 
	 * @param objectID
	 *            the unique document id of the information object
	 * @param session
	 *            the session to be used
	 * @param options
	 *            can containe combinations of
	 *            InformationObjectRetrievalFlags.FLAG_DOSSIER_ENTRIES,InformationObjectRetrievalFlags.FLAG_ADD_ATTACHMENTS
	 *            and InformationObjectRetrievalFlags.FLAG_ADD_LINKS
	 * @return the document or null, if the user has not the appropriate right
	 *         to see the information object
	 */
	IInformationObject getInformationObjectByID(String objectID, ISession session, int options);

	/** This operation retrieves a specific version of an document (if accessable). If you do not know the version but want to retrieve a document, use the getDocument4ID(id, session)
	 * 
	 * @param id
	 *            the document
	 * @param session
	 *            the session to be used
	 * @return the document or null, if the user has not the appropriate right
	 *         to see the document
	 */
	IDocument getDocumentNullVersion(IDocument id, ISession session);

	/** This operation retrieves a specific version of an document (if accessable). If you do not know the version but want to retrieve a document, use the getDocument4ID(id, session)
	 * 
	 * @deprecated
	 *                 deprecated, Get info objects
	 * @param id
	 *            the unique document id of the document
	 * @param session
	 *            the session to be used
	 * @return the document or null, if the user has not the appropriate right
	 *         to see the document
	 */
	@Deprecated
	IDocument getDocument4ID(IDocumentID id, ISession session);

	/**
	 * This operation retrieves a document that is identified by the connector
	 * specific locking info string
	 * 
	 * @param lockInfo
	 *            is a connector specific, unique identification of a document
	 * @param session
	 *            holds the ISession linked to the responsible user
	 * @return a corresponding IDocument object
	 */
	IDocument getDocument4LockInfoString(String lockInfo, ISession session);

	/** This operation deletes the complete document (all versions) with the unique id documentID along with all the pages
	 * @param session the sessions to be used
	 * @param documentID the unique identifier of the document, including the version information
	 */
	void deleteDocumentByID(IDocumentID documentID, ISession session);

	/** This operation update the index for this document
	 * 
	 * @deprecated this method is deprecated
	 * @param doc the document object
	 * @param session the session to be used */
	@Deprecated
	void updateDocumentKeys(IDocument doc, ISession session);

	@Deprecated
	void archiveDocument(IDocument doc, ISession session);

	@Deprecated
	void archiveDocument(IDocument doc, ISession session, boolean Pages);

	@Deprecated
	void archiveDocument(IDocument doc, ISession session, boolean Pages, int mode);

	@Deprecated
	void updateDocument(IDocument doc, ISession session);

	@Deprecated
	void updateDocument(IDocument doc, ISession session, boolean updatePageContents);

	/** This operation returns the IDocumentFilter object with the identifier objectID
	 * @param objectID the system id of the IDocumentFilter in repository
	 * @return the corresponding IDocumentFilter object or null, if there is no object with that id */
	IDocumentFilter getDocumentFilter(int objectID);

	/** This operation returns the IDocumentImportFilter object with the identifier objectID
	 * @param objectID the system id of the IDocumentImportFilter in repository
	 * @return the corresponding IDocumentImportFilter object or null, if there is no object with that id */
	IDocumentImportFilter getDocumentImportFilter(int objectID);

	/**
	 * This operation returns the IDocumentImportFilter object with the
	 * identifier objectID
	 * 
	 * @deprecated This report parameter is deprecated. You can modify
	 *                 conversion settings with the middleware call.
	 * @param objectID
	 *            the system id of the IDocumentImportFilter in repository
	 * 
	 * @param session
	 *            The session or ticket.
	 * @return the corresponding IDocumentImportFilter object or null, if there
	 *         is no object with that id
	 */
	@Deprecated
	IDocumentImportFilter getDocumentImportFilter(int objectID, ISession session);

	/**
	 * This operation returns all document versions that identified via the
	 * documentID. Before using this operation, check if you really need it. In
	 * the most cases, you might to search for the latest version
	 * (searchLatestVersion) or the new document version
	 * (getNewDocumentVersion())
	 * @param session the session to be used
	 * @param doc the document to get all versions
	 * @return the list of versions for this document, can be null if we got an error during execution */
	IDocumentHitList searchAllVersions(IDocument doc, ISession session);

	/** This operation returns the latest version of a document identified by the properties of toSearch
	 * 
	 * @deprecated using this from IDocumentServer is deprecated
	 * @param session
	 *                the session to be used
	 * @param doc
	 *                the document object
	 * @return the latest version in the Database that contains these properties */
	@Deprecated
	IDocument searchLatestVersion(IDocument doc, ISession session);

	/** This operation returns a specific document version that identified by its version identifier
	 * @param session the session to be used
	 * @param doc the document to search the version
	 * @param versionID the ID of the version that should be retrieved
	 * @return the version for this document, can be null if we got an error during execution */
	IDocument searchDocumentVersion(ISession session, IDocument doc, VersionIdentifier versionID);

	/** This operation creates a new document version, containing the same properties and pages as the original one 
	 * @param session the session to be used
	 * @param doc the document doc to get the new version from
	 * @return the new IDocument for this document */
	IDocument getNewDocumentVersion(IDocument doc, ISession session);

	/**
	 * Returns an array, whereas getDescriptorForName and getDescriptor return a single descriptor,
	 * so callers must allow for several matches.
	 */
	IDescriptor[] getDescriptorByName(String fieldname, ISession session);

	/**
	 * Same return shape as getDescriptor below, but with the session first.
	 */
	IDescriptor getDescriptorForName(ISession session, String fieldname);

	IDescriptor getDescriptor(String fieldname, ISession session);

	IDescriptor[] getDescriptors(ISession session);

	/** This operation returns the security Manager. */
	ISecurityManager getSecurityManager();

	IServerInfo getServerInfo();

	/**
	 * Lookups here come in pairs with swapped order: name then session, or session then name in
	 * the ByName form. Since ISession and String differ, swapped arguments fail to compile rather
	 * than binding the other method.
	 */
	IArchiveClass[] getArchiveClasses(ISession session);

	IArchiveFolderClass getArchiveFolderClass(String name, ISession session);

	IArchiveFolderClass getArchiveFolderClassByName(ISession session, String name);

	IArchiveFolderClass[] getArchiveFolderClasses(ISession session);

	IArchiveClass getArchiveClass(String name, ISession session);

	IArchiveClass getArchiveClassByName(ISession session, String name);

	IQueryClass[] getQueryClasses(ISession session);

	IQueryClass getQueryClass(String name, ISession session);

	IQueryClass getQueryClassByName(ISession session, String name);

	/**
	 * returns all visible FilingEnvironments. if no filing Environment is
	 * defined an empty array is returned
	 * 
	 * @param session
	 * @return array of IFilingEnvironments
	 */
	IFilingEnvironment[] getEvitaFilingEnvironments(ISession session);

	/**
	 * Retrieves a FilingEnvironment with a given name if defined
	 * 
	 * @param name
	 * @param session currently used session
	 * @return the IFilingEnvironment or null
	 */
	IFilingEnvironment getEvitaFilingEnvironment(String name, ISession session);

	IWFQueryClass[] getWFQueryClasses(ISession session);

	IWFQueryClass getWFQueryClass(String name, ISession session);

	IWFProcess getWFProcess(String name, ISession session);

	IWFProcess[] getWFProcesses(ISession session);

	IWFWorkBasketDefinition getWFWorkBasketDefinition(String name, ISession session);

	IWFWorkBasketDefinition[] getWFWorkBasketDefinitions(ISession session);

	@Deprecated
	IHitListInfo getHitListInfo(IQueryParameter myquery, IDocument doc, ISession session);

	@Deprecated
	IHitListInfo[] getHitListInfos(IQueryParameter myquery, IDocument doc, ISession session);

	@Deprecated
	IHitListInfo[] getHitListInfos2(IQueryParameter myquery, IInformationObject ioSearch, ISession session);

	@Deprecated
	IHitListInfo getHitListInfo(IQueryParameter myquery, IDocumentID docID, ISession session);

	/** Create a signature that will be in the expected format for the document server.
	 * 
	 * @param userID the ID of the user
	 * @param roleID the ID of the role, if any (can be -1)
	 * @param signatureText the signature text of the object (can be null)
	 * @param signatureDateTime the signature date
	 * @return the corresponding ISignature object */
	ISignature getSignatureInstance(long userID, long roleID, byte[] signatureText, java.util.Date signatureDateTime);

	/** Retrieve the signature manager for this server, it contains the functionality to create and check signatures.
	 * 
	 * @return the corresponding ISignatureManager object. */
	ISignatureManager getSignatureManager();

	/** Perform the checkout and protect this document from being modified by anyone else except this session
	 * 
	 * @param session used session
	 * @param doc2CheckOut is the IDocument that should be checked-out
	 * @param message optional message, why this document locked (can be null) */
	void checkoutDocument(ISession session, IDocument doc2CheckOut, String message);

	/** Perform the checkin and unlock this document
	 * 
	 * @param session used session
	 * @param doc2CheckIn the document that has to be unlocked */
	void checkinDocument(ISession session, IDocument doc2CheckIn);

	/** Undo the checkout and unlock this document
	 * 
	 * @param session needed to unlock the document (user needs adaequate rights)
	 * @param doc2CheckIn the document that is locked (can't be modified until someone checks-in or revokes the checkout) */
	void revokeCheckoutDocument(ISession session, IDocument doc2CheckIn);

	/**
	 * retrieve all checked out documents of the given user in this database
	 * session.
	 * 
	 * @param session
	 *                    current session, for which the checked-out documents
	 *                    should be retrieved for
	 * @param user
	 *                    this Informifon object describes the identity and role
	 *                    of the user, we need the list of documents from
	 * @return a List of ILockInfo objects that let you identify each checked
	 *         out document uniquely
	 */
	List<ILockInfo> getCheckedOutDocuments(ISession session, IUser user);

	List<ILockInfo> getCheckedOutDocuments(ISession session, boolean onlyCurrent, String[] userNames);

	/** live test for the server, called by clients to determine that this server 'object' is still alive
	 *  
	 * @return true, if the server is still alive */
	boolean isAlive();

	/**
	 * Same parameter types as getUserByLoginName below; only the method name selects between them.
	 */
	IUser getUser(ISession session, String value);

	IUser getUserByLoginName(ISession session, String username);

	/**
	 * Differs from the two-argument form only by the createIfNotExists flag.
	 */
	IUser getUserByLoginName(ISession session, String username, boolean createIfNotExists);

	IStringMatrix[] getStringMatrices(ISession session);

	IStringMatrix getStringMatrix(String name, ISession session);

	/**
	 * Returns IFilterableMatrix rather than IStringMatrix for the same name lookup.
	 */
	IFilterableMatrix getFilterableStringMatrix(String name, ISession session);

	/**
	 * Looks up by object ID, whereas getStringMatrix above looks up by name.
	 */
	IStringMatrix getStringMatrixByID(String objectID, ISession session);

	IFilterableMatrix getFilterableStringMatrixByID(String objectID, ISession session);

	/**
	 * getRole and getRoleByName have identical parameter types, and the same holds for getUnit and
	 * getUnitByName and for getGroup and getGroupByName. Only the method name selects between
	 * them.
	 */
	IRole getRole(ISession session, String roleName);

	IUnit getUnit(ISession session, String unitname);

	/**
	 * Narrows AutoCloseable.close by dropping throws Exception. Adding a checked exception here
	 * would break every caller that closes without catching one.
	 */
	@Override
	void close();

	boolean isUpToDate();

	/**
	 * Differs from the no-argument isUpToDate only by the lenient flag.
	 */
	boolean isUpToDate(boolean lenient);

	IResultDlg getResultDlg(String id, ISession session);

	IWFResultDlg getWFResultDlg(String id, ISession session);

	/**
	 * removes the document specified by its document id from repository by
	 * moving it into the references location.
	 * 
	 * @param session
	 *                    object holds the connection to the current logged in
	 *                    user
	 * @param doc2remove
	 *                    holds the document id which has to be moved to
	 *                    references
	 */
	void removeDocuments(ISession session, IDocument[] doc2remove);

	/**
	 * Delete the specified document
	 * 
	 * @param session
	 *                      object holds the connection to the current logged
	 *                      in user
	 * @param doc2delete
	 *                      holds the document id which has to be deleted from
	 *                      database
	 */
	void deleteDocuments(ISession session, IDocument[] doc2delete);

	/**
	 * Unlike the (String, ISession) form, these getDocument4ID overloads take the session first.
	 * The third argument selects among them: a lone int binds here, a boolean plus an int binds to
	 * the next one, and a lone boolean binds to the one after.
	 */
	IDocument getDocument4ID(ISession session, String documentID, int version);

	IDocument getDocument4ID(ISession session, String documentID, boolean latestVersion, int mutableVersion);

	IDocument getDocument4ID(ISession s, String informationObjectID, boolean isLatestVersion);

	/**
	 * Array forms of restore, remove and delete sit beside the single-document forms below, which
	 * take one IDocument.
	 */
	void restoreDocuments(ISession session, IDocument[] doc2restore);

	void removeDocument(ISession session, IDocument doc2remove);

	void restoreDocument(ISession session, IDocument docu);

	void deleteDocument(ISession session, IDocument doc2delete);

	void insertCache(String[] ids, ISession session, int segmentID);

	void removeCache(String[] ids, ISession session);

	int[] checkCache(String[] ids, ISession session);

	ISerClassFactory getClassFactory();

	IDocumentTemplate[] getDocumentTemplates(ISession session);

	IDocumentTemplate getDocumentTemplate(String strId, ISession session);

	IDocumentTemplate getDocumentTemplateByName(ISession session, String name);

	IDescriptor getInternalDescriptor(ISession session, String fieldname);

	IDescriptor[] getInternalDescriptors(ISession session);

	IDescriptorValueConverter getDescriptorValueConverter();

	IBreadcrumbDefinition[] getBreadcrumbDefinitions(ISession session);

	IBreadcrumbDefinition getBreadcrumbDefinition(ISession session, String id);

	/**
	 * The parameter is named id here as well. Both breadcrumb lookups take (ISession, String), so
	 * only the method name decides whether the String is an id or a name.
	 */
	IBreadcrumbDefinition getBreadcrumbDefinitionByName(ISession session, String id);

	void updateMutability(ISession session, IDocument doc2update, int mutability);

	IGlobalSettings getGlobalSettings(ISession session);

	/**
	 * This operation returns the server type of the archive server.
	 * 
	 * @return the type of server (SERVER_TYPE_EVITA, SERVER_TYPE_FILESYSTEM,
	 *         ...)
	 */
	String getServerType();

	/**
	 * This operation returns all referenced documents (by IReferenced paragraphs) of a document
	 * Deprecated: User getReferencedDocuments (session, document, recurse, getAllVersions)
	 * @param session the session to be used
	 * @param source the document object, where the references documents should be retrieved
	 * @param recurse should be true, if you want to have a recursive operation (references on references of this documents), false if you just want to get the references of this document
	 * @return the list of referenced documents or null, if there are no referenced documents */
	@Deprecated
	IDocument[] getReferencedDocuments(ISession session, IDocument source, boolean recurse);

	/**
	 * This operation returns all referenced documents (by IReferenced
	 * paragraphs) of a document
	 * 
	 * @param session
	 *            the session to be used
	 * @param source
	 *            the document object, where the references documents should be
	 *            retrieved
	 * @param recurse
	 *            should be true, if you want to have a recursive operation
	 *            (references on references of this documents), false if you
	 *            just want to get the references of this document
	 * @param getAllVersions
	 *            if set to true, then all versions of a resulting document
	 *            should also be returned (default is false)
	 * @return the list of referenced documents or null, if there are no
	 *         referenced documents
	 */
	IDocument[] getReferencedDocuments(ISession session, IDocument source, boolean recurse, boolean getAllVersions);

	/**
	 * This operation returns a list of ids resulting from following the
	 * information links of an information object.
	 * 
	 * @param getAllVersions
	 *            returns all document versions (default is false)
	 * @return the list of referenced objects or null, if there are no
	 *         referenced objects
	 */	
	IInformationObject[] getReferencedInformationObjects(ISession session, 
			IInformationObject source, 
			boolean recurse, 
			boolean getAllVersions, 
			boolean getAttachments, 
			VersionIdentifier versionID, 
			int lookup, 
			boolean getHidden);

	/**
	 * This operation returns all referenced documents (by IReferenced paragraphs) of a document
	 * @deprecated use getReferencedDocuments(session, document, recurse, getAllVersions)
	 * @param session the session to be used
	 * @param source the document object, where the references documents should be retrieved
	 * @return the list of referenced documents or null, if there are no referenced documents */
	@Deprecated
	IDocument[] getReferencedDocuments(ISession session, IDocument source);

	/** This operation returns a list of documents that are referencing this document. For this, we have to use the key link fields of this document
	 * Deprecated: User getReferencingDocuments (session, document, recurse)
	 * @param session the session to be used
	 * @param doc the document object, where the references documents should be retrieved
	 * @deprecated use getReferencingDocuments (session, document, recurse)
	 * @return the list of documents or null, if there are no documents that are referencing the document */
	@Deprecated
	IDocument[] getReferencingDocuments(ISession session, IDocument doc);
	/** This operation returns a list of documents that are referencing this document. For this, we have to use the key link fields of this document
	 * @param session the session to be used
	 * @param doc the document object, where the references documents should be retrieved
	 * @param recurse should be true, if you want to have a recursive operation (references of the referencing document), false if you just want to get the referencing documents of this document
	 * @return the list of documents or null, if there are no documents that are referencing the document */

	IDocument[] getReferencingDocuments(ISession session, IDocument doc, boolean recurse);

	/**
	 * This operation returns a list of ids that are referencing this document.
	 * For this, we have to use the key link fields of this document
	 * 
	 * @param session
	 *            the session to be used
	 * @param infoObj
	 *            the object, where the references documents should be
	 *            retrieved
	 * @param recurse
	 *            should be true, if you want to have a recursive operation
	 *            (references of the referencing document), false if you just
	 *            want to get the referencing documents of this document
	 * @return the list of referenced objects or null, if there are no
	 *         referenced objects
	 */	
	IInformationObject[] getReferencingInformationObjects(ISession session, 
			IInformationObject infoObj, 
			boolean recurse, 
			VersionIdentifier versionID, 
			int lookup, 
			boolean getHidden,
			IDatabase... databases);

	/**
	 * Create a new IQueryPrameter that results in a hitlist for searching for
	 * similar documents
	 * 
	 * @param session
	 *            the session of the user
	 * @param original
	 *            the original IDocument, similar documents should be found for
	 * @return the corresponding IQueryParameter
	 */
	IQueryParameter createSimilarDocumentsQuery(ISession session, IDocument original);

	void linkInformationObjects(ISession session, String fromID, String toID);

	/**
	 * Transactions are addressed by the session alone. Commit, rollback and isTransactionStarted
	 * take no transaction handle, so they act on whatever that session has begun, and
	 * isTransactionStarted lets a caller test before beginning or ending one.
	 */
	void beginTransaction(ISession session);
	void beginTransaction(ISession session, int isolationLevel);
	void commitTransaction(ISession session);
	void rollbackTransaction(ISession session);
	boolean isTransactionStarted(ISession session);
	IUser[] getUsers(ISession session);
	/**
	 * Differs from the one-argument getUsers only by the includeUnknownGroups flag.
	 */
	IUser[] getUsers(ISession session, boolean includeUnknownGroups);

	List<IUser> getFilteredUsersByName(ISession session, 
			boolean onlyEnabled, 
			String text);
	
	IRole[] getRoles(ISession session);
	IUnit[] getUnits(ISession session);
	IGroup[] getGroups(ISession session);

	List<IGroup> getFilteredGroupsByName(ISession session, String text);
	IActiveXWindowDefinition[] getActiveXWindowDefinitions(ISession session);
	IActiveXWindowDefinition getActiveXWindowDefinition(ISession session, String stringID);
	IDescriptorProfile getDescriptorProfile(ISession session, String profileID);
	IMetaDataConnector getMetaDataConnector(ISession session);

	/**
	 * This operation returns all referenced relationships (by IReferenced
	 * paragraphs) of a document Deprecated: Use getReferencedRelationships
	 * (session, document, recurse, getAllVersions)
	 * 
	 * @param session
	 *            the session to be used
	 * @param source
	 *            the document object, where the references documents should be
	 *            retrieved
	 * @param recurse
	 *            should be true, if you want to have a recursive operation
	 *            (references on references of this documents), false if you
	 *            just want to get the references of this document
	 * @return the list of referenced relationships or null, if there are no
	 *         referenced documents
	 */
	@Deprecated
	ILink[] getReferencedRelationships(ISession session, IDocument source, boolean recurse);

	/**
	 * This operation returns all referenced relationships (by IReferenced paragraphs) of a document
	 * @param session the session to be used
	 * @param source the document object, where the references documents should be retrieved
	 * @param recurse should be true, if you want to have a recursive operation (references on references of this documents), false if you just want to get the references of this document
	 * @param getAllVersions if set to true, then all versions of a resulting document should also be returned (default is false)
	 * @return the list of referenced relationships or null, if there are no referenced documents */

	ILink[] getReferencedRelationships(ISession session, IDocument source, boolean recurse, boolean getAllVersions);

	/**
	 * This operation returns a list of links starting in a inforamtion object.
	 * 
	 * @param session
	 *            the session to be used
	 * @param source
	 *            the document object, where the references documents should be
	 *            retrieved
	 * @param getAllVersions
	 *            returns all document versions (default is false)
	 * @param includeLinks
	 *            returns all outgoing link also (default is false)
	 * @param recurse
	 *            should be true, if you want to have a recursive operation
	 *            (references on references of this documents), false if you
	 *            just want to get the references of this document
	 * @return the list of referenced objects or null, if there are no
	 *         referenced objects
	 */	
	ILink[] getReferencedRelationships(ISession session, IInformationObject source, boolean recurse, boolean getAllVersions, boolean includeLinks);

	/**
	 * This operation returns all referenced relationships (by IReferenced
	 * paragraphs) of a document
	 * 
	 * @deprecated
	 * @param session
	 *            the session to be used
	 * @param source
	 *            the document object, where the references documents should be
	 *            retrieved
	 * @return the list of referenced documents or null, if there are no
	 *         referenced documents
	 */
	@Deprecated
	ILink[] getReferencedRelationships(ISession session, IDocument source);

	/**
	 * This operation returns a list of documents that are referencing this
	 * document. For this, we have to use the key link fields of this document
	 * 
	 * @param session
	 *            the session to be used
	 * @param doc
	 *            the document object, where the references documents should be
	 *            retrieved
	 * @return the list of documents or null, if there are no documents that are
	 *         referencing the document
	 */
	@Deprecated
	ILink[] getReferencingRelationships(ISession session, IDocument doc);

	/**
	 * This operation returns a list of names of existing evita server nodes.
	 * 'elsewhere' can be used as key word for addressin the local server so one
	 * of the existing evita server on one of the existing evita server nodes
	 * that is different to the local one, named local.
	 * 
	 * @return String array containing the names of existing sedna server nodes
	 */
	String[] getAvailableServerNodes();

	/**
	 * delete an existing link relation in the document server respectively in
	 * the database of the related document server.
	 * 
	 * @param s
	 *            the caller's session object
	 * @param usedLink
	 *            the link to delete
	 */
	void removeRelationship(ISession s, ILink usedLink);

	IResultDlg[] getResultDlgs(ISession session);
	IWFResultDlg[] getWFResultDlgs(ISession session);
	IResultDlg getResultDlgByName(ISession session, String name);
	IWFResultDlg getWFResultDlgByName(ISession session, String name);

	/** This operation returns a list of user profiles that can be used by the current server
	 * 
	 * @param session used session
	 * @return the corresponding list of IDescriptorProfiles */
	IDescriptorProfile[] getDescriptorProfiles(ISession session);

	IAuditTrailService getAuditTrailService(ISession session);

	IWFQueryClass getWFQueryClassByName(ISession session, String name);

	IFilingEnvironment getEvitaFilingEnvironmentByName(ISession session, String name);

	IDescriptorProfile getDescriptorProfileByName(ISession session, String name);

	String getServicePrincipalName();

	/**
	 * Takes a system and returns a ticket, like the other login overloads. The overload below adds
	 * a Properties argument.
	 */
	ITicket login(ISystem s, byte[] validatedData, String userName);

	ITicket login(ISystem s, byte[] validatedData, String userName, Properties parameter);

	IClassificationScheme[] getClassificationSchemes(ISession session);

	/**
	 * As with the other objectID and ByName pairs, both take (ISession, String); only the method
	 * name selects the lookup.
	 */
	IClassificationScheme getClassificationScheme(ISession session, String objectID);

	IClassificationScheme getClassificationSchemeByName(ISession session, String name);

	IClassificationSchemeNode getClassificationSchemeNode(ISession session, String objectID);

	/**
	 * Directories and favorites both come back as IDirectoryObject arrays. Their types and
	 * definitions are fetched through separate Favorite methods.
	 */
	IDirectoryObject[] getDirectories(ISession session);

	IDirectoryObject[] getFavorites(ISession session);

	/**
	 * Directory and favorite types share IDirectoryType, so the compiler does not tell them apart.
	 * A favorite type passed to createDirectoryObject type-checks just like a directory type.
	 */
	IDirectoryType[] getDirectoryTypes(ISession session);

	IDirectoryType getDirectoryType(ISession session, String objectID);

	IDirectoryType getDirectoryTypeByName(ISession session, String name);

	IDirectoryType[] getFavoriteTypes(ISession session);

	IDirectoryType getFavoriteType(ISession session, String objectID);

	IDirectoryType getFavoriteTypeByName(ISession session, String name);

	/**
	 * The overload below adds an IDirectoryDefinition; type and name are given in both.
	 */
	IDirectoryObject createDirectoryObject(ISession session, IDirectoryType type, String name);

	IDirectoryObject createDirectoryObject(ISession session, IDirectoryType type, IDirectoryDefinition directory, String name);

	/**
	 * Retrieves details of all server instances returned by the LicenseInfo
	 * call. This includes details on:
	 * <ul>
	 * <li>Products licensed (type of product and name of product)</li>
	 * <li>Users licensed (names of users and their associated roles)</li>
	 * </ul>
	 * 
	 * @param licenseServerName
	 *            Name and path of the license server to connect to.
	 * @return the license information for the server queried against.
	 * 
	 * @see IServerLicenseInfo
	 */
	IServerLicenseInfo getServerLicenseInfo(String licenseServerName);

	IDocumentHitList getDocumentsByIds(List<String> ids, ISession session, VersionIdentifier match);
	/**
	 * Differs from the overload above only by maxQueries.
	 */
	IDocumentHitList getDocumentsByIds(List<String> ids, ISession session, VersionIdentifier match, int maxQueries);
	IDocument getDocumentCurrentVersion(ISession session, String documentID);
	List<String> searchAttributeValues(ISession session, String expression, boolean completeMatch, Date fromDate, Date toDate, int maxHits);

	int queryCount(ISession session, IQueryParameter parameter, String countIDAttributeName);

	/**
	 * The objectID and ByName lookups have identical parameter types, so only the method name
	 * decides how the String is read. A name passed to the objectID form still compiles.
	 */
	IReplicationPolicy[] getReplicationPolicies(ISession session);
	IReplicationPolicy getReplicationPolicy(ISession session, String objectID);
	IReplicationPolicy getReplicationPolicyByName(ISession session, String name);
	IRetrievalProfile[] getRetrievalProfiles(ISession session);
	IRetrievalProfile getRetrievalProfile(ISession session, String objectID);
	IRetrievalProfile getRetrievalProfileByName(ISession session, String name);
	IStorageProfile[] getStorageProfiles(ISession session);
	IStorageProfile getStorageProfile(ISession session, String objectID);
	IStorageProfile getStorageProfileByName(ISession session, String name);

	INotificationTemplate[] getNotificationTemplates(ISession session);
	/**
	 * Returns a Collection, unlike the arrays from the neighbouring getters, so the type promises
	 * no order or index access.
	 */
	Collection<ITemplateDefinition> getTemplateDefinitions(ISession session);
	INotificationTemplate getNotificationTemplate(ISession session, String objectID);
	ITemplateDefinition getTemplateDefinition(ISession session, String templateID);
	INotificationTemplate getNotificationTemplateByName(ISession session, String name);
	ITemplateDefinition getTemplateDefinitionByName(ISession session, String name);
	ITimeslice[] getTimeslices(ISession session);
	ITimeslice getTimeslice(ISession session, String objectID);
	ITimeslice getTimesliceByName(ISession session, String name);

	INotificationSubscription createNotificationSubscription(ISession session, NotificationType type, SubscriptionType kind);
	INotificationSubscriptionQuery createNotificationSubscriptionQuery(ISession session);
	void deleteNotificationSubscription(ISession session, INotificationSubscription subscription);
	/**
	 * The subscription is identified by type plus id, so the same id under another
	 * NotificationType is a separate lookup.
	 */
	INotificationSubscription getNotificationSubscription(ISession session, NotificationType type, String id);

	IAgentDefinition[] getAgentDefinitions(ISession session);
	IAgentDefinition getAgentDefinition(ISession session, String id);
	IAgentJob getAgentJob(ISession session, String id);
	IAgentDefinition getAgentDefinitionByName(ISession session, String agentName);
	IAgentExecutionObject createAgentExecutionObject(ISession session, String agentName);
	IAgentExecutionResult[] getAgentExecutionResults(ISession session, List<String> JobIDs, long offset);
	IAgentExecutionResult getAgentExecutionResult(ISession session, String resultID, long offset);

	/**
	 * Called with only a session and a document ID, getReferencingRelationships binds to this
	 * deprecated overload, because it is the only one that accepts zero databases without a
	 * boolean. Pass onlyVersion explicitly to reach a non-deprecated variant.
	 */
	@Deprecated
	ILink[] getReferencingRelationships(ISession session, String documentID, IDatabase... singleDatabase);

	/**
	 * One boolean after the ID binds here and two bind to the overload below. The databases
	 * varargs may be empty, and an IDatabase array can be passed in its place.
	 */
	ILink[] getReferencingRelationships(ISession session, String documentID, boolean onlyVersion, IDatabase... singleDatabase);

	ILink[] getReferencingRelationships(ISession session, String documentID, boolean onlyVersion, boolean noCache, IDatabase... singleDatabase);

	ILink createLink(ISession Session, String id, INodeGeneric destinationNode, String descriptiveName);
	IGroup getGroup(ISession session, String value);
	void deleteGroup(ISession session, IGroup group);
	void deleteUnit(ISession session, IUnit unit);
	void deleteRole(ISession session, IRole role);
	/**
	 * Takes a target user name and the password as a String. changePassword takes the caller's
	 * ticket with old and new passwords as char arrays.
	 */
	void changeUserPassword(ISession session, String username, String password);

	IObjectClassCategory getObjectClassCategory(ISession session, String name);
	IObjectClassCategory[] getObjectClassCategories(ISession session);
	IObjectClassCategoryNode getObjectClassCategoryRoot(ISession session);

	IDocumentTemplateCategory getDocumentTemplateCategory(ISession session, String name);
	IDocumentTemplateCategory[] getDocumentTemplateCategories(ISession session);
	IDocumentTemplateCategoryNode getDocumentTemplateCategoryRoot(ISession session);

	ICustomIconLibrary[] getCustomIconLibraries(ISession session);
	/**
	 * getCustomIconLibrary and getCustomIconLibraryByName both take a String named name; only the
	 * method name tells them apart.
	 */
	ICustomIconLibrary getCustomIconLibrary(ISession session, String name);
	ICustomIconLibrary getCustomIconLibraryByName(ISession session, String name);
	ICustomIcon getCustomIcon(ISession session, String name);
	ICustomIcon[] getCustomIcons(ISession session);
	IBpmService getBpmService(ISession session);
	INamespace getNamespace(ISession session, String id);
	INamespace getNamespaceByName(ISession session, String name);
	INamespace getDefaultNamespace(ISession session);
	INamespace[] getNamespaces(ISession session);

	IThumbnailItem[] getThumbnails(ISession session, IDocument[] sources);
	IThumbnailItem[] getThumbnails(ISession session, IInformationObject[] sources);

	/**
	 * Builds items from raw values. The overloads that build from an existing item come further
	 * down.
	 */
	ICommentItem createCommentItem(ISession session, String subject, String text);
	IRatingItem createRatingItem(ISession session, int rate, String subject, String text);
	ILikeItem createLikeItem(ISession session);
	IThumbnailItem createThumbnailItem(ISession session, byte[] bytes, String text);
	IUserDefinedItem createUserDefinedItem(ISession session, byte[] bytes, String text);
	IPositionItem createPositionItem(ISession session, byte[] bytes, String text);

	/**
	 * Directory and favorite definitions share IDirectoryDefinition, so either kind satisfies the
	 * definition parameter of createDirectoryObject.
	 */
	IDirectoryDefinition[] getDirectoryDefinitions(ISession session);
	IDirectoryDefinition getDirectoryDefinition(ISession session, String objectID);
	IDirectoryDefinition getDirectoryDefinitionByName(ISession session, String name);
	IDirectoryDefinition[] getFavoriteDefinitions(ISession session);
	IDirectoryDefinition getFavoriteDefinition(ISession session, String objectID);
	IDirectoryDefinition getFavoriteDefinitionByName(ISession session, String name);

	IDocumentHitList getInformationObjectsByIDs(ISession session, List<String> value, VersionIdentifier match, int maxQueries, boolean includeAlias);

	boolean checkPassword(ISession session, String password);

	/**
	 * Takes a system and no session, so it can be called for a user who is not logged in. The
	 * reset-token login below likewise needs no session and returns a ticket.
	 */
	void sendPasswordResetMail(ISystem system, String username, String message, String mail, String subject, String hostURL, Properties properties);
	ITicket loginByPasswordResetToken(ISystem system, String userID, String token, String domain, String password, Properties properties);

	IAdditionalItemSearchCriteria createAdditionalItemSearchCriteria(ISession session);

	IRole getRoleByName(ISession session, String value);
	IUnit getUnitByName(ISession session, String value);
	IGroup getGroupByName(ISession session, String value);

	IDescriptorMappingTable getDescriptorMappingTable(ISession session, String id);
	IDescriptorMappingTable getDescriptorMappingTableByName(ISession session, String value);
	IDescriptorMappingTable[] getDescriptorMappingTables(ISession session);

	/**
	 * A call with no scope arguments compiles and binds here with an empty CopyScope array.
	 * Passing an ILimitableCopyScope as the fifth argument selects the overload further down
	 * instead.
	 */
	IDocument copyDocument(ISession session, IDocument oldDocument, IArchiveClass targetClass, IDatabase targetDatabase, CopyScope... copyScope);
	/**
	 * Copies into an existing target document instead of a class and database. The choice between
	 * CopyScope varargs and ILimitableCopyScope works as it does for copyDocument.
	 */
	IDocument copyDocument2(ISession session, IDocument oldDocument, IDocument targetDocument, CopyScope... copyScope);

	IDocument copyDocument(ISession session, IDocument oldDocument, IArchiveClass targetClass, IDatabase targetDatabase, ILimitableCopyScope limitableScope);
	IDocument copyDocument2(ISession session, IDocument oldDocument, IDocument targetDocument, ILimitableCopyScope limitableScope);

	/**
	 * Login by using external authentication. Here, we rely solely on any
	 * external authentication service being able to vouch for a user, and
	 * login using a '' (blank) password.
	 */
	ITicket loginByExternalAuthentication(ISystem system, String userID, String userName, String provider, String token, Properties properties);
	

	/**
	 * Needs no session; the ID string is the only input. The overload below takes an IDocumentID
	 * instead.
	 */
	InformationObjectType getInformationObjectTypeFromDocumentID(String id);
	InformationObjectType getInformationObjectTypeFromDocumentID(IDocumentID id);

	IAggregationSummary[] getDMSAggregationSummaries(ISession session);
	IAggregationSummary getDMSAggregationSummary(ISession session, String objectID);
	IAggregationSummary getDMSAggregationSummaryByName(ISession session, String name);
	
	/**
	 * This method search the attribute value in the given compound entity with the given name
	 * 
	 * @param session 
	 *            current session
	 * @param compoundEntityName
	 * 			  name of compound entity to which the attribute is belonging to   
	 * @param attributeName
	 *            name of the attribute to search
	 * @param searchExpressions
	 *            expressions to search, can be null
	 * @param exactMatch
	 *            the value matching patterns: matches exactly or
	 *            contains pattern 
	 * @param fromDate
	 * 			  only entries which are created from this date
	 * @param toDate
	 * 			  only entries which are created up to this date
	 * @param caseInsensitive  
     *            if true, upper and lowercase letters will be treated like
     *            the same character
	 * @param maxHits
     *            maximum number of hits, which should be returned
	 * @return result of all attribute values
	 */

	List<String> searchAttributeValuesInCompoundEntity(ISession session, String compoundEntityName
			, String attributeName, String[] searchExpressions
			, boolean exactMatch, Date fromDate, Date toDate, boolean caseInsensitive
			, int maxHits);

	/**
	 * This operation returns a list of roles assigned to the user specified by
	 * the given username
	 * 
	 * @param system
	 * @param username
	 */
	List<String> getRoleNames(ISystem system, String username);

	/**
	 * The varargs may be empty, so this can be called with a session alone.
	 */
	IDocumentHitList createHitList(ISession session, IInformationObject... infoObjects);
	/**
	 * Needs an existing session. The loginBySessionTicket overloads below take only a system and a
	 * String, so they need none.
	 */
	String getSessionTicket(ISession session);
	ITicket loginBySessionTicket(ISystem system, String encryptedToken, boolean runAsSu);
	/**
	 * Differs from the overload above only by the added Properties argument.
	 */
	ITicket loginBySessionTicket(ISystem system, String encryptedToken, boolean runAsSu, Properties propertiesObj);
	void deleteUser(ISession session, IUser user);
	/**
	 * Needs an IReceivers in addition to the user, unlike deleteUser above.
	 */
	void deleteUserWithWorkbasket(ISession session, IUser userToDelete, IReceivers withPath);

	/**
	 * The dashboard and navigation tile getters return Lists, unlike the arrays returned by most
	 * lookups in this interface.
	 */
	List<IDashboardDefinition> getPublicDashboardDefinitions(ISession session);
	IDashboardDefinition getPublicDashboardDefinition(ISession ses, String objectID);
	IDashboardDefinition getPublicDashboardDefinitionByName(ISession session, String name);

	List<INavigationTileDefinition> getNavigationTileDefinitions(ISession session);
	INavigationTileDefinition getNavigationTileDefinition(ISession ses, String objectID);
	INavigationTileDefinition getNavigationTileDefinitionByName(ISession session, String name);

	List<IDashboardDefinition> getPrivateDashboardDefinitions(ISession session);
	IDashboardDefinition getPrivateDashboardDefinition(ISession ses, String objectID);
	IDashboardDefinition getPrivateDashboardDefinitionByName(ISession session, String name);

	/**
	 * Returns nothing, unlike the four-argument deleteInformationObject further down, which
	 * returns a boolean and takes an absence note and a permission-check flag.
	 */
	void deleteInformationObject(ISession session, IInformationObject infoObject);
	/**
	 * The array and List overloads share this name and arity, so a bare null as the second
	 * argument does not compile as ambiguous. Cast it to the wanted type.
	 */
	void deleteInformationObjects(ISession session, IInformationObject[] infoObject);
	void deleteInformationObjects(ISession session, List<IInformationObject> infoObjects);

	/**
	 * Refresh the online times counter for all roles and units based on the
	 * configuration settings.
	 * 
	 * @param session
	 * @return progress in %
	 */
	int refreshOnlineTimesThisMonth(ISession session);

	/**
	 * These overloads build an item from an existing one and take the session last. The factories
	 * further up take the session first with raw values, so arity and argument order select
	 * between the two kinds.
	 */
	IPositionItem createPositionItem(IPositionItem toReplicate, ISession session);
	ICommentItem createCommentItem(ICommentItem toReplicate, ISession session);
	IRatingItem createRatingItem(IRatingItem toReplicate, ISession session);
	ILikeItem createLikeItem(ILikeItem toReplicate, ISession session);
	IThumbnailItem createThumbnailItem(IThumbnailItem toReplicate, ISession session);
	IUserDefinedItem createUserDefinedItem(IUserDefinedItem toReplicate, ISession session);

	/**
	 * Public and private dashboards share IDashboardDefinition, so a parent of either kind
	 * type-checks in both create calls.
	 */
	IDashboardDefinition createPublicDashboardDefinition(ISession session, INamespace ns, IDashboardDefinition parent);
	IDashboardDefinition createPrivateDashboardDefinition(ISession session, INamespace ns, IDashboardDefinition parent);

	/**
	 * The only factory in this interface that takes no session.
	 */
	IDashboardElement createDashboardElement();
	/**
	 * One delete serves public and private definitions alike, since both are IDashboardDefinition.
	 */
	void deleteDashboardDefinition(ISession session, IDashboardDefinition toUpdate);

	/**
	 * load cache information (e.g. referenced objects, statement setups, intents,
	 * ...) if none of those information was previously cached.
	 */
	void initCache(ISession session);
	
	/**
	 * Takes IDs as plain strings; the overload below takes the information objects themselves.
	 */
	List<String> findAdaptiveCardsForIDs(ISession session, Collection<String> ids, String position, Locale locale, Map<String, String> substitutionMap);
	/**
	 * The wildcard type accepts a collection of any IInformationObject subtype, such as a List of
	 * a more specific object type, without copying it.
	 */
	List<String> findAdaptiveCardsForInformationObjects(ISession session, Collection<? extends IInformationObject> objects, String position, Locale locale, Map<String, String> substitutionMap);

	/**
	 * Takes a system, not a session, so it is usable before any login, which loginBySamlRequest
	 * needs, since that call also starts from a system.
	 */
	String getSamlServiceProviderID(ISystem system);

	/**
	 * The overload below differs only by an added targetURL.
	 */
	String generateSamlRequest(ISystem system, String relayID);
	String generateSamlRequest(ISystem system, String relayID, String targetURL);

	ITicket loginBySamlRequest(ISystem system, byte[] compressedToken, String encryptedIdPKey, String decryptionCertificateHash, Properties propertiesObj);
	/**
	 * Returns an IResultSet and takes limits through IQueryOptions. searchAttributeValues returns
	 * a List of strings and takes dates and maxHits as separate arguments.
	 */
	IResultSet searchAttributes(ISession session, String attributeName, IQueryOptions queryOptions);

	/**
	 * The compound-entity counterpart of searchAttributes, with the same IQueryOptions limits in
	 * place of the dates, case flag and maxHits of searchAttributeValuesInCompoundEntity.
	 */
	IResultSet searchAttributesInCompoundEntity(ISession session, String compoundEntityName, 
			String attributeName, String[] searchExpressions, boolean exactMatch, IQueryOptions queryOptions);
	/**
	 * Distinguished from the void two-argument form only by its extra arguments and its boolean
	 * result.
	 */
	boolean deleteInformationObject(ISession session, IInformationObject infoObject, String absenceNote, boolean withPermissionCheck);
	boolean removeInformationObject(ISession session, IInformationObject infoObject, String absenceNote, boolean sendHeadlineSnapshotToUser);

	boolean deleteDocumentVersions(ISession session, List<IDocument> versions, boolean checkPermission, String absenceNote);
	/**
	 * Same parameters as deleteDocumentVersions above; only the method name selects between them.
	 */
	boolean deleteDocumentVersionsPrivileged(ISession session, List<IDocument> versions, boolean checkPermission, String absenceNote);

	IAgentJobQuery createAgentJobQuery(ISession session);
	
	/**
	 * Returns the modifiable matrix type, unlike the IStringMatrix returned by getStringMatrix.
	 */
	IStringMatrixModifiable createStringMatrix(ISession session, INamespace namespace, String name);

	/**
	 * Takes a system, not a session, like generateOidcAuthRequest below and loginByOidcRequest, so
	 * the OIDC calls can run before a ticket exists.
	 */
	String getOidcClientID(ISystem system);

	IOidcAuthRequest generateOidcAuthRequest(ISystem system, String redirectURI);
	/**
	 * Differs from the overload above only by the clientIdentifier.
	 */
	IOidcAuthRequest generateOidcAuthRequest(ISystem system, String redirectURI, String clientIdentifier);

	List<IContextViewDefinition> getContextViewDefinitions(ISession session);
	IContextViewDefinition getContextViewDefinition(ISession session, String id);
	IContextViewDefinition getContextViewDefinitionByName(ISession session, String name);

	List<IAgentServer> getAgentServers(ISession session);

	List<IFacetSearchDefinition> getFacetSearchDefinitions(ISession session);
	IFacetSearchDefinition getFacetSearchDefinition(ISession session, String id);
	IFacetSearchDefinition getFacetSearchDefinitionByName(ISession session, String name);
}
