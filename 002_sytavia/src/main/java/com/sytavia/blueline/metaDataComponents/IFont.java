/*
 * A read-only font description: a name, int size, weight and character set, plus four style flags.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IFont
{
	public String getName();

	public int getSize();

	public int getWeight();

	public boolean isItalic();

	public boolean isBold();

	public boolean isStrikethrough();

	public boolean isUnderline();

	public int getCharSet();
}
