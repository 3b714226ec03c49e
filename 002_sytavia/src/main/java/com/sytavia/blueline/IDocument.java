package com.sytavia.blueline;

import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.lock.ILockInfo;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IObjectClass;
import com.sytavia.blueline.security.IExtSecurityObject;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Interface IDocument.
 */
public interface IDocument extends IDescriptionAsXML, IInformationObject, IIdentifiableBluelineObject, IExtSecurityObject {

    /**
     * Replication mode codes 0 to 2. setSynchronousReplication takes its mode as a plain int, so
     * the compiler accepts any number there; pass these constants rather than literals. Its
     * documentation describes one mode that stores only the contents and another that also stores
     * the DocOverlays, and these names follow that split. deleteReplicas also takes an int
     * replicationMode, but its documentation speaks of content link and mirror replicas, not of
     * these modes, so do not assume the same values apply there. Because these are compile-time
     * constants, changing a number requires every caller to be recompiled.
     */
    int REPLICATION_NONE = 0;

    /**
     * Contents only. According to setSynchronousReplication, overlays are stored only by the
     * layers mode below, so a document whose overlays matter needs REPLICATION_CONTENT_AND_LAYERS.
     */
    int REPLICATION_CONTENT_ONLY = 1;

    /**
     * Contents plus their overlays, the layers added with addOverlay. The three codes grow in
     * scope: 0 replicates nothing by name, 1 the contents, and 2 the contents and overlays.
     */
    int REPLICATION_CONTENT_AND_LAYERS = 2;

    /**
     * Get the list of representations. Depending on the context not all representations are returned
     *
     * @return the list of representations
     */
    IRepresentation[] getRepresentationList();

    /**
     * Assigns the given representation to the document as default representation.
     *
     * @param representation Representation out of {@link IRepresentation#REP_ORIG} and {@link IRepresentation#REP_HIGH_RES}.
     */
    void setDefaultRepresentation(int representation) throws BlueLineException;

    /**
     * Returns the default representation as defined in IRepresentation.
     *
     * @return the default representation as defined in IRepresentation.
     */
    int getDefaultRepresentation();

    /**
     * Adds the given IPartDocument to this document to the corresponding representation. The representation param determines
     * whether a IPartDocument belongs to the original or to the high resolution representation.
     * If a document document already has a part document no additional entry is added.
     *
     * @param partDocument   the corresponding IPartDocument.
     * @param representation the representation flag as defined in the {@link IRepresentation} interface.
     * @throws BlueLineException the blue line exception
     */
    void addPartDocument(IDocumentPart partDocument, int representation) throws BlueLineException;

    /**
     * Attaches an external document to a representation of {@link IRepresentation#REP_ORIG} or {@link IRepresentation#REP_HIGH_RES} to a document.
     * The file extension determine wether the document is displayed as TIFF, PDF or other format.
     *
     * @param representation 0 for a orignal document representation or 1 for a high resolution representation
     * @param fileName       name of the document
     * @return new part document object referring to the local file
     */
    IDocumentPart addPartDocument(String fileName, int representation);

    /**
     * Adds a new representation.
     *
     * @param representationName the name of the new representation
     * @param fileExtension      the extension of the new representation
     * @return the new representation
     */
    IRepresentation addRepresentation(String representationName, String fileExtension) throws BlueLineException;

    /**
     * Adds an representation to a document.
     *
     * @deprecated Use {@link #addRepresentation(String, String)} instead.
     *
     * @param newRepresentation Representation to add.
     * @return the added representation.
     * @throws BlueLineException the blue line exception
     */
    @Deprecated
    IRepresentation addRepresentation(IRepresentation newRepresentation) throws BlueLineException;

    /**
     * Adds an overlay to the document. To make the overlay visible you have to set a visibility.
     *
     * @param representation Representation index starting with 0.
     * @param page           Page index of the representation starting with 0.
     * @param overlay        Overlay.
     * @throws BlueLineException the blue line exception
     */
    void addOverlay(int representation, int page, IOverlay overlay) throws BlueLineException;

    /**
     * Gets a representation with specific ID.
     *
     * @param repID Representation ID.
     * @return Representation
     */
    IRepresentation getRepresentation(int repID) throws BlueLineException;

    /**
     * The method getCreatorID returns an ID of the creator of this document.
     * This is for information only, it's not guard.
     * Every user can create a document.
     * <p>
     * on IPartDocument:
     * This is for information only, it's not guard.
     * Every user can create a document.
     *
     * @return the creator
     */
    ICreator getCreator();

