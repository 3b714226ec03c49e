package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IBpmDatabase;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.imagingservice.IImagingServiceSettings;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.ml.IMLService;
import com.sytavia.blueline.reporting.IReportingService;
import com.sytavia.blueline.security.IAccessIdentifier;
import com.sytavia.blueline.security.IFilterRuleService;
import com.sytavia.foldermanager.IFolderConnection;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Main object interface for session handling on BlueLine server.
 * <p>A new ISession object must be created by a login operation on
 * an ISystem object.
 * <p>Almost all functions performed on the BlueLine server are methods of this interface.
 * Federated methods to operate on different database session are grouped in other interfaces.
 */
public interface ISession
{
    /**
     * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
     * for the ECM Suite Desktop client.
     */
    public static final String APP_WINCUBE = "ID_AppWinCube";

    /**
     * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
     * for the ECM Suite Web client.
     */
  public static final String APP_WEBCUBE = "ID_AppWebCube";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for the ECM Suite Web client that is used for administration purposes only.
   */
  public static final String APP_CUBEDESIGNER = "ID_AppcubeDesigner";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for the ECM Suite WebDAV Connector.
   */
  public static final String APP_WEBDAV_CONNECTOR = "ID_AppWebDAVConnector";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for the mobile client.
   */
  public static final String APP_MOBILECUBE = "ID_AppMobileCube";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for Smart Office - the file handler.
   */
  public static final String APP_SMARTOFFICE = "ID_AppSmartOffice";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for the ECM Suite Web client in-a-room client.
   */
  public static final String APP_WEBCUBE_IROOM = "ID_AppWebCubeiRoom";

  /**
   * This is the application ID acknowledged by the system when the {@link #canUseApplication(String)} function is called
   * for the ECM Suite Web client that is used for administration purposes only and has restricted functionality.
   */
  public static final String APP_CUBEDESIGNER_LIGHT = "ID_AppcubeDesignerLight";

  /**
   * Checks whether the current user is allowed to change his password.
   * @return <code>true</code> if permission granted, <code>false</code> otherwise.
   */
  public boolean canChangePassword();

  /**
   * Checks whether the current user is allowed to start the requested application.
   * Use one of the constant identifiers ({@link ISession#APP_WINCUBE} etc.).
   * 
   * @param applicationName the application ID to test
   * 
   * @return <code>true</code> if permission granted, <code>false</code> otherwise.
   */
  public boolean canUseApplication(String applicationName);

  /**
   * Checks whether the current user is allowed to start the given menu.
   * @param menuId menu ID
   * @return <code>true</code> if permission granted, <code>false</code> otherwise.
   */
  public boolean canUseMenuItem(String menuId);

  /**
   * Checks whether the current user is allowed to use the given WebDav function.
   * @param menuId menu ID
   * @return true if permission granted, false otherwise
   */
  public boolean canUseWebDAVFunction(String menuId);

  /**
   * Changes the password of this session user.
   * @param oldPassword old password
   * @param newPassword new password
   * @return true when password has been changed successfully, else false
   */
  public boolean changePassword(String oldPassword, String newPassword);

  /**
   * This retrieves the rights of the current session user directly from the server
   * @param workBasketId the workbasket ID
   * @param rightsMask the rights to check
   * @return <code>true</code> if the rights are granted
   */
  public boolean checkWorkBasketRight(String workBasketId, long rightsMask);

  /**
   * Deletes a counter with the given ID. 
   * <b>Note:</b> This may lead to incorrectness of one or more maintenance folders 
   * automatically assigned to the counter and thus, to incorrect retrieval of the 
   * documents contained in the maintenance folders.
   * @param counterId counter ID
   * @return the server's return value
   */
  public int deleteCounter(long counterId);

  /**
   * Deletes a counter with the given name.
   * <b>Note:</b> This may lead to incorrectness of one or more maintenance folders
   * automatically assigned to the counter and thus, to incorrect retrieval of the
   * documents contained in the maintenance folders.
   * @param counterName counter name
   * @return the server's return value
   */
  public int deleteCounter(String counterName);

