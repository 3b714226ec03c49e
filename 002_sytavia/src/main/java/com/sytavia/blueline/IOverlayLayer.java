package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An overlay layer contains a set of annotations made by virtual user. It can be private for a single user, may be
 * shared between some users or can be public for all users.
 * 
 */
public interface IOverlayLayer extends Serializable {

    /**
     * Constant indicating the right is for user ID.
     */
    public static final int USER_RIGHT = 0;

    /**
     * Constant indicating the right is for role ID.
     */
    public static final int ROLE_RIGHT = 1;

    /**
     * Constant indicating the right is for mandator.
     */
    public static final int MANDATOR_RIGHT = 2;

    /**
     * The access right related to other.
     */
    public static final int OTHER_RIGHT = 3;

    /** The user type is user. */
    public static final int OWNER_TYPE_USER = 0;

    /** The user type is role. */
    public static final int OWNER_TYPE_ROLE = 1;

    /** The user type is unit. */
    public static final int OWNER_TYPE_UNIT = 2;

    /**
     * Gets all annotations stored on the entire overlay
     * 
     * @return the annotations stored on the layer
     */
    public IOverlay[] getOverlays();

    /**
     * Gets the annotation by index
     * 
     * @param idx
     *            the annotation index
     * @return the annotation
     */
    public IOverlay getOverlay(int idx);

    /**
     * Gets the total count of annotation stored on all overlay pages
     * 
     * @return the total annotation count
     */
    public int getOverlayCount();

    /**
     * Check whether the user associated with the given session has the right to add new annotations
     * 
     * @param session
     *            the user session
     * @return true if the user has the right
     * @throws BLSecurityException
     *             if an error occurs
     */
    public boolean canAddAnnotations(ISession session) throws BLSecurityException;

    /**
     * Check whether the user associated with the given session has the right to edit the annotations on this layer
     * 
     * @param session
     *            the user session
     * @return true if the user has the right
     * @throws BLSecurityException
     *             if an error occurs
     */
    public boolean canEditAnnotations(ISession session) throws BLSecurityException;

    /**
     * Check whether the user associated with the given session has the right to delete the annotations on this layer
     * 
     * @param session
     *            the user session
     * @return true if the user has the right
     * @throws BLSecurityException
     *             if an error occurs
     */
    public boolean canDeleteAnnotations(ISession session) throws BLSecurityException;

    /**
     * Check whether the user associated with the given session has the right to view the annotations on this layer
     * 
     * @param session
     *            the user session
     * @return true if the user has the right
     * @throws BLSecurityException
     *             if an error occurs
     */
    public boolean canViewAnnotations(ISession session) throws BLSecurityException;

    /**
     * Check whether the user associated with the given session has the right to manipulate the annotations on this
     * layer
     * 
     * @param session
     *            the user session
     * @return true if the user has the right
     * @throws BLSecurityException
     *             if an error occurs
     */
    public boolean canAccessAnnotations(ISession session) throws BLSecurityException;

    /**
     * Gets the creator of this annotation
     * 
     * @return the creator
     */
    public ICreator getCreator();

    /**
     * Adds a new annotation to this overlay layer
     * 
     * @param overlay
     *            the annotation to be added
     * @throws BlueLineException
     *             if an error occurs
     */
    public void addOverlay(IOverlay overlay) throws BlueLineException;

    /**
     * Removes an annotation by index
     * 
     * @param idx
     *            the index of the annotation to be removed
     * @throws BlueLineException
     *             if an error occurs
     */
    public void removeOverlay(int idx) throws BlueLineException;

    /**
     * Removes a specific annotation
     * 
     * @param aOverlay
     *            the annotation to be removed
     * @throws BlueLineException
     *             if an error occurs
     */
    public void removeOverlay(IOverlay aOverlay) throws BlueLineException;

    /**
     * Gets the page this annotations page belongs to
     * 
     * @return the page number in the part
     */
    public int getPageInPart();

    /**
     * Sets the page of this annotation page
     * 
     * @param pageInPart
     *            the page number in part
     * @throws BLSecurityException
     *             if an error occurs
     * @throws BlueLineException
     *             if an error occurs
     */
    public void setPageInPart(int pageInPart) throws BLSecurityException, BlueLineException;

    /**
     * Gets the overlay page name
     * 
     * @return the overlay page name
     */
    public String getOverlayName();

    /**
     * Sets the name of the overlay page
     * 
     * @param name
     *            the name of the overlay page
     * @throws BLSecurityException
     *             if an error occurs
     * @throws BlueLineException
     *             if an error occurs
     */
    public void setOverlayName(String name) throws BLSecurityException, BlueLineException;

    /**
     * Gets the version of the part where the annotation has been made
     * 
     * @return the version of the part
     */
    public int getVersionNumber();

    /**
     * Gets the version type of the part
     * 
     * @return the version type of the part
     */
    public int getVersionType();

    /**
     * Gets the owner type of this annotation
     * 
     * @return the owner type
     */
    public int getOwnerType();

    /**
     * Sets the Owner of the annotation layer
     * 
     * @param session
     *            the user session
     * @param ownerId
     *            the id of the owner
     * @throws BlueLineException
     *             if an error occurs
     */
    public void setOwner(ISession session, int ownerId) throws BlueLineException;

    /**
     * Sets the type of the owner
     * 
     * @param session
     *            the user session
     * @param ownerType
     *            the type of the owner
     * @throws BlueLineException
     *             if an error occurs
     */
    public void setOwnerType(ISession session, int ownerType) throws BlueLineException;

    /**
     * Checks whether this annotation is made on a foreign version which means the user made annotation on an old
     * version of the part
     * 
     * @param session
     *            the user session
     * @return true if this is a foreign annotation
     * @throws BlueLineException
     *             if an error occurs
     */
    public boolean isForeign(ISession session) throws BlueLineException;

    /**
     * Gets the storage locators of the overlay
     * 
     * @return the storage locators
     */
    List<IStorageLocator> getStorageLocators();

    /**
     * Unlike IOverlay.getModificationDate, this layer-level getter declares no checked exception,
     * so callers need no BlueLineException handling to read it.
     */
    Date getModificationDate();

}
