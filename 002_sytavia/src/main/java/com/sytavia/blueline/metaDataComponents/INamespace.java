/*
 * An identifiable namespace with a name, a URI string and an internal flag.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.IIdentifiableObject;

public interface INamespace extends IIdentifiableObject
{
	public String getName();
	
	public String getUri();
	
	public boolean isInternal();
}
