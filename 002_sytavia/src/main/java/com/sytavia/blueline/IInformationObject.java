package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IDmnDefinition;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.notification.INotificationSubscription;
import com.sytavia.blueline.notification.SubscriptionType;

import java.util.List;
import java.util.Map;

/**
 * addDescriptor and createNotificationSubscription commit on their own according to their docs, so
 * calling commit afterwards does not repeat that work. getType and the DOCUMENT_TYPE constants are
 * deprecated in favour of getInformationObjectType.
 */
public interface IInformationObject extends IRefreshableObject, IIdentifiableObject, ISessionAware {

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_UNKNOWN = -1;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_DOCUMENT = 0;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_FOLDER_DEFINITION = 1;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_FOLDER = 2;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_CONTAINER = 3;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_ITAINDEXONLY = 4;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_WEBDAVCONTAINER = 5;

    /**
     * @deprecated Types are defined as artificial/fields now.
     * Use ISession.getArtificialField(BlueSunSystemArtificials.ARTIFICIAL_INFORMATIONOBJECT_TYPE_ID) to access it.
     */
    @Deprecated
    int DOCUMENT_TYPE_REPORTING = 6;

    /**
     * Returns the typeID of this information object:<br>
     * -1 = document is of unknown type<br>
     * 0 = document is a document<br>
     * 1 = document is a folderdefinition<br>
     * 2 = document is a folder<br>
     * 3 = document is a container<br>
     * 4 = document is a indexonly ITA  
     *
     *@see {@link ISession#getArtificialField(String)}
     * @return
     */
    @Deprecated
    int getType();

    /**
     * Deprecated, with no replacement stated here.
     */
    @Deprecated
    IDocument getDocument();

    /**
     * Returns ID of this object.
     *
     * @deprecated use getID() instead
     * @return
     */
    @Deprecated
    String getId();

    /**
     * Returns a list of value descriptors which are currently attached to this information object.
     *
     * @return array of descriptors
     */
    IValueDescriptor[] getDescriptorList();

    /**
     * Adds a new descriptor to this information object and commits the changes.
     *
     * @param descriptor
     */
    void addDescriptor(IValueDescriptor descriptor);

    /**
     * Returns the attached descriptor which matches the given descriptor.
     *
     * @param p
     * @return Attached descriptor or null if no attached descriptor was found
     */
    IValueDescriptor getDescriptor(IDescriptor p);

    /**
     * Returns the document ID of this information object
     *
     * @return
     */
    IDocumentID getDocumentID();

    /**
     * Removes the given descriptor from this information object.
     *
     * @param p
     * @return Removed descriptor or null if no attached descriptor was found
     */
    IValueDescriptor removeDescriptor(IDescriptor p);

    /**
     * Returns the class ID as a plain string, not an IObjectClassBase; getObjectClassBase returns
     * the resolved class.
     */
    String getClassID();

    String getDisplayName();

    String getDisplayType();

    String getRowFootnoteText(String s);

    /**
     * For internal use only - don't use
     */
    String resolveDescriptorToken(String s);

    /**
     * This list is kept separate from getDescriptorList, so the two need not contain the same
     * descriptors.
     */
    IValueDescriptor[] getInternalDescriptorList();

    /**
     * Returns the type of this information object. This means the type of the parent folder node, e.g. document, folder, etc.
     */
    InformationObjectType getInformationObjectType();

    /**
     * Returns an array of all current notification subscriptions
     *
     * @return array of subscriptions
     */
    INotificationSubscription[] getNotificationSubscriptions();

    /**
     * Creates a new notification subscription and directly commits this change
     *
     * @param type
     *            type of the subscription - THIS SHOULD SUBSCRIPTIONTYPE_EDITIONAL_UPDATE TO PREVENT THE ADDITIONAL ITEMS INFORMATION FROM BEING FOVERWRITTEN
     * @return the new subscription
     */
    INotificationSubscription createNotificationSubscription(SubscriptionType type);

    /**
     * Returns the object class base of this information object
     *
     * @return object class base or null if information object is deleted
     */
    IObjectClassBase getObjectClassBase();

    /**
     * Returns the text extract for this information object.
     *
     * @param extractType
     *            the extract type
     * @param pageScope
     *            for which pages, default ALL
     * @param keepFormatting
     *            pass through data formatting
     * @return matching formatted extract text
     */
    String getTextExtract(FulltextExtractType extractType, String pageScope, boolean keepFormatting);

