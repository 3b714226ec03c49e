package com.sytavia.blueline.metaDataComponents;

/**
 * Determines how many nodes are created when creating a new document inside a group folder.
 * This setting is used in folders when a group folder ACL is defined on them.<br>
 * Use this setting to determine if a new document in a group folder has to be added to ALL 
 * (leaf and non leaf ) group folder nodes or just in the current node when a document is 
 * created.<br>
 * 
 * <br/>
 * @see #ONLY_CURRENT_NODE
 * @see #ALL
 * 
 */
public enum VirtualGroupsCreateDocMode 
{
	/**
	 * Creates the current virtual group folder node to the newly created document.
	 * 
	 */
	ONLY_CURRENT_NODE("VirtuallyGroupedNodeOnly"),
	
	/**
	 * Creates ALL nodes (leaf and non leaf) of the given user virtual folder as parent.
	 * <br>(This is the default behavior.)
	 * 
	 */
	ALL("AllNodes");
	
	/**
	 * Default value.
	 */
	public static final VirtualGroupsCreateDocMode DEFAULT_VALUE = ALL;
	
	private String value;
	
	VirtualGroupsCreateDocMode(String value) 
	{
		this.value = value;
	}
	
	/**
	 * Gets the String representation of the mode 
	 * @return - the String value
	 */
	public String getValue() 
	{
		return value;
	}


	/**
	 * Gets the mode for the given String value
	 * @param name - a String value representing a VirtualGroupsCreateDocMode
	 * @return the VirtualGroupsCreateDocMode correspondent to the given name
	 */
	public static VirtualGroupsCreateDocMode getValueOf(String name)
	{
		// A null name returns null. Any other name must equal "VirtuallyGroupedNodeOnly" or
		// "AllNodes" exactly, with case, or IllegalArgumentException is thrown.
		VirtualGroupsCreateDocMode mode = null;
		
		if(name != null)
		{
			final VirtualGroupsCreateDocMode[] values = VirtualGroupsCreateDocMode.values();
			
			// The mode == null condition ends the loop at the first match.
			for(int i=0;mode == null && i<values.length;i++)
			{
				if(values[i].value.equals(name))
				{
					mode = values[i];
				}
			}
				
			if (mode == null)
			{
				throw new IllegalArgumentException("VirtualGroupsCreateDocMode not found for name " + name);
			} 
			
			
		}
		return mode;
		
		
		
		
	}
	
	
	/**
	 * Gets the mode for the given String value see {@link #getValueOf(String)}
	 * @param name - a String value representing a VirtualGroupsCreateDocMode
	 * @param useDefaultIfNull - if true and no mode was found then 
	 * defaultValue is retured
	 * @return the VirtualGroupsCreateDocMode correspondent to the given name, 
	 * or the DEFAULT_VALUE if useDefaultIfNull is true and no mode was found
	 */
	public static VirtualGroupsCreateDocMode getValueOf(String name, boolean useDefaultIfNull)
	{
		// Unknown names already threw inside getValueOf(String), so mode is null here only for a
		// null name. Only then does DEFAULT_VALUE (ALL) apply when requested.
		VirtualGroupsCreateDocMode mode = getValueOf(name);
		
		if (mode == null && useDefaultIfNull)
		{
			mode = DEFAULT_VALUE;
		}
		
		return mode;
	}

}
