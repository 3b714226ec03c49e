/*
 * Holds the font attributes of a control as plain mutable fields, set one at a time through the
 * setters and read back through the IFont getters. Bold has no field of its own and is derived
 * from the weight, so the weight alone decides it.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.IFont;

/**
 * The font of a control, filled from the control's font properties.
 */
public class Font implements IFont
{
	/**
	 * The Windows font weight from which a font is bold (FW_BOLD).
	 */
	private static final int WEIGHT_BOLD = 700;

	/**
	 * Fields keep Java defaults until set: name is null, the numbers are 0 and the flags false, so
	 * an unset font reports weight 0 and is not bold.
	 */
	private String name;
	private int size;
	/**
	 * Weight also drives isBold: for example 400 gives false, while 700 or 900 gives true.
	 */
	private int weight;
	private int charSet;
	private boolean italic;
	private boolean underline;
	private boolean strikethrough;

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public int getSize()
	{
		return size;
	}

	public void setSize(int size)
	{
		this.size = size;
	}

	@Override
	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int weight)
	{
		this.weight = weight;
	}

	/**
	 * Bold follows the weight: 700 and above.
	 */
	@Override
	public boolean isBold()
	{
		return weight >= WEIGHT_BOLD;
	}

	@Override
	public int getCharSet()
	{
		return charSet;
	}

	public void setCharSet(int charSet)
	{
		this.charSet = charSet;
	}

	@Override
	public boolean isItalic()
	{
		return italic;
	}

	public void setItalic(boolean italic)
	{
		this.italic = italic;
	}

	@Override
	public boolean isUnderline()
	{
		return underline;
	}

	public void setUnderline(boolean underline)
	{
		this.underline = underline;
	}

	@Override
	public boolean isStrikethrough()
	{
		return strikethrough;
	}

	public void setStrikethrough(boolean strikethrough)
	{
		this.strikethrough = strikethrough;
	}
}