    /**
     * Returns the comment items related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<ICommentItem> getCommentItems();

    /**
     * Returns the like items related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<ILikeItem> getLikeItems();

    /**
     * Returns the rating items related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<IRatingItem> getRatingItems();

    /**
     * Returns the position items related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<IPositionItem> getPositionItems();

    /**
     * Returns the thumbnail positions related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<IThumbnailItem> getThumbnailItems();

    /**
     * Returns the user defined entries related to this information object.
     * <br>
     * If data are available and completely fetched they are provided.
     * Existing data can be refreshed at any time using {@link #refreshAdditionalItems(List, boolean)}},
     * and if no data are available yet and the information set is not completely fetched yet
     * {@link #refreshAdditionalItems(List, boolean)}} must be used to fetch data.<br>
     * If the information is not completely fetched
     * the returned object is savely returned even if no data are available yet, but a call to the method returns after
     * {@code additionalItems.isCompletelyFetched() == false}.
     * <p>
     * Note that <b>negative integer keys are internal keys</b> of the Repository, and using them in queries results in runtime error.
     *
     * @return the additional items of the requested type, not {@code null}
     */
    public IAdditionalItems<IUserDefinedItem> getUserDefinedItems();

    /**
     * after synchronizing the data set isCompletelyFetched will return true for the specific type
     *
     * @param itemTypes additionalItem types
     * @param refetchData shall it's also synchronized when it's already there
     */
    public void refreshAdditionalItems(List<AdditionalItemType> itemTypes, boolean refetchData);

    /**
     * Reports only the archived state and declares no exception.
     */
    boolean isArchived();

    /**
     * Checks if the current session user has the passed rights at instance level.
     * Use {@link #hasInstanceRights()} first in order to prevent unnecessary network traffic.
     *
     * @param session
     * @param rights
     * @return
     */
    boolean hasRight(ISession session, long rights);

    /**
     * Checks if the current session user has the passed rights at object class level.
     * Use {@link #hasInstanceRights()} first in order to prevent unnecessary network traffic.
     *
     * @param session
     * @param rights
     * @return
     */
    boolean hasRightByObjectClass(ISession session, long rights);

    /**
     * If true it's recommended to call {@link #hasRight(ISession, long)} for further check. In all other cases the check can be skipped.
     * False is returned in the case when instance rights are not activated or activated without any including/excluding rights.
     */
    boolean hasInstanceRights();

    /**
     *
     * Updates the value of the specified descriptor for the current DTF itao.
     *
     * @param descriptorID
     *            descriptor to update
     * @param value
     *            value to set to
     */
    void setDescriptorValue(String descriptorID, String value);

    /**
     * @return User ID of the owner of the information object.
     */
    String getOwnerID();

    /**
     * Sets the information object owner to the user with the given ID. This must be a virtual user !
     *
     * @param ownerID
     */
    void setOwnerID(String ownerID);

    /**
     * Returns the primary parent of this information object.
     *
     * @return
     */
    IInformationObject getPrimaryParent();

    /**
     * Checks if this information object has a primary parent.
     *
     * @return
     */
    boolean hasPrimaryParent();

    /**
     * Returns the information object's database ID.
     *
     * @return
     */
    String getDatabaseID();

    /**
     * Returns the information object's database name.
     *
     * @return
     */
    String getDatabaseName();

    /**
     * Reindexes the information object for fulltext search.
     */
    void reindexFulltext();

    /**
     * Returns the value of a descriptor of a given id as text
     */
    String getDescriptorValue(String pDescId);

    /**
     * Executes the Business Rules which have already been assigned as well as the rules in the deadline table.
     *
     * @return
     */
    boolean executeDmnDefinition(IDmnDefinition dmnDefinition);

    /**
     * Returns if descriptors are already completely fetched from the server (see setDescriptorValue for details).
     * 
     * <br>
     * <b>Caution:</b><br>
     * The descriptor completeness changes after a {@link #refresh()} or a {@link #commit()} is called. If the returned value of this method is not true, code must prevent to
     * invoke strong ensuring methods which might cause complete refetches unintended like getReferencedLinks().
     * 
     * @return
     */
    boolean areDescriptorsCompletelyFetched();

