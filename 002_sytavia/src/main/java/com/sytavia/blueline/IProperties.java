/*
 * Stores and reads string values grouped by section and key, and lists the property names of one
 * section as an enumeration.
 */
package com.sytavia.blueline;

import java.util.Enumeration;

public interface IProperties
{
	public abstract void setProperty( String section, String key, String sValue );

	public abstract String getProperty( String section, String property );

	public abstract Enumeration<String> getPropertyNames( String section );
}