  /**
   * Deletes a counter with the given name or the given counter ID, 
   * depending which parameter is not set to <code>null</code> (if there are both set, the name has priority).
   * Name and ID are defined as input parameter. Note: This may lead to incorrectness of one or more maintenance
   * folders automatically assigned to the counter and thus, to incorrect retrieval of the
   * documents contained in the maintenance folders
   * @param counterId counter ID
   * @param counterName counter name
   * @return <code>true</code> if the counter could be deleted, <code>false</code> otherwise.
   */
  public boolean deleteCounter(long counterId, String counterName);

  /**
   * Returns an array containing the current session's user IAccessIdentifier objects.
   * @return the access identifiers
   */
  public IAccessIdentifier[] getAccessIdentifiers();

  /**
   * Gets all workbaskets for which the user has at least the right to add an item 
   * and where the workbasket has custom properties that are set to mandatory.
   * @return The workbaskets as a set of {@link IWorkbasket} objects.
   */
  public Set<IWorkbasket> getAccessibleWorkbaskets();

  /**
   * Gets all workbaskets for which the user has at least the right to add an item 
   * and where the workbasket has custom properties that are set to mandatory.
   * @param onlyActiveBaskets If this is set to <code>true</code>, only the workbaskets with start date smaller 
   * than now and with end date greater than now are returned.
   * @return The workbaskets as a set of {@link IWorkbasket} objects.
   */
  public Set<IWorkbasket> getAccessibleWorkbaskets(boolean onlyActiveBaskets);

  /**
   * The BPM service serves as a factory for creation of BPM-related objects. This allows access to the whole BPM world.
   * <b>The {@link #isBpmServiceSupported()} method should be called before
   * this method is used.</b>
   *
   * @return communication service, <i>null</i> if the there is a mismatch with the server's API version
   */
  public IBpmService getBpmService();

  /**
   * Queries whether the server behind this session supports BPM operations. Only if this returns <code>true</code>, it is safe
   * to call {@link #getBpmService()}.
   * @return <code>true</code> if the server behind this session supports BPM. False for older servers.
   */
  public boolean isBpmServiceSupported();
  
  /**
   * Returns the session's client ID.
   * 
   * @return the client ID.
   */
  public int getClientID();

  /**
   * Gets the name of the server currently connected to.
   *
   * @return the hostname of the server.
   */
  public String getConnectedServer();
  
  /**
   * Return the role for which the user is logged in.
   * The role is the one given by the current session.
   * For more information, see {@link #setCurrentRole(IRole)}.
   *
   * @return role the current role
   */
  public IRole getCurrentRole();
  
  /**
   * This method sets the current role to be one of those of this user.
   * The new role <u>now</u> is the one added to the session object.
   *
   * @param role the new role for this session.
   */
  public void setCurrentRole(IRole role);

  /**
   * Returns the database with the requested ID <b>and</b> of the current system for both ECM Suite servers.
   * You should replace this method by {@link #getDatabaseByName(String)}.
   * 
   * @param databaseId the database ID
   * @return the database
   */
  public IDatabase getDatabase(String databaseId);

  /**
   * Returns the database with the requested internal name and of the current system for both ECM Suite servers.
   * You should replace this method by {@link #getDatabaseByName(String)}.
   * 
   * @param system the system for which the database is requested
   * @param databaseName the database name
   * @return the database
   */
  @Deprecated
  public IDatabase getDatabaseByName(ISystem system, String databaseName);
  
  /**
   * Returns the database with the requested internal name and of the current system for both ECM Suite servers.
   * 
   * @param databaseName the database name
   * @return the database
   */
  public IDatabase getDatabaseByName(String databaseName);
  
  /**
   * Returns a BPM database. The returned object is generic: the two BPM databases are differentiated by their ID.
   *
   * @param bpmDbName name of the database to retrieve
   * @return the database or null if the brand of database on the server cannot be used for BPM
   */
  public IBpmDatabase getBpmDatabaseByName(String bpmDbName);

  /**
   * Returns the names of all existing databases 
   * 
   * @return the names of all databases
   */
  public String[] getDatabaseNames();
  