    /**
     * If this method returns normally the descriptors are ready for use and all getter methods are cheap on communication cost. The method to invoke a complete refetch has to be a strong fetch like getReferencedLinks().
     */
    void ensureDescriptorsCompletelyFetched();

    /**
     * Returns the value of a descriptor as the given type. If the descriptor cannot be cast to the given type null shall be returned.
     *
     * @param descriptorID
     *            identifier of the descriptor whose value is to be returned
     * @param cls
     *            class of the requested value type
     * @return a single-valued descriptor cast as the given type, or null
     */
    <S> S getDescriptorValue( String descriptorID, Class<S> cls );

    /**
     * Returns the values of a descriptor as the given type. If the descriptor cannot be fetched, or one of the values cannot be cast to the given type, null shall be returned.
     *
     * @param descriptorID
     *            identifier of the descriptor whose value is to be returned
     * @param cls
     *            class of the requested value type
     * @return a multi-valued descriptor cast as the given type, or null
     */
    <S> List<S> getDescriptorValues( String descriptorID, Class<S> cls );

    /**
     * Sets the value of a descriptor. The passed object can be one of the following:
     * <ul>
     * <li>A single object (IValue) to be set as the descriptor value.
     * <li>null to set the default value of the descriptor.
     * <li>A collection of objects (IValue) containing one or more elements to be set as multiple values of the descriptor - if the descriptor itself is multivalued. The elements all shall have the same type ((sub)type of the descriptor on the IOC). If it is
     * not multivalued, the first element of the collection shall be taken.
     * <li>A collection of objects (IValue) containing the empty element to remove all values from the descriptor.
     * <li>An array containing objects.
     * <li>A collection of descriptor variants.
     * <li>An IDescriptorVaries object representing the new descriptor value (as a variant).
     * </ul>
     * Set the new descriptor value. Depending on the descriptor type, different mechanisms have to be used to modify the descriptor and clear its modification state at the same time.
     * If Null is set as new value and the descriptors type provides a default value, than the default value will be set as descriptor value.
     *
     * <b>Caution:</b>
     * The same implicit descriptor completeness looseness (if the old version did not have this descriptor, the second call will loose information on the server).
     *
     * @param descriptorID
     *            identifier of the descriptor whose value is to be modified
     * @param value
     *            the new descriptor value object or null to set the default value (if the descriptors type allows a default to be set).
     */
    void setDescriptorValueTyped(String descriptorID, Object value);


    /**
     * Sets the values of a descriptor. The passed List can only contain IValue as elements. If the descriptor in the target system is a single valued descriptor, only one, the first, entry of the List is evaluated. Each element of the List shall be
     * proofed for validity against the descriptor. In the case the content of one element is wrong, inconsistent or not allowed for the given descriptor, this entry is skipped. The same goes for the case of null elements.
     *
     * As example:
     * A descriptor is given by the backend with some properties:
     * <br>type=string
     * <br>restricted to a defined value list
     * <br>not singlevalued
     * <br>The proposed values are:
     * <br>null
     * <br>b
     * <br>z
     * <br>x
     * <br>c
     * <br>y
     * This will lead to the following processing:
     * <br>null -> skipped as null entry
     * <br>b -> valid entry
     * <br>z -> skipped because not from allowed list of values
     * <br>x -> valid entry
     * <br>c -> skipped because not from allowed list of values
     * <br>y -> valid entry
     * The result would be a descriptor with its values set to [b,x,y], if the FSA would use ValuesAsStrings and the other way around, it would result in [b,y] for ValuesAsIntegers
     *
     * A descriptor with more than 1 resulting entry shall always be named multivalued (also true for single entry cases) and a descriptor with exactly one value in backend shall be single valued (also true in the case of no resulting values).
     *
     * The resulting descriptor values are the same as would have been set with only one call of {@link #setDescriptorValueTyped(String, Object)}, but with less overhead.
     *
     * <b>Caution:</b>
     * The same implicit descriptor completeness looseness (if the old version did not have this descriptor, the second call will loose information on the server).
     *
     * @param descriptorID
     *            descriptor to set the value for; the same as in {@code setDescriptorValues(String, Object)}, but not null is allowed<br>
     * @param values
     *            a List of all values to set the descriptor to (may contain all known value types)<br>
     */
    void setDescriptorValues(String descriptorID, List values);


