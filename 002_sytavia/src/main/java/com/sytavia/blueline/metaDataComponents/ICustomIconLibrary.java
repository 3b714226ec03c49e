/*
 * A namespaced, secured library of custom icons. Its display name needs a session and can throw
 * BlueLineException. Its icons are returned as an array, and fetching them can throw
 * MetaDataException.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

public interface ICustomIconLibrary extends ISecurityObject {

	public String getName();
	
	public String getFullyQualifiedName();
	
	public String getID();

	public String getDisplayName(ISession session) throws BlueLineException;
	
	public String getNamespaceID();
	
	/**
	 * Fetching the icons can fail with a MetaDataException, so callers must handle it.
	 */
	public ICustomIcon[] getIcons() throws MetaDataException;
}