  /**
   * Returns the databases of ECM Suite itself and not of the connected systems
   *
   * @return an array with the databases the curren user has access to
   */
  public IDatabase[] getDatabases();

  /**
   * Gets all BPM databases, thus the production and the base database, to which the user has at least the right of being
   * deputy. The returned objects are generic: the two BPM databases are differentiated by their ID.
   *
   * To retrieve the BPM-enabled databases exactly, use {@link #getBpmDatabaseByName(String)}.
   *
   * @return BPM databases on which {@link #getBpmDatabaseByName(String)} can be called successfully
   */
  public Set<IBpmDatabase> getBpmDatabases();
  
  /**
   * Returns the deputy user, if the user logged in is deputy
   * for the instructor. If there is no deputy, <i>null</i> will be returned.
   * 
   * @return user user
   */
  public IUser getDeputy();
  
  /**
   * Returns the filter rule service.
   *
   * @return filter rule service
   */
  public IFilterRuleService getFilterRuleService();
  
  /**
   * Returns a connection to folder manager. Essentially, the server name must be specified, but the folder name is optional (and, in fact, null-safe).
   *
   * @param serverName server name
   * @param folderName folder name (may be null!)
   * 
   * @return folder connection
   */
  public IFolderConnection getFolderConnection(String serverName, String folderName);

  /**
   * Returns a connection to folder manager per user settings. Only works if a custom backend was set.
   *
   * @return folder connection
   */
  public IFolderConnection getFolderConnection();
  
  /**
   * Returns all groups, the user belongs to as member in current role
   * 
   * @return list of groups
   */
  public IGroup[] getGroups();
  
  /**
   * Returns the session's unique ID. Attention: This id is constant for the whole
   * session and therefore cannot be used for keeping track of single ICubeObjects at server side.
   * 
   * @return the ID of the session.
   */
  public String getId();

  /**
   * Gets the external viewer (ECM Suite Imaging Service) base URL
   *
   * @return imaging service URL
   */
  public String getImagingServiceURL();
  
  /**
   * Sets the external viewer (BlueLine Imaging Service) base URL
   *
   * @param url viewer URL
   */
  public void setImagingServiceURL(String url);
  
  /**
   * Gets version info from the imaging service.
   *
   * @return imaging service version or null
   */
  public String getImagingServiceVersionInfo();

  /**
   * Returns the instructor user. Returns null, if the instructor equals the user logged in.
   * 
   * @return user user
   */
  public IUser getInstructor();
  
  /**
   * Gets the session's preferred language
   * @return session's language
   */
  public IDictionary getLanguage();
  
  /** Sets the session's display language 
   * @param language_p the new language to use
   */
  public void setLanguage(IDictionary language_p);

  /**
   * Return the session's mime type for the given extension.
   *
   * @param path the file extension or path
   */
  public String getMimeTypeForExtension(String path);

  /**
   * Reads a value from the counter with counterId. label and initVal are sent along with the call.
   * doIncrement is a long, not a boolean. The same counters can be removed through deleteCounter,
   * whose comments warn that maintenance folders assigned to a deleted counter may become
   * incorrect.
   */
  public long getNextCounterValue(long counterId, String label, long initVal, long doIncrement);

  /**
   * Returns the reporting service.
   *
   * @return reporting service or null on error
   */
  public IReportingService getReportingService();

  /**
   * Gets the role with given Id.The role item will be returned, 
   * if it is in the roleGroup, which takes the user as member for this session.
   *
   * @param roleId role ID
   * @return the role with given named found in the given roleGroup.
   */
  public IRole getRole(String roleId);

  /**
   * Returns all available roles.
   *
   * @return roles
   */
  public IRole[] getRoles();
  
  /**
   * Returns the system, which createt this session.
   * @return Archive object
   */
  public ISystem getSystem();

  /**
   * Returns the translation for key depending on the session's language dictionary
   * @param key the key of the translation as defined by the dictionary 
   * @return the translated text
  */
  public String getTranslation(String key);

