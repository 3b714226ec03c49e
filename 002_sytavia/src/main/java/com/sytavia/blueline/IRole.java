/*
 * Describes a role that is at once an access-identifier source, a group member, an organisation
 * element and a secured object governed by organisation-element rights.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.bpm.OrgaElementResolution;
import com.sytavia.blueline.security.IAccessIdentifierSource;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.OrgaElementRight;

public interface IRole extends IAccessIdentifierSource, IGroupMember, IOrgaElement, IExtSecurityObject<OrgaElementRight> {

	/**
	 * Deprecated in favour of getID, declared next.
	 */
	@Override
	@Deprecated
	public String getId();

	@Override
	public String getID();

	public ISystem getSystem();

	public IUnit getUnit();

	@Override
	public String getDescription();

	public IUser[] getUserMembers();

	public String[] getGroupIDs();

	/**
	 * Returns a copy of the role for the given session, which the setters below can change.
	 */
	public IRole getModifiableCopy(ISession session);

	public void setDescription(String sDescription);

	public void setGroupIDs(final String[] groupIDs);

	public void setUnit(final IUnit unit);
	
	/**
	 * Paired getter and setter for how the role resolves as a distribution list.
	 */
	public OrgaElementResolution getDistributionListResolution();
	public void setDistributionListResolution(final OrgaElementResolution resolution);

	/**
	 * ID of the role, which is used to indicate that no role can be determined
	 */
	public static final String NO_ROLE_ID = "ZZZZ";
}
