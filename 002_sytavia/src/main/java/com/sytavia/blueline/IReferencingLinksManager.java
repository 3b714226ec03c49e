package com.sytavia.blueline;

import java.util.List;

/**
 * Manages operations related to links.
 * 
 */
public interface IReferencingLinksManager {
	/**
	 * Gets the hard- and softlink objects referencing the given information object.
	 * 
	 * @param informationObject
	 *            a source information object
	 * @param linkType
	 *            a link type or null
	 * @param bOutgoing
	 *            a link direction (true: outgoing; false: incoming)
	 * @return list of links referencing to/from the source information object, an empty list if none.
	 * @throws BlueLineException 
	 */
	List<ILink> getLinks(IInformationObject informationObject, LinkType linkType, boolean bOutgoing) throws BlueLineException;

	/**
	 * Gets the hard- and softlink objects referencing the given information object.<br>
	 * An ambient information object could be set for getting links related to this object.
	 * 
	 * @param informationObject
	 *            a source information object
	 * @param linkType
	 *            a link type or null
	 * @param bOutgoing
	 *            a link direction (true: outgoing; false: incoming)
	 * @param ambientInformobject
	 *            the objects context. This object needed to resolve ambient links.
	 * @return list of links referencing to/from the source information object, an empty list if none.
	 * @throws BlueLineException 
	 */
	List<ILink> getLinksFromAmbientInformationObject(IInformationObject informationObject, LinkType linkType, boolean bOutgoing,
			IInformationObject ambientInformobject) throws BlueLineException;

	/**
	 * This method set search parameters of the links related to information object.<br>
	 * After the Version to search is set, all information objects received with getLinks-Methods will be not set in full the
	 * wanted version but with the previous one. In order to reset this status normal, use
	 * <code>setInformationObjectResolutionParameters(null, 0, true,false, false)</code>
	 * 
	 * @param eVersionIdentifier
	 *            the VersionIdentifier on current execute context
	 * @param iVersionNumber
	 *            the wanted versionnumber related to VersionIdentifier
	 * @param bVersionIsExclusive
	 *            if true, the versionnumber will be used exclusive relation to the state of corresponding versions
	 * @throws BlueLineException
	 */
	void setInformationObjectResolutionParameters(VersionIdentifier eVersionIdentifier, int iVersionNumber,
			Boolean bVersionIsExclusive, boolean bSearchOnlyHardLinks, boolean bSearchForSingleVersionsOnly)
					throws BlueLineException;
}
