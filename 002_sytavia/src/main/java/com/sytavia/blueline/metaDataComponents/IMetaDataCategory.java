/*
 * Security object for a metadata category: a name, a session display string, a namespace ID, a
 * qualified name, its own ID and a parent ID.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

public interface IMetaDataCategory extends ISecurityObject
{
	public String getName();
	
	public String getDisplayString(ISession session);
	
	public String getNamespaceID();
	
	public String getFullyQualifiedName();
	
	public String getID();
	
	public String getParentID();
}
