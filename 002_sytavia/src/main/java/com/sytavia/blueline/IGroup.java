/*
 * An organisation group that combines the access-identifier, orga-element and extended-security
 * contracts. It lists its members by kind: roles, units, users and nested groups. It also carries
 * a description, a manager and a distribution-list resolution. getManager returns the user object,
 * while getManagerID returns only an ID.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.bpm.OrgaElementResolution;
import com.sytavia.blueline.security.IAccessIdentifierSource;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.OrgaElementRight;

public interface IGroup extends IAccessIdentifierSource, IOrgaElement, IExtSecurityObject<OrgaElementRight> {

    /**
     * Returns the system ID of this group
     * Sample: id.faktor.r
     * 
     * @return
     */
    public String getSystemID();

    /**
     * Returns the GUID of this group
     * Sample: 84A8D636-6190-495a-9B24-2CBFD52A621C
     * 
     * @return
     */
    public String getGUID();

    public String getDescription();

    public IRole[] getRoleMembers();

    public IUnit[] getUnitMembers();

    public IUser[] getUserMembers();

    public IGroup[] getGroupMembers();

    /**
     * Returns another IGroup bound to the given session, for making changes.
     */
    public IGroup getModifiableCopy(ISession session);

    public void setDescription(String desc);

    public void setName(String newName);

    public IUser getManager();

    public void setManager(IUser user);

    public String getManagerID();

    public OrgaElementResolution getDistributionListResolution();

    public void setDistributionListResolution(OrgaElementResolution resolution);

}