  /**
   * Returns the units the user is logged in currently.
   * At the moment it is only possible to login as a user for ONE unit,
   * that unit will be returned here.
   * 
   * @return the unit the user is logged in
   */
  public IUnit getUnit();

  /**
   * Returns the user that is logged in by the login method
   * 
   * @return user user
   */
  public IUser getUser();

  /**
   * If the current user is allowed to act on instructions
   * @return True if the user may act on instructions, else false
   */
  public boolean isActingOnInstructions();
  
  /**
   * Returns trye, if the user is deputy
   * @return true or false
   */
  public boolean isDeputy();
  
  /**
   * Check the password state of this session.
   * This is the case if the password of the current user is expired.
   * 
   * @return <code>true</code> if the password is expired, <code>false</code>
   * otherwise
   */
  public boolean isPasswordExpired();
  
  /**
   * Checks whether the given ISession-Object is a valid session object and the session is still active.
   *
   * @return <code>true</code> if the session is active, <code>false</code> otherwise.
   */
  public boolean isValid();
  
  /**
   * Checks if this session is (still) valid. For server sessions, this means that the session exists on server side.
   * @return <code>true</code> if this session is valid, <code>false</code> otherwise
   */
  public boolean isValidOnServer();

  /**
   * Checks if the current session user is allowed to work with the given workbasket 
   *
   * @param workBasket workbakset instance to check
   * @return <code>true</code> if the current session user is allowed to work with the workbasket.
   */
  public boolean isWorkbasketAccesible(IWorkbasket workBasket);

  /**
   * Checks if the given workbasket is accesible by the current session user. If the parameter
   * <i>onlyActiveBaskets</i> is true, the workbasket is only accessible if it's start date is before
   * the current date and its end date after the current date
   *
   * @param workBasket workbakset instance to check
   * @param onlyActiveBaskets if true, workbakset is only accessible if within defined date range (start and end date)
   * @return <code>true</code> if the current session user is allowed to work with the workbasket.
   */
  public boolean isWorkbasketAccesible(IWorkbasket workBasket, boolean onlyActiveBaskets);
  
  /**
   * Retrieves information about multiple workbasket-related rights for the currently connected user. 
   * Call this before a repeated series of identical space operations is run so these operations can be performed 
   * without further rights validation for each workbasket.
   * @param workBasketIdList workbasket IDs
   */
  public void prepareWorkBasketsRights(List<String> workBasketIdList);

  /**
   * Sets the retrieval profile object for use with all further new document objects passed to the user via receiving methods.
   * This replaces the call of {@link IDocument#setRetrievalProfile(IRetrievalProfile)} for all received documents.
   * @param profile the retrieval profile to set
   */
  public void setRetrievalProfile(final IRetrievalProfile profile);
  
  /**
   * This method sets this session into a state so that actions
   * taken by this user normally would be performed by the given user
   * and trigger notifications regarding to the instructor user have been
   * added. The given user must have given the right to deputy him.
   * @param user the user to act as
   */
  public void startActingOnInstructions(IUser user);

  /**
   * This method sets this session into a state so that actions
   * taken by the user for the session would be performed
   * with the role given in the parameter. The given user must
   * have given the right to deputy him.
   * @param user the user to act as
   * @param role the role
   */
  public void startDeputySession(IUser user, IRole role);
  
  /**
   * This method restores this session to normal "unauthorized" state.
   * It is the counterpart of {@link #startActingOnInstructions(IUser)}
   */
  public void stopActingOnInstructions();
  
  /**
   * This method finishes the session to act on instructions of other user
   * and to return to the normal mode.
   * It is the counterpart of {@link #startDeputySession(IUser, IRole)}
   */
  public void stopDeputySession(IRole role);
  
  /**
   * Returns the IDocumentServer object which is needed for all
   * operation concerning the BlueLine server.
   * @return the IDocumentServer object
  */
  public IDocumentServer getDocumentServer();

  /**
   * Returns all available mime types. Names are ordered by extensions.
   * 
   * @return mime types
   */
  public IMimeType[] getMimeTypes();

