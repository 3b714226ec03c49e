/*
 * Security-object view of a global script: identity, two type strings, an int load priority, the
 * source code and a modification date. Only getFullyQualifiedName declares an exception.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IGlobalScript extends ISecurityObject
{
	public String getID();

	public String getName();	
	
	public String getFullyQualifiedName() throws BlueLineException;
	
	public String getType();
	
	public String getScriptType();

	public int getLoadPriority();
	
	public String getSourceCode();
	
	public String getInternalID();
	
	public Date getModificationDate();	

}
