package com.sytavia.blueline.metaDataComponents;

/**
 * Determines whether and when the nodes of a virtual group folder are shown in 
 * the user interface.
 * <br/>
 * @see #IMMEDIATELY
 * @see #ON_EXPAND
 * @see #NEVER
 */
public enum ResolveVirtualGroupUIMode 
{
	/**
	 * Expands virtual group folders right after loading, so they show nodes as children in the favorites view.
	 * <br>(This is the default behavior.)
	 */
	IMMEDIATELY("Immediately"),
	
	/**
	 * Expands virtual group folders after manual expanding.
	 */
	ON_EXPAND("OnExpand"),
	
	/**
	 * Does not expand virtual group folders.
	 */
	NEVER("Never");
	
	/**
	 * Default value.
	 */
	public static final ResolveVirtualGroupUIMode DEFAULT_VALUE = IMMEDIATELY;
	
	private String value;
	
	ResolveVirtualGroupUIMode(String value) 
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
	 * @param name - a String value representing a ResolveVirtualGroupUIMode
	 * @return the ResolveVirtualGroupUIMode correspondent to the given name
	 */
	public static ResolveVirtualGroupUIMode getValueOf(String name)
	{
		// A null name returns null without an error. Any other name must equal a value string
		// exactly, with case, such as "OnExpand" and not "ON_EXPAND" or "onexpand", or
		// IllegalArgumentException is thrown.
		ResolveVirtualGroupUIMode mode = null;
		
		if(name != null)
		{
			final ResolveVirtualGroupUIMode[] values = ResolveVirtualGroupUIMode.values();
			
			for(int i=0;mode == null && i<values.length;i++)
			{
				if(values[i].value.equals(name))
				{
					mode = values[i];
				}
			}
				
			if (mode == null)
			{
				throw new IllegalArgumentException("ResolveVirtualGroupUIMode not found for name " + name);
			} 
			
			
		}
		return mode;
		
		
		
		
	}
	
	
	/**
	 * Gets the mode for the given String value see {@link #getValueOf(String)}
	 * @param name - a String value representing a ResolveVirtualGroupUIMode
	 * @param useDefaultIfNull - if true and no mode was found then 
	 * defaultValue is retured
	 * @return the ResolveVirtualGroupUIMode correspondent to the given name, 
	 * or the DEFAULT_VALUE if useDefaultIfNull is true and no mode was found
	 */
	public static ResolveVirtualGroupUIMode getValueOf(String name, boolean useDefaultIfNull)
	{
		// An unknown name already threw in getValueOf(String), so mode is null here only for a
		// null name. Only that case gets DEFAULT_VALUE (IMMEDIATELY).
		ResolveVirtualGroupUIMode mode = getValueOf(name);
		
		if (mode == null && useDefaultIfNull)
		{
			mode = DEFAULT_VALUE;
		}
		
		return mode;
	}
}
