/*
 * Decodes a color number, given as text or as a Long, into either an RGB color or a windows color
 * index, and encodes it back. Each decoding constructor splits the unsigned 32-bit value into red,
 * green and blue bytes plus a top prefix byte. A prefix of 128 stores the red byte as the index
 * and takes the displayed color from the BLConfig color table; any other prefix builds an RGB
 * color. getAppMetaDataIndex reverses that packing, and equals and hashCode compare the same three
 * fields.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.IColor;

import de.serac.bluelineimpl.config.BLConfig;

import java.awt.Color;
import java.util.Objects;

/**
 * Represents color data extracted from an intuitiv object. 
 * 
 * 16777215 = 11111111 11111111 11111111 = \FF\FF\FF 
 *      255 = 00000000 00000000 11111111 = \00\00\FF 
 *    65280 = 00000000 11111111 00000000 = \00\FF\00 
 * 16711680 = 11111111 00000000 00000000 = \FF\00\00
 * 
 *       BB   BB       GG  GG      RR   RR
 *        
 * 2147483647 = 01111111 11111111 11111111 11111111 = \7F\FF\FF\FF 
 * 2147483648 = 10000000 00000000 00000000 00000000 = \80\00\00\00
 * 2147483649 = 10000000 00000000 00000000 00000001 = \80\00\00\01
 *  
 * Prefix       Blue         Green        Red
 * 10000000     00000000     00000000     00000000
 * 10000000     00000000     00000000     00000001
 * 
 * A prefix of 128 marks a windows color; the red byte is then the color index.
 */
public class ColorDescriptor implements IColor
{
	private Color color;
	private boolean windowsColor;
	/**
	 * Set only for windows colors; it stays 0 for RGB colors.
	 */
	private int colorIndex;
	public long getAppMetaDataIndex()
	{
		// -1 is returned when the descriptor is neither a windows color nor holds a color. Windows
		// index 1 gives 2147483648 + 1 = 2147483649; Color(1,2,3) gives (3*256+2)*256+1 = 197121,
		// the same blue-green-red layout the constructors decode.
		long index = -1;
		if (isWindowsColor())
			index = (1L << 31) + colorIndex;
		else if (color != null)										
			index = (((long) color.getBlue() * 256L + (long) color.getGreen()) * 256L) + (long) color.getRed();
		
		
		return index;
	}
	/**
	 * 
	 * @param value the value, if appropriate.
	 * @param serverKey server key, if needs.
	 * @param defaultColor a default color used when the value is empty or cannot be parsed.
	 */
	public ColorDescriptor(String value, String serverKey, Color defaultColor)
	{
		// -2 marks that nothing was parsed; null, blank or unparseable input leaves it unchanged
		// and only sets the default color.
		long longVal = -1L-1L;
		try
		{
			if (value == null || value.trim().length() == 0)
				color = defaultColor;
			else
				longVal = Long.parseLong(value);
		}
		catch (Exception e)
		{
			color = defaultColor;
		}
		if (longVal != -1L-1L)
		{
			// Negative input is read as the unsigned 32-bit value, so -1 becomes 4294967295 and
			// decodes to white with prefix 255.
			if (longVal < 0)
				longVal = (1L << 32) + longVal;
	
			// Bytes are taken lowest first: 2147483649 gives r=1, g=0, b=0 and prefix 128, so it
			// becomes windows index 1.
			int r = (int) (longVal % 256L);
			longVal /= 256L;
			int g = (int) (longVal % 256L);
			longVal /= 256L;
			int b = (int) (longVal % 256L);
			longVal /= 256L;
			int idf = (int) (longVal % 256L);
	
			if (idf == 128)
			{
				windowsColor = true;
				colorIndex = r;
				// Only the red byte serves as the index; the green and blue bytes are ignored for
				// windows colors.
				color = BLConfig.getColors(serverKey).getColor(r);
			}
			else
			{
				windowsColor = false;
				try
				{
					color = new Color(r, g, b);
				}
				catch (Exception e)
				{
					color = defaultColor;
				}
			}
		}
	}
	
	public ColorDescriptor(String value, String serverKey)
	{
		this(value, serverKey, Color.BLACK);
	}
	
	/**
	 * 
	 * @param colorValue from the server
	 */
	public ColorDescriptor(Long colorValue)
	{
		
		
		if(null != colorValue)
		{
			 // Same decoding as the String constructor, but a null value gives black, and windows
			 // colors are looked up with a null server key.
			 long longVal = colorValue;
		
			if (longVal < 0)
				longVal = (1L << 32) + longVal;
			int r = (int) (longVal % 256L);
			longVal /= 256L;
			int g = (int) (longVal % 256L);
			longVal /= 256L;
			int b = (int) (longVal % 256L);
			longVal /= 256L;
			int idf = (int) (longVal % 256L);
	
			if (idf == 128)
			{
				windowsColor = true;
				colorIndex = r;
				color = BLConfig.getColors(null).getColor(r);
			}
			else
			{
				windowsColor = false;
				try
				{
					color = new Color(r, g, b);
				}
				catch (Exception e)
				{
					color = Color.BLACK;
				}
			}
		}
		else
		{
			color = Color.BLACK;
			windowsColor = false;
		}
	}
	
	/**
	 * colorIndex stays 0 and the windows flag is false, so getAppMetaDataIndex packs the given
	 * color, or returns -1 for null.
	 */
	public ColorDescriptor (Color color)
	{
		this.color 			= color;
		this.windowsColor 	= false;
	}

	public Color getColor()
	{
		return color;
	}
	
	public boolean isWindowsColor()
	{
		return windowsColor;
	}
	
	public int getWindowsColorIndex()
	{
		return colorIndex;
	}
	
	@Override
	public String toString()
	{
		if (windowsColor)
			return "WIN " + colorIndex + " (" + getAppMetaDataIndex() + ")";
		else if (color != null)
			return color.toString() + " (" + getAppMetaDataIndex() + ")";
		else
			return super.toString();
	}
	
	/**
	 * Packs the held color as 0xBBGGRR, matching getAppMetaDataIndex for RGB colors. For windows
	 * colors it packs the looked-up color rather than the index, and it returns 0 when no color is
	 * held.
	 */
	public long getColorIndex()
	{
		if (color != null)
		{
			return ((color.getBlue()  & 0xFF) << 16) | 
				   ((color.getGreen() & 0xFF) <<  8) |
		           (color.getRed()   & 0xFF);
		}
		
		return 0;
	}
	
	
	@Override
	public boolean equals(Object o)
	{
		boolean isEqual = false;
		if (o == this)
			isEqual = true;
		else if (o instanceof ColorDescriptor)
		{
			ColorDescriptor otherColorDescriptor = (ColorDescriptor)o;
			// Objects.equals lets two descriptors without a color compare equal; hashCode uses the
			// same fields, so equal descriptors hash alike.
			isEqual =	 Objects.equals(getColor(), otherColorDescriptor.getColor()) &&
						 isWindowsColor()  == otherColorDescriptor.isWindowsColor()  &&
						 getWindowsColorIndex() == otherColorDescriptor.getWindowsColorIndex();
		}
		return isEqual;
	}
	
	@Override
	public int hashCode()
	{
	    return Objects.hash(color, windowsColor, colorIndex);
	}
}