    /**
     * Sets multiple descriptor values in the same way as the similar method with one descriptor at a time {@link #setDescriptorValues(String, List)}, but at once, which is far better for the communication overhead.
     *
     * If a descriptor cannot be set to any valid combination of the propose values (direct or default, even when all entries are skipped because of wrong contents), the descriptor shall be skipped on the server
     * <br>(and never set to an invalid value) and the other following values shall be set.
     *
     * @param values name of the descriptor (by resolution from provided keys; may be different to original input by taking from descIDsprovided is still used as master list) as key within the first variable, to the values to set (by List of values for each key)
     *
     * <b>Caution:</b>
     * The same implicit descriptor completeness looseness (if the old version did not have this descriptor, the second call will loose information on the server).
     */
    void setMultipleDescriptorValues(Map<String, Object> values);


    /**
     * Adds a specific value to a multivalued descriptor; By adding only this single value it is guaranteed that no other current value of the FDE is changed on the server.
     *
     * <b>Caution:</b><br>
     * The same implicit descriptor completeness looseness (if the old version did not have this descriptor, the second call will loose information on the server) - but not for the descriptor identified by the descriptorID before the value is added.
     *
     * @param descriptorID id of the descriptor for which the value shall be added and that shall be multivalued - an error otherwise
     * @param value new additional value for this descriptor (currently only the object types allowed or can be cast to a IValue respectively IDescriptor)
     */
    void addValueToMultivalueDescriptor(String descriptorID, Object value);

    /**
     * Adds values to a multivalued descriptor; By adding only these values it is guaranteed that no other current value of the FDE is changed on the server.
     *
     * <b>Caution:</b><br>
     * The same implicit descriptor completeness looseness (if the old version did not have this descriptor, the second call will loose information on the server) - but not for the descriptor identified by the descriptorID before the values are added.
     *
     * @param descriptorID id of the descriptor for which the value shall be added and that shall be multivalued - an error otherwise
     * @param values new additional value for this descriptor (currently only the object types allowed or can be cast to a IValue respectively IDescriptor
     */
    void addValuesToMultivalueDescriptor(String descriptorID, List values);


    /**
     * Merges the list of descriptors identified by the given key list into the current list of descriptors. The security checks shall take place later.
     * Except items that authorization checks could fail an information object can be passed. In case the underlying implementation of this
     * IInformationObject doesn't support the related object the given merge is ignored silently.
     *
     * <b>Caution:</b>
     * For all descriptors that get a version of the same may not have been fetched by the local information object, during the first call to changedCount (as if this merge method would be a setValue of a descriptorValue, just doing this by a master
     * list) an error will occur, to prevent completeness looseness (if the old versions did not have this descriptor, the instances will loose information on the server)
     *
     * @param descriptorIDs list of IDs for all descriptors that shall be merged, whether using the scripting API or the repoInternal to sync case API; if null all should be merged
     * @param masterObject the object the merge shall be based on; this object is changed by the operations, but not equals, but may loose so called rebuildable mutable by the detached mode
     */
    void mergeDescriptorValues(List<String> descriptorIDs, IInformationObject masterObject);

    /**
     * Merges all descriptors of the given object into the current list of descriptors. The security checks shall take place later.
     * Except items that authorization checks could fail an information object can be passed. In case the underlying implementation of this
     * IInformationObjectEntity doesn't support the related object the given merge is ignored silently.
     *
     * <b>Caution:</b>
     * Because the target object with its completeness state is more important here this creates use cases of completeness looseness - so be warned.
     *
     * @param masterObject the object the merge shall be based on; this object is changed by the operations; it is not checked, if old value or new initialized descriptors will lead to an object that is detached
     */
    void mergeDescriptorValues(IInformationObject masterObject);

