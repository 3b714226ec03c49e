package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IHasReceiver;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;
import java.util.List;

/**
 * Extends IHasReceiver, ISecurityObject and IOwned. Changes made through setName, addDescriptor
 * and removeDescriptor are persisted by commit. The dates return null once the element no longer
 * exists.
 */
public interface IOrgaElement extends IHasReceiver, ISecurityObject, IOwned {

    /**
     * Returns the name of the organization element.
     *
     * @return
     */
    public String getName();

    /**
     * Sets the name of the orgaelement.
     *
     * @param newName
     */
    public void setName(String newName);

    /**
     * @deprecated Replaced by {@link com.sytavia.blueline.IOrgaElement#getID()}
     */
    @Deprecated
    public String getId();

    /**
     * The form of getId that is not deprecated. getInternalId instead gives the ID on the
     * repository DB the element was loaded from.
     */
    public String getID();

    /**
     * Returns the internal ID of this orga element which identifies the orga element on the repository DB from which it was loaded.
     *
     * @return
     */
    public String getInternalId();

    /**
     * Returns the description of this orga element.
     *
     * @return
     */
    public String getDescription();

    /**
     * Returns the defined value descriptor for the given descriptor.
     *
     * @param descriptor
     * @return
     */
    public IValueDescriptor getDescriptor(IDescriptor descriptor);

    /**
     * Returns a list of descriptors which are currently defined for this orga element.
     *
     * @return
     */
    public IValueDescriptor[] getDescriptorList();

    /**
     * Returns a list containing the IDs of all possible descriptors for this orgaelement.
     *
     * @return
     */
    public String[] getPossibleDescriptorIDs();

    /**
     * Adds a value descriptor to this orga element.
     *
     * @param descriptor
     */
    public void addDescriptor(IValueDescriptor descriptor);

    /**
     * Removes a value descriptor from this orga element.
     *
     * @param descriptor
     * @return
     */
    public IValueDescriptor removeDescriptor(IDescriptor descriptor);

    /**
     * Returns the type of this orga element.
     *
     * @return
     */
    public OrgaElementType getOrgaElementType();

    /**
     * Commits any changes to this orga element.
     */
    public void commit();

    /**
     * Returns the modification date of this orga element. Returns null if the orga element does not exist anymore.
     *
     * @return
     */
    public Date getModificationDate();

    /**
     * Returns the creation date of this orga element. Returns null if the orga element does not exist anymore.
     *
     * @return
     */
    public Date getCreationDate();

    /**
     * Returns the parents as a List of IOrgaElement, so the elements can be of any orga element
     * type.
     */
    List<IOrgaElement> getParentElements();

    /**
     * Has the same name as IInformationObject.hasInstanceRights but is declared here for orga
     * elements.
     */
    boolean hasInstanceRights();

    /**
     * Returns the orga transmitter ID of this orga element.
     *
     * @return
     */
    String getOrgaTransmitterID();
}
