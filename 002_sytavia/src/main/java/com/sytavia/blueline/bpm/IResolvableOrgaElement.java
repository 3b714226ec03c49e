/*
 * Wraps an organisation element of a given OrgaElementType together with an editable set of
 * OrgaElementResolution values; the set can be replaced whole or changed one entry at a time, and
 * resolving the element itself may throw BlueLineException.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.OrgaElementType;

import java.util.Set;

public interface IResolvableOrgaElement extends IIdentifiableObject {

	boolean addResolution(OrgaElementResolution resolution) throws BlueLineException;

	IOrgaElement getOrgaElement() throws BlueLineException;

	Set<OrgaElementResolution> getResolutions();

	void setResolutions(Set<OrgaElementResolution> resolutions);

	OrgaElementType getType();

	boolean removeResolution(OrgaElementResolution resolution) throws BlueLineException;
}
