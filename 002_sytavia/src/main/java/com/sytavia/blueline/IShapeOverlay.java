package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Point;

/**
 * A shape overlay drawn from a start point to an end point. The position and line color setters
 * declare BLSecurityException for users without the right to change the object, while setMemo
 * declares only BlueLineException. Line style and shape type can only be read through this
 * interface.
 */
public interface IShapeOverlay extends IOverlay
{
	/**
	 * Sets the start position to draw the annotation at as anchor
	 * @param newPos the new stat position to set
	 * @throws BLSecurityException if the user does not have the needed access
	 * to change the object
	 * @throws BlueLineException on error
	 */
	public void setStartPosition(Point newPos) throws BLSecurityException, BlueLineException;
	
	/**
	 * Returns the position for the shape to draw at
	 * @return the start position for the shape
	 */
	Point getStartPosition();
		
	/**
	 * Sets the endPosition to draw the annotation at 
	 * @param newPos the new position for the end point to set
	 * @throws BLSecurityException if the user does not have the needed access
	 * to change the object
	 * @throws BlueLineException on error
	 */
	public void setEndPosition(Point newPos) throws BLSecurityException, BlueLineException;
	
	/**
	 * Returns the end position of the shape
	 * @return the end position
	 */
	public Point getEndPosition();
		
	/**
	 * Sets the line color that is used to render the shape
	 * @param newColor the new color to set
	 * @throws BLSecurityException if the user does not have the needed access
	 * to change the object
	 * @throws BlueLineException on error
	 */
	public void setLineColor(Color newColor) throws BLSecurityException, BlueLineException;
	
	/**
	 * Returns the line color that is used to render the shape
	 * @return the line color
	 */
	public Color getLineColor();
	
	/**
	 * Returns the msg text to materialize upon annotation mouseover
	 * @return the message
	 */
	public String[] getMemo();
	
	/**
	 * Sets the msg text to materialize upon annotation mouseover
	 * @param memo the array of Strings to use as msg array
	 * @throws BlueLineException on error
	 */
	public void setMemo(String[] memo) throws BlueLineException;
	
	/**
	 * Returns the linestyle of the shape
	 * @return the linestyle
	 */
	public LineStyle getLineStyle();
	
	/**
	 * Returns the type of the shape to draw - line, rectangle, rounded rectangle...
	 * @return the type to draw
	 */
	public ShapeType getShapeType();
}