    /**
     * Gets the creator of the document.
     *
     * @return the original creator of the document.
     */
    ICreator getDocumentCreator();

    /**
     * Returns a representation at a position.
     *
     * @param representation Representation flag out of {@link IRepresentation#REP_ORIG} or {@link IRepresentation#REP_HIGH_RES}.
     * @param index          Position of the IPartDocument in the representation list
     * @return the representation at position index
     * @throws BlueLineException the blue line exception
     */
    IDocumentPart getPartDocument(int representation, int index) throws BlueLineException;

    /**
     * Get the number of representations of this document.
     *
     * @return the number of representations
     */
    int getRepresentationCount();

    /**
     * Get the number of representations of the corresponding representation type.
     *
     * @param representation {@link IRepresentation#REP_ORIG} or 1 for high resolution representations.
     * @return the number of representations.
     */
    int getPartDocumentCount(int representation) throws BlueLineException;

    /**
     * Get the version number. Version numbers are one-based.
     * For example a document has version 5 if it has gone through 4 modifications after the initial archiving.
     *
     * @deprecated Use {@link #getVersionNo()} instead.
     * @return version number
     */
    @Deprecated
    int getVersionNumber();

    /**
     * Get the version number. Version numbers are one-based string ("1","2",...).
     * A document starts with version number "0"
     *
     * @return version number
     */
    String getVersionNo();

    /**
     * Gets the assigned class.
     *
     * @return the class of this document
     */
    IArchiveClass getArchiveClass();

    /**
     * Gets the class of this information object.
     *
     * @return the class of this information object
     */
    public IObjectClass getObjectClass();

    /**
     * Changes the IDocumentClass of the document.
     *
     * @param classId ID of the new Class.
     */
    void setClassID(String classId);

    /**
     * Gets the unique version key.
     *
     * @return the unique version key
     */
    String getVersionKey();

    /**
     * Sets the document date.
     *
     * @param documentDate the new document date
     */
    void setDocumentDate(Date documentDate);

    /**
     * Gets the retention rule id.
     *
     * On IBPMDocument:
     * refers to the id of the applied retention rule; set to null if rule does not exist anymore
     *
     * @return the retention rule id
     */
    String getRetentionRuleId();

    /**
     * Sets the retention rule id.
     * On IBPMDocument:
     * If set to a number not used in any existing retention rule the reference will be set to null. An exception will be generated .
     * If set to a number matching a retention rule directly the retention parameters will also be updated accordingly
     *
     * @param retentionRuleId the new retention rule id
     * @throws BlueLineException the blue line exception
     */
    void setRetentionRuleId(String retentionRuleId) throws BlueLineException;

    /**
     * Gets the retention base date.
     *
     * @return the retention base date
     * @throws BlueLineException the blue line exception
     */
    Date getRetentionBaseDate() throws BlueLineException;

    /**
     * Sets the retention base date.
     *
     * @param retentionBaseDate the new retention base date
     * @throws BlueLineException the blue line exception
     */
    void setRetentionBaseDate(Date retentionBaseDate) throws BlueLineException;

    /**
     * Checks if is retention hold.
     *
     * @return true, if is retention hold
     */
    boolean isRetentionHold();

    /**
     * Sets the retention hold.
     *
     * @param retentionHold the new retention hold
     * @throws BlueLineException the blue line exception
     */
    void setRetentionHold(boolean retentionHold) throws BlueLineException;

    /**
     * Returns true if the document has been removed (physically deleted) from the database.
     * This call causes an internal exchange with the database. Do not use this method too often to keep the communication cost low.
     *
     * @return true if the document was deleted from the database.
     */
    boolean isRemoved();

    /**
     * This flag indicates whether the base date of the retention rule shall be verified when the document is deleted.
     * This is possible using the API <i>DeleteDocumentIfRetentionPeriodExpired</i>.
     *
     * @return the verify retention base date boolean
     */
    boolean isVerifyRetentionBaseDate();

    /**
     * Sets the verify retention base date boolean.
     *
     * @param verifyRetentionBaseDate the new verify retention base date boolean
     */
    void setVerifyRetentionBaseDate(boolean verifyRetentionBaseDate);

    /**
     * Gets the check out info.
     *
     * @return ILockInfo checkout info
     * @throws BlueLineException the blue line exception
     */
    ILockInfo getCheckOutInfo() throws BlueLineException;

