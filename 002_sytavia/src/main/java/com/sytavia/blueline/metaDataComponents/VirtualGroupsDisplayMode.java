package com.sytavia.blueline.metaDataComponents;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Determines in which nodes of a virtual group folder the content is displayed.
 * 
 * <br/>
 * @see #SHOW_CONTENT_IN_LEAF_NODES_ONLY
 * @see #SHOW_CONTENT_IN_ALL_NODES
 * 
 */
public enum VirtualGroupsDisplayMode 
{
	/**
	 * Documents are displayed only in the leaf nodes of a virtual group folder.
	 * <br>(This is the default behavior.)
	 * 
	 */
	SHOW_CONTENT_IN_LEAF_NODES_ONLY(0),
	
	/**
	 * Used when a group folder ACL is defined on a folder and the folder is 
	 * displayed/opened in a client.
	 * Determines whether documents are displayed in every corresponding group folder node
     * or only in leaf nodes. 
	 * <br>Note: If the document already exists in the node, it is not shown twice.</br>
	 * 
	 */
	SHOW_CONTENT_IN_ALL_NODES(1);
	
	/**
	 * Default value.
	 */
	public static final VirtualGroupsDisplayMode DEFAULT_VALUE = SHOW_CONTENT_IN_LEAF_NODES_ONLY;
	
	/**
	 * The effective value
	 */
	final int value;
	
	
	
	VirtualGroupsDisplayMode(final int value) {
	
		this.value = value;	
	}
	
	
	
	/**
	 * Gets the mode for the given String value. The value is a camel case form of the enum name, compared case-insensitively, e.g. SHOW_CONTENT_IN_ALL_NODES = showContentInAllNodes
	 * @param name - a String value representing the enum name
	 * @return the VirtualGroupsDisplayMode correspondent to the given name
	 */
	public static VirtualGroupsDisplayMode getValueOf(String name)
	{
		// Unlike the string lookups that throw, a null or unmatched name returns null here. Names
		// are compared against toValueString() ignoring case, so "showContentInAllNodes" and
		// "SHOWCONTENTINALLNODES" both match.
		VirtualGroupsDisplayMode mode = null;
		
		if(name != null)
		{
			final VirtualGroupsDisplayMode[] values = VirtualGroupsDisplayMode.values();
			
			for(int i=0;mode == null && i<values.length;i++)
			{
				if(values[i].toValueString().equalsIgnoreCase(name))
				{
					mode = values[i];
				}
			}
		}
		
		return mode;
	}
	
	
	
	/**
	 * Gets the mode for the given String value see {@link #getValueOf(String)}
	 * @param name - a String value representing a VirtualGroupsDisplayMode
	 * @param useDefaultIfNull - if true and no mode was found then 
	 * defaultValue is retured
	 * @return the VirtualGroupsDisplayMode correspondent to the given name, 
	 * or the DEFAULT_VALUE if useDefaultIfNull is true and no mode was found
	 */
	public static VirtualGroupsDisplayMode getValueOf(String name, boolean useDefaultIfNull)
	{
		VirtualGroupsDisplayMode mode = getValueOf(name);
		
		// Because getValueOf(String) never throws, DEFAULT_VALUE (SHOW_CONTENT_IN_LEAF_NODES_ONLY)
		// covers both null and unknown names.
		if (mode == null && useDefaultIfNull)
		{
			mode = DEFAULT_VALUE;
		}
		
		return mode;
	}
	
	
	/**
	 * This matches an underscore plus the word character after it. The group is that character,
	 * which is upper-cased.
	 */
	private static final Pattern PATTERN_UNDERSCORE_AND_FOLL_LETTER= Pattern.compile("_(\\w)");
	
	/**
	 * Converts the enum to a {@link String} in the form e.g. 'ShowContentInAllNodes'
	 * 
	 * @return a string representation of this enum
	 */
	public String toValueString()
	{
		// This relies on toString() still returning name(). Overriding toString() would change
		// every value string and break getValueOf matching.
		String valueString = toString().toLowerCase(Locale.US);
		
		final Matcher m	= PATTERN_UNDERSCORE_AND_FOLL_LETTER.matcher(valueString);
		
		
		// The first character is taken from the upper-case name, and last = 1 skips it in the
		// lower-case copy. For SHOW_CONTENT_IN_ALL_NODES this gives "S" + "how" + "C" + "ontent"
		// ... = "ShowContentInAllNodes".
		final StringBuilder sb = new StringBuilder(String.valueOf(toString().charAt(0)));
		
		int last = 1;
				
		
		while(m.find())
		{
			sb.append(valueString.substring(last, m.start()));
			
			sb.append(m.group(1).toUpperCase(Locale.US));
			
			last = m.end();
		}
		
		sb.append(valueString.substring(last));
		
		
		
		return sb.toString();
	}

}