    /**
     * Clone the list of descriptors identified by the given key list into the current list of descriptors. The security checks shall take place later.
     * Except items that authorization checks could fail an information object can be passed. In case the underlying implementation of this
     * IInformationObject doesn't support the related object the given cloning is ignored silently.
     *
     * <p>This method has the same semantic as {@link #setDescriptorValue} as the target object's side effects of the functional modification of the descriptors are the same. To differentiate this from merge in the way, that each descriptor of the
     * target object is always set new to the source objects value, there the merge is names and how it works.
     *
     * <p>The same setting of values is used, but not the same side effects to the source object, as is has some influences on the target object.
     * <br>The source object {@code from} shall not be changed (a refetch shall not change the detached modes of it), but depending on the right of the target object of { {@code to} the refetch could be started.
     *
     * <b>Caution:</b>
     * <br>For all descriptors that get a version of the same may not have been fetched by the local information object, during the first call to changedCount (as if this merge method would be a setValue of a descriptorValue, just doing this by a master list)
     * an error will occur, to prevent completeness looseness (if the old versions did not have this descriptor, the instances will loose information on the server)
     *
     * @param descriptorIDs list of IDs for all descriptors that shall be merged, whether using the scripting API or the repoInternal to sync case API; if null all should be merged
     */
    void cloneDescriptorValues(List<String> descriptorIDs, IInformationObject from);

    /**
     * Merges all descriptors of the given object into the current list of descriptors. The security checks shall take place later.
     * Except items that authorization checks could fail an information object can be passed. In case the underlying implementation of this
     * IInformationObjectEntity doesn't support the related object the given merge is ignored silently.
     *
     * <b>Caution:</b>
     * Because the target object with its completeness state is more important here this creates use cases of completeness looseness - so be warned.
     *
     * @param from the object the merge shall be based on; this object is changed by the operations; it is not checked, if old value or new initialized descriptors will lead to an object that is detached
     */
    void cloneDescriptorValues(IInformationObject from);

    /**
     * This can be seen as a lazy overwrite that potentiality reduces network data traffic. Its done by setting all the IDs to the appropriate values that the IDs have on the master object. This can then be
     * <br>executed on a the slave object.
     * <p>
     * In case of a failing object - with all SecureOvlys failing by now - it is skipped silently. The semantics is, that the same sideeffects as {@link #synchronizeDescriptorValues(List, IInformationObject)} are valid.
     *
     * <p>This method has the same semantic as {@link #setDescriptorValue} as the target object's side effects of the functional modification of the descriptors are the same. To differentiate this from merge in the way, that each descriptor of the
     * target object is always set new to the source objects value, there the merge is names and how it works.
     *
     * <p>The same setting of values is used, but not the same side effects to the source object, as is has some influences on the target object.
     * <br>The source object {@code from} shall not be changed (a refetch shall not change the detached modes of it), but depending on the right of the target object of { {@code to} the refetch could be started.
     *
     * @param objectWithValues  which object contains the values to synchronize the own object with. Can be null to treat as no descriptor values available (clear all target descriptors)
     */
    void synchronizeDescriptorValues(IInformationObject objectWithValues);

    /**
     * This can be seen as a lazy overwrite that potentiality reduces network data traffic. Its done by setting all the IDs to the appropriate values that the IDs have on the master object. This can then be
     * <br>executed on a the slave object.
     * <p>
     * In case of a failing object - with all SecureOvlys failing by now - it is skipped silently. Even the descriptorsIDs that cannot be read have to be setted to null.
     * The semantics is, that the same sideeffects as {@link #setDescriptorValue} are valid, but a checkIn of the host information object without any changes is not triggered.
     *
     * <p>This method has the same semantic as {@link #setDescriptorValue} as the target object's side effects of the functional modification of the descriptors are the same. To differentiate this from merge in the way, that each descriptor of the
     * target object is always set new to the source objects value, there the merge is names and how it works.
     *
     * <p>The same setting of values is used, but not the same side effects to the source object, as is has some influences on the target object.
     * <br>The source object {@code from} shall not be changed (a refetch shall not change the detached modes of it), but depending on the right of the target object of { {@code to} the refetch could be started.
     *
     * @param descriptorIDs list of descriptors that shall be synchronized, whether using scripting API or the repoInternal to sync case API; all values of all the descriptors from descriptorIDs are taken from the given object and put to this objects
     * @param objectWithValues  which object contains the values to synchronize the own object with. Can be null to treat as no descriptor with data available.
     */
    void synchronizeDescriptorValues(List<String> descriptorIDs, IInformationObject objectWithValues);

    /**
     * Persists changes made on this object. After commit, the descriptor completeness reported by
     * areDescriptorsCompletelyFetched can change.
     */
    void commit();

    /**
     * Returns related object information through IRelatedObjectInformation.
     */
    IRelatedObjectInformation getRelatedObjectInformation();
}