    /**
     * If the flag is set the document only exists as an IDTDocument without linked representations.
     *
     * @param indexOnly the new index only
     * @throws BlueLineException the blue line exception
     */
    void setIndexOnly(boolean indexOnly) throws BlueLineException;

    /**
     * Returns the index only property.
     *
     * @return the index only
     * @see {@link #setIndexOnly(boolean)}
     */
    boolean isIndexOnly();

    /**
     * Gets the mutability of a document.
     *
     * @return document status. See "Mutability" in {@link IDocumentState}.
     */
    int getMutability();

    /**
     * Gets document type.
     *
     * @return the type of a document. See "DocumentType" in {@link IDocumentState}
     */
    @Override
    int getType();

    /**
     * Gets the release status of a document.
     *
     * @return document status (constants compatible to {@link IDocumentState#DS_INWORK} and so on).
     */
    int getReleaseStatus();

    /**
     * Returns true if this revision of the document is the current one.
     *
     * @return true if this revision of the document is the current one.
     */
    boolean isCurrentVersion();

    /**
     * Denies a document right.
     *
     * @param session session
     * @param rights  Rights set
     * @throws BlueLineException the blue line exception
     */
    void denyRight(ISession session, long rights) throws BlueLineException;

    /**
     * Retracts a document right.
     *
     * @param session session
     * @param rights  Rights set
     * @throws BlueLineException the blue line exception
     */
    void removeRightDenial(ISession session, long rights) throws BlueLineException;

    /**
     * Sets a comment for this revision of the document.
     *
     * @param comment Comment
     * @throws BlueLineException the blue line exception
     */
    void setVersionComment(String comment) throws BlueLineException;

    /**
     * Gets the comment for this revision of the document.
     *
     * @return Comment
     */
    String getVersionComment();

    /**
     * Sets a document revision to the current one.
     *
     * @param isCurrentVersion Mark this revision as the current version if <code>true</code>. If <code>false</code> the flag will be reset.
     * @throws BlueLineException the blue line exception
     */
    void setCurrentVersion(boolean isCurrentVersion) throws BlueLineException;

    /**
     * Gets the id of the classification scheme for this document.
     *
     * @return classification scheme id
     * @throws BlueLineException the blue line exception
     */
    String getClassificationSchemeID() throws BlueLineException;

    /**
     * Gets the current id of the classification scheme node for this document.
     *
     * @return classification scheme node id
     * @throws BlueLineException the blue line exception
     */
    String getClassificationSchemeNodeID() throws BlueLineException;

    /**
     * Sets the id of the classification scheme node for this document.
     *
     * @param classificationSchemeNodeId new classification scheme node id
     * @throws BlueLineException the blue line exception
     */
    void setClassificationSchemeNodeID(String classificationSchemeNodeId) throws BlueLineException;

    /**
     * Starts a synchronous replication job creating replicas for this document.
     * If no data store ID is specified, the document will automatically
     * be stored on all valid data stores of the database.
     *
     * @param mode        corresponds to DocRepl_1/2Replica mode.
     *                    If mode is DocRepl_ContentOnly, the document´s contents will be stored,
     *                    if mode is DocRepl_ContentOnlyAndLayers, the content´s DocOverlays will be stored too.
     * @param dsId        data store ID
     * @param failOnError if true, an exception occurs if replication fails.
     *                    If false, BPM attempts to repeat the replication as long as retry counter and time settings permit. Further subsequent actions proceed immediately.
     * @throws BlueLineException the blue line exception
     */
    void setSynchronousReplication(int mode, String dsId, boolean failOnError) throws BlueLineException;

    /**
     * Gets the status of the synchronous replication.
     *
     * @return true, if the synchronous replication failed
     */
    boolean isSynchronousReplicationFailed();

    /**
     * Gets the detailed information of the synchronous replication.
     *
     * @return a list of ISynchronousReplicationInfo with detailed information of the synchronous replication.
     */
    List<ISynchronousReplicationInfo> getSynchronousReplicationInfo();

    /**
     * If <code>true</code> this document is stored in a database, which is not a local database. It is only referenced by ITSumDescs in this database.
     *
     * @return boolean
     */
    boolean isExternal();

    /**
     * Gets the average rating of this version.
     *
     * @return the average rating of this version; -1 if no ratings have been assigned
     * @throws BlueLineException the BlueLine Api exception contains the reason
     */
    double getAverageRating() throws BlueLineException;

    /**
     * Returns <code>true</code> if one or more part documents were annotated.
     *
     * @return <code>true</code> if one or more part documents were annotated.
     * @throws BlueLineException the BlueLine Api exception contains the reason
     */
    boolean hasAnnotatedParts() throws BlueLineException;

