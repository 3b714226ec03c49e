/*
 * Child-node collection of a directory tree with lookup by index and by ID, and typed creation.
 * removeByID may throw, while remove and removeByID2 return a boolean instead.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.BlueLineException;

public interface IDirectoryNodes {
	int getCount() throws BlueLineException;

	IDirectoryNode getItem(int index) throws BlueLineException;

	IDirectoryNode addNew(DirectoryNodeType typeOfNode, String name) throws BlueLineException;

	IDirectoryNode getItemByID(String id) throws BlueLineException;

	void removeByID(String id) throws BlueLineException;

	boolean remove(IDirectoryNode directoryNode);

	boolean removeByID2(String id);
}
