package com.sytavia.blueline.dashboards;

/**
 * Size of element headers, set through IDashboardDefinition#setElementHeaderSize.
 */
public enum HeaderSize
{
	/** klein */
	SMALL,
	/** mittel */
	MEDIUM,
	/** groß */
	LARGE
}
