package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IStatefulBpmObject;

/**
 * A source or target is found by its document ID plus folder node ID, and the source node ID may
 * be null. Links created through IInformationObjectLinks.addInformationObject are recommended to
 * be committed through commit here.
 */
public interface ILink extends IStatefulBpmObject, IRemoveable {

    /**
     * Returns the database-internal ID of this link.
     *
     * @return
     */
    String getId();

    /**
     * Returns the document ID of the source IOC of this link.
     *
     * @return
     */
    String getSourceDocumentId();

    /**
     * Returns the folder node ID of the source IOC of this link; can always be null in certain cases of DTFs.
     * It is possible, that this is null on the nominal API but there's an node ID set on the BPM API.
     *
     * @return
     */
    String getSourceFolderNodeId();

    /**
     * Returns the display name of the source folder node.
     *
     * @return
     */
    String getSourceFolderNodeName();

    /**
     * Returns the display string of the source folder node.
     *
     * @return
     */
    String getSourceFolderNodeDisplayString();

    /**
     * Returns the document ID of the target IOC of this link.
     *
     * @return
     */
    String getTargetDocumentId();

    /**
     * Returns the target folder node ID. This is the ID of the node into which the target IOC of this link is stored.
     *
     * @return
     */
    String getTargetFolderNodeId();

    /**
     * Returns the Tag of this link.
     *
     * @return
     */
    String getTag();

    /**
     * Returns the Label of this link - in future this will be a displayable structure instead of the string that will be used
     *
     * @return
     */
    String getLabel();

    /**
     * Commits the information of this link
     *
     * @throws BlueLineException
     */
    void commit() throws BlueLineException;

    /**
     * Returns the type of the link.
     */
    LinkType getType();

    /**
     * Returns the source IOC. This IOC is searched using the source document ID and source folder node ID. If either or both cannot be found, the method can also return null.
     *
     * @return
     * @throws BlueLineException
     */
    IInformationObject getSourceInformationObject() throws BlueLineException;

    /**
     * Returns the target IOC. This IOC is searched using the target document ID and target folder node ID. If either or both cannot be found, the method can also return null.
     *
     * @return
     * @throws BlueLineException
     */
    IInformationObject getTargetInformationObject() throws BlueLineException;

    /**
     * Declares BlueLineException, unlike the tag and label accessors, so callers must handle it.
     */
    boolean isPrimaryParent() throws BlueLineException;

    /**
     * Returns the tag of this link. If there is no tag set, inferred_link will be returned, according to the link-type.
     *
     * @param includeHitListTag Also include a tag if this is a link, only existing for a search result draft (with pending changes in the hitlist)
     * @return
     */
    String getTagName(boolean includeHitListTag);

    /**
     * Sets the Tag of this link.
     *
     * @param tag
     */
    void setTag(String tag);

    /**
     * Sets the Label of this link.
     *
     * @param label new value to set
     */
    void setLabel(String label);
}
