package com.sytavia.blueline;

import com.sytavia.blueline.compoundentities.IDirectoryNode;

import java.util.List;

/**
 * Looping from 0 to getCount()-1 with getInformationObject can return null for entries that cannot
 * be resolved, so check each element for null. getInformationObjects returns an empty list, not
 * null.
 */
public interface IInformationObjects {

	/**
	 * Returns the count of information objects in this list.
	 *
	 * @return
	 * @throws BlueLineException
	 */
	int getCount() throws BlueLineException;

	/**
	 * Returns the information object at the given index.
	 *
	 * @param index
	 * @return the resolved information object or null if it could not be resolved or the index is too large
	 * @throws BlueLineException
	 */
	IInformationObject getInformationObject(int index) throws BlueLineException;

	/**
	 * Appends an information object to this list.
	 *
	 * @param informationObject
	 * @throws BlueLineException -> non of the parameters may be null
	 */
	void appendInformationObject(IInformationObject informationObject) throws BlueLineException;

	/**
	 * Appends an information object to this list with a given directory Node for special link creation.
	 * It can not be assumed, that this will be honored by all repository versions. It's currently used by createDTFLinks.
	 *
	 * @param informationObject
	 * @param folderNode
	 * @throws BlueLineException
	 */
	void appendInformationObject(IInformationObject informationObject, IDirectoryNode folderNode);

	/**
	 * Removes an information object from this list.
	 *
	 * @param informationObject
	 * @throws BlueLineException
	 */
	void removeInformationObject(IInformationObject informationObject) throws BlueLineException;

	/**
	 * Returns the links manager associated with the source value descriptor which holds the information objects list.
	 *
	 * @return
	 */
	IReferencingLinksManager getReferencingLinksManager();

	/**
	 * Returns the List of information objects. Returns an empty List in case there are no information objects available.
	 *
	 * @return
	 * @throws BlueLineException
	 */
	List<IInformationObject> getInformationObjects() throws BlueLineException;
}
