package com.sytavia.blueline;

import java.io.Serializable;
import java.util.Date;

/**
 * An overlay for annotating a document
 * 
 */
public interface IOverlay extends Serializable {

    /**
     * Constant to identify marker objects
     */
    public final static int MARKER_OVERLAY = 1;

    /**
     * Constant to identify comment objects
     */
    public final static int COMMENT_OVERLAY = 2;

    /**
     * Constant to identify note objects
     */
    public final static int NOTE_OVERLAY = 3;

    /**
     * Constant to identify arrow objects
     */
    public final static int ARROW_OVERLAY = 4;

    /**
     * Constant to identify freehand objects
     */
    public final static int FREEHAND_OVERLAY = 5;

    /**
     * Constant to identify stamp objects
     */
    public final static int STAMP_OVERLAY = 6;

    /**
     * Constant to identify link objects
     */
    public final static int LINK_OVERLAY = 8;

    /**
     * Constant to identify a shape object
     */
    public final static int SHAPE_OVERLAY = 9;

    /**
     * Constant to be returned if the type of the object cannot be determined
     */
    public final static int UNKNOWN_OVERLAY = -1;

    /**
     * @return the object type of this annotation.
     */
    public int getObjectType();

    /**
     * Gets the version of the annotation, which is the version of the related
     * part or document when the annotation was added to the archive.
     * 
     * @return the version of the annotation
     */
    int getVersion();

    /**
     * Sets the version of the annotation, which is the version of the related
     * part or document when the annotation was added to the archive.
     * 
     * @param version
     *            the version of the annotation
     */
    void setVersion(int version);

    /**
     * Gets the name of the user that created this annotation
     * 
     * @return the creating user
     */
    public String getCreatingUser();

    /**
     * Gets the creation date as a string
     * 
     * @return the creation date as a string
     */
    public String getCreationDateAsString();

    /**
     * Gets the name of the user that has made the last modification of an
     * annotation
     * 
     * @return the name of the user
     */
    public String getModifyingUser();

    /**
     * Gets the modification date as a string
     * 
     * @return the modification date as a string
     */
    public String getModificationDateAsString();

    /**
     * @return the ID of the user which created this annotation
     */
    public String getCreatingUserID();

    /**
     * @return the id of the user which modified this annotation last
     */
    public String getModifyingUserID();

    /**
     * Sets the name of the creator of the annotation
     * 
     * @param session
     *            the user session
     * @param name
     *            the name of the creator
     * @throws BlueLineException
     *             if an error occurred
     */
    public void setCreatingUser(ISession session, String name) throws BlueLineException;

    /**
     * Sets the creation of an annotation
     * 
     * @param session
     *            the user session
     * @param date
     *            the creation date of the annotation
     * @throws BlueLineException
     *             if an error occurred
     */
    public void setCreationDate(ISession session, Date date) throws BlueLineException;

    /**
     * Sets the name of the modifying user, which is the user that has made the
     * last modification of an annotation
     * 
     * @param session
     *            the user session
     * @param name
     *            the name of the modifying user
     * @throws BlueLineException
     *             if an error occurred
     */
    public void setModifyingUser(ISession session, String name) throws BlueLineException;

    /**
     * Sets the modification date of an annotation
     * 
     * @param session
     *            the user session
     * @param date
     *            the modification date
     * @throws BlueLineException
     *             if an error occurred
     */
    public void setModificationDate(ISession session, Date date) throws BlueLineException;

    /**
     * Gets the creation date of the annotation
     * 
     * @return the creation date of the annotation
     * @throws BlueLineException
     *             if an error occurs
     */
    public Date getCreationDate() throws BlueLineException;

    /**
     * Gets the modification date of the annotation
     * 
     * @return the modification date of the annotation
     * @throws BlueLineException
     *             if an error occurs
     */
    public Date getModificationDate() throws BlueLineException;

}
