package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

/**
 *
 * description of an ActiveX window for a Folder class or Archive class
 */
public interface IActiveXWindowDefinition extends ISecurityObject {

	public String getId();
	public String getName();
    public String getSystemId();

	/**
	 * Prefer this to the deprecated no-argument overload, which has no session to resolve the text
	 * against.
	 */
	public String getDisplayString(ISession session);

	/**
	 * 
	 * @deprecated Use getDisplayString(ISession session) instead.
	 */
	@Deprecated
	public String getDisplayString();
	
	/**
	 * The title of the ActiveX window definition. For legacy reasons, this is a complete resolvable string denoting the title to show. 
	 * @return the resolvable title of the ActiveX window
	 */
	public String getTitle();

	/**
     *
	 * @param session the current runtime session
	 * @return the translated title of this IActiveXWindowDefinition 
	 */
	public String getTitle(ISession session);
	
	public String getType();

}
