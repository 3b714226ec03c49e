package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

/**
 * 
 * CategoryDescriptorDefinition
 *
 */
public interface ICategoryDescriptorDefinition {
	
	/**
	 * 
	 * @return the GUID of the ICategoryDescriptorDefinition
	 */
	public String getGuid();
	
	/**
	 * 
	 * @return the index of the ICategoryDescriptorDefinition
	 */
	public int getIndex();
	
	/**
	 * 
	 * @return the title of the ICategoryDescriptorDefinition
	 */
	public String getTitle();
	
	/**
	 * 
	 * @param session
	 * @return Returns the title according to the current locale of the client
	 */
	public String getTitle(ISession session);
}
