/*
 * Read-only description of a stamp: its text lines, font face, size, weight and style flags,
 * foreground colour, background colour with opacity, border style, and identifiers and names. As
 * an ISecurityObject it is subject to access checks.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

public interface IStampDefinition extends ISecurityObject
{
	public String getID();

	public String getSystemID();

	public String getName();

	public String getFullyQualifiedName();

	public String getDisplayString();

	public String[] getText();

	public IColor getColor();

	public String getFaceName();

	public int getFontSize();

	public int getWeight();

	public boolean isItalic();

	public boolean isUnderline();

	public boolean isStrikeout();

	public IColor getBackColor();

	public int getBackColorOpacity();

	public StampBorderStyle getBorderStyle();

	public String getInternalID();

}