  /**
   * Returns the real mime type object for the extension
   * 
   * @param extension extension for the given mime type, e.g. html
   * @return mimetype object if valid, or <code>null</code>
   */
  public IMimeType getMimeType(String extension);

  /**
   * Returns the real mime type object for the name
   * 
   * @param mimeName name for the given mime type, e.g. html
   * @return mimetype object if valid, or <code>null</code> else
   */
  public IMimeType getMimeTypeByMimeName(String mimeName);
  
  /**
   * Returns a version comparison value. This is a utility function required to determine what features are available on the current server connection.
   * The current server version is compared with the given one.
   * 
   * @param major ISuite version major number
   * @param minor ISuite version minor number
   * @param patch ISuite version patch number
   *
   * @return a positive number if the current server version >the given number, 
   * the value is equal to zero if the current server version matches the given version, 
   * a negative value if the current server version < the given one, 
   * value {@link Integer#MIN_VALUE} if compared versions are not a number
   */
  public int compareServerVersionTo(int major, int minor, int patch);

  /**
   * Checks whether the current user is allowed to start the requested application.
   * Use one of the constant identifier ({@link ISession#APP_WINCUBE} etc.)
   * 
   * @param appId the application ID to test
   * 
   * @return <code>true</code> if permission granted, <code>false</code> otherwise.
   */
  public boolean canUseApplication2(String appId);
  
  /**
   * Sets the locale.
   *
   * @param locale the locale
   */
  public void setLocale(Locale locale);
  
  /**
   * Gets the locale
   * 
   * @return the locale
   */
  public Locale getLocale();

  /**
   * Gets the settings used by the imaging service.
   * To change the settings, the local copy may be modified, and then {@link IImagingServiceSettings#apply()} will send the new settings to the imaging service.
   * @return the settings as defined on the imaging service behind this session
   */
  public IImagingServiceSettings getImagingServiceSettings();
  
  /**
   * This method returns the loginInformation object related to this session.
   * @return information and control object for the session 
   */
  public ILoginInformation getLoginInformation();

  /**
   * Creates a lock on oder of database objects.
   * <p><b>The caller has to ensure that the lock is released from time to time to avoid database flooding.</b>
   * @param database the database to which the object is related to
   * @param objects the oder of objects to lock
   * @return true if the locking is successful, else false (no timeout)
   */
  public boolean createLock(final List<IValueDescriptor> objects, final IDatabase database);

  /**
   * Creates a lock oder lock group.
   * <p>The calling application after due consideration decides itself which group of maintenance documents
   * is relevant for a lock to avoid the database flooding with locks for each single document id.
   * <p><b>The caller has to ensure that the lock is released form time to time to avoid database flooding.</b>
   * @param database the database to which the object is related to
   * @param lockId the lock id to create
   * @return true if the locking is successful, else false (no timeout)
   */
  public boolean createLock(String lockId, final IDatabase database);

  /**
   * Releases a lock on an oder of database objects.
   * @param database the database to which the object is related to
   * @param objects the oder of objects to unlock
   * @return true if revocation is successful, else false (wrong object id or id locked by an other session)
   */
  public boolean revokeLock(final List<IValueDescriptor> objects, final IDatabase database);
  
  /**
   * Releases a lock with the given lock id.
   * @param database the database to which the object is related to
   * @param lockId the lock id to release
   * @return true if revocation is successful, else false (wrong object id or id locked by an other session)
   */
  public boolean revokeLock(String lockId, final IDatabase database);

  /**
   * Releases all locks that are done by calling {@link #createLock}
   */
  public void revokeAllLocks();

  /**
   * Return a List of all Lock IDs added during this session.
   * @return All lock IDs added during this session
   * @see #revokeLock(String, IDatabase)
   */
  public List<String> getLockIDs();

  /**
   * Returns the port used for connecting
   * @return the port used for connecting
   */
  public int getConnectedPort();

  /**
   * Returns the protocol used for connecting.
   * @return the protocol used for connecting
   */
  public String getConnectedServerProtocol();

  /**
   * Refresh the server session cache
   */
  public void refreshServerSessionCache();

  /**
   * Provider for Machine Learning calls
   */
  public IMLService getMLService();
}