    /**
     * Tells the document in which Database it is stored.
     *
     * @param db the Database the doc is in.
     * @throws BlueLineException the BlueLine Api exception contains the reason
     */
    void setDatabase(IDatabase db) throws BlueLineException;

    /**
     * Deletes all replicas of this document on the given data stores.
     *
     * @param dataStoreSet    set of the IDataStore objects from which to delete the replicas.
     * @param replicationMode specifies which replicas are to be deleted (content link replicas or mirror
     *                        replicas)
     * @param force           see details in {@link ICabinet#delete(List, boolean)}
     * @return the number of mirror replicas deleted is returned as the return value; content link replicas are not included in this count.
     * @throws BlueLineException the BlueLineException
     */
    int deleteReplicas(Set<IDataStore> dataStoreSet, int replicationMode, boolean force) throws BlueLineException;

    /**
     * Prepares a query regarding the audit trail of this information object.
     *
     * @return the created IAuditQuery.
     * @throws BlueLineException if an error occurs.
     */
    IAuditQuery prepareAuditTrailQuery() throws BlueLineException;

    /**
     * Removes the give representation.
     *
     * @param representation Representation flag out of {@link IRepresentation#REP_ORIG} or {@link IRepresentation#REP_HIGH_RES}.
     * @throws BlueLineException the blue line exception
     */
    void removeRepresentation(int representation) throws BlueLineException;

    /**
     * Updates the primary parent reference.
     *
     * @param informationObject information object that is referenced when the given update is committed.
     * @throws BlueLineException the blue line exception is thrown if the given object has a wrong type or is identical with the current
     *                           object on which the method is called.
     */
    void updatePrimaryParent(IInformationObject informationObject) throws BlueLineException;

    /**
     * Commits all prior changes.
     *
     * @throws BlueLineException the BlueLineException.
     */
    @Override
    public void commit() throws BlueLineException;

    /**
     * Sets the release status of a document. Takes effect immediately.
     *
     * @param status new status for document
     * @throws BlueLineException the blue line exception
     */
    public void setReleaseStatus(int status) throws BlueLineException;

    /**
     * In case an IInformationObject was not created by the current process instance, this method provides details about the creation context.
     *
     * @return information about the creation context of the given IInformationObject.
     */
    public ICreationContext getCreationContext();

    /**
     * Checks whether the all content replicas are equal and correct compared to the master contents
     * or an optional reference storage. The results are appended in a hash map. The check in not performed
     * before the document has been flushed.
     *
     * @param referenceStorage an optional reference storage
     * @param doFullContentCheck if true, representation contents are checked byte by byte
     * @return a hash map with the path as key and the corresponding validation status.
     */
    Map<String, ContentValidationStatus> validateContent(IDataStore referenceStorage, boolean doFullContentCheck);

    /**
     * Adds a file as part of an external link to the document. It is added only locally. To make it persistent, flush the document.
     *
     * @param representation Representation flag out of {@link IRepresentation#REP_ORIG} or {@link IRepresentation#REP_HIGH_RES}. -1 means original.
     * @param type           document link type
     * @param path           path to the externally linked file
     * @return the created document part
     */
    IDocumentPart addContentLinkPartDocument(int representation, ContentLinkType type, String path);

    /**
     * Detects whether the document is linked.
     *
     * @return true or false
     */
    boolean hasLinkedContent();

    /**
     * Returns the feed entries for the given document related to the given event types or <code>null</code> if the event cache is nor enabled.
     *
     * @param eventTypes list of event types to filter
     * @param filterFrom timestamp to filter the events from
     * @param filterTo   timestamp to filer the events upto
     * @return a list of all corresponding event feed entries from the event cache.
     */
    List<IFeedEntry> getFeedEntries(List<FeedEntryType> eventTypes, Date filterFrom, Date filterTo);

    /**
     * Finds the adaptive card for this information object. This card completely specifies user interface for this object.
     *
     * @param cardId           the card id. This id is unique in the organization.
     * @param locationTag      a locale of this client. Cards can be localized.
     * @param pathChoices definition how the hierarchical card lookup should take place.
     * @return an adaptive card or <code>null</code>.
     */
    String findAdaptiveCard(String cardId, Locale locationTag, Map<String, String> pathChoices);

    /**
     * Verifies the descriptor inheritance to detect loops.
     */
    public void verifyInheritedPrimaryParentDescriptors();
}
