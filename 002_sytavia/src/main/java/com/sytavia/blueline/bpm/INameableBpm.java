package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.metaDataComponents.INamespace;

/**
 * Adds namespace handling to INameable. setName parses nested namespaces out of its input, so a
 * later setNamespace call may replace the namespace that setName derived. The order of the two
 * calls decides the final namespace.
 */
public interface INameableBpm extends INameable {
	/**
	 * Returns fully qualified name of this object - consisting of name space followed by default name and code extensions
	 * 
	 * @return fully qualified name (possibly default name)
	 * @throws BlueLineException if something goes wrong with accessing underlying metadata
	 */
	String getFullyQualifiedName() throws BlueLineException;
	
	/**
	 * Returns name with namespace of this object
	 * 
	 * @return name with namespace
	 */
	String getNameWithNamespace();
	
	/** Returns namespace of this object
	 * @return namespace
	 */
	INamespace getNamespace() throws BlueLineException;
	
	/** sets namespace into object
	 * @param namespace
	 */
	void setNamespace(INamespace namespace) throws BlueLineException;
	
	/** sets simple name for this object. If there is nested namespaces in input name, they will be parsed to form proper namespace structure
	 * @param name
	 */
	void setName(String name) throws BlueLineException;
}
