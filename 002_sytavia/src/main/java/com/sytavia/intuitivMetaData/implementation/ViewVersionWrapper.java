package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;

import de.serac.bluelineimpl.tools.SerDateUtil;
import de.sst.tools.BluelineUtils;

import java.util.Date;

import org.w3c.dom.Element;

/**
 * Wrapper for views which represents view versions.
 */
public class ViewVersionWrapper extends Wrapper {

    public final static String TAG = "Version";

    public final static String ATTRB_VERSION = "VersionTag";

    public final static String ATTRB_TO = "ValidTill";

    public final static String ATTRB_FROM = "ValidFrom";

    private String version;

    private Date creationDate;

    private Date deletionDate;

    /**
     * Stored as passed; null for versions built from a GUID only.
     */
    private String firstVersionGUID;

    /**
     * XML attribute name for the view GUID, which is shared by the versions.
     */
    public final static String ATTRB_GUID = "ViewGUID";

    /**
     * Instantiates a new view version wrapper.
     * 
     * @param elem
     *            the elem
     * @param firstVersionGUID
     *            the first version guid
     */
    public ViewVersionWrapper(Element elem, String firstVersionGUID) {
        // The GUID is read by the superclass first, so the error message below can include it.
        super(elem);
        version = BluelineUtils.getAttribute(elem, ATTRB_VERSION);
        String cDate = BluelineUtils.getAttribute(elem, ATTRB_FROM);
        // ValidFrom is mandatory: if it does not parse to a date, construction fails with
        // MetaDataException.
        creationDate = SerDateUtil.parseDate(cDate);
        if (creationDate == null) {
            throw new MetaDataException("No creation date of version view is not valid. GUID: " + getGUID() + " ValidFrom: " + cDate);
        }
        String dDate = BluelineUtils.getAttribute(elem, ATTRB_TO);
        // ValidTill is optional; a null deletion date means no end, and toString prints "none".
        deletionDate = SerDateUtil.parseDate(dDate);
        this.firstVersionGUID = firstVersionGUID;
    }

    /**
     * Instantiates a new view version wrapper.
     * 
     * @param guid
     *            the guid
     */
    public ViewVersionWrapper(String guid) {
        super(guid);
        // Without XML, the version starts at the epoch, never ends and is tagged "0001".
        creationDate = new Date(0);
        deletionDate = null;
        firstVersionGUID = null;
        version = "0001";

    }

    /**
     * Gets the version.
     * 
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Returns the creation date.
     * 
     * @return creation date of the version.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Returns the deletion date.
     * 
     * @return deletion date of the version.
     */
    public Date getDeletionDate() {
        return deletionDate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("ViewVersion GUID: ");
        buf.append(getGUID()).append(" version: ").append(version).append(" from: ").append(SerDateUtil.toSerDateString(creationDate)).append(" to: ")
                .append(deletionDate == null ? "none" : SerDateUtil.toSerDateString(deletionDate));

        return buf.toString();
    }

    /**
     * Gets the first version guid.
     * 
     * @return the first version guid
     */
    public String getFirstVersionGUID() {
        return firstVersionGUID;
    }

}
