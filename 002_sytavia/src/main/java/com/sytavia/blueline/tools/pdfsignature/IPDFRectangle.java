package com.sytavia.blueline.tools.pdfsignature;

/**
 * Wrapper class of Rectangle2D of the Java AWT framework. It is used to holds information about the position
 * and dimensions of FieldSignature objects. The location is specified by floating-point 
 * coordinates, and the defined coordinate system is the same as for the underlying Rectangle2D class.
 */
public interface IPDFRectangle {

	/**
	 * Returns the X coordinate of this {@code IPDFRectangle}.
	 *
	 * @return the X coordinate of this {@code IPDFRectangle}.
	 */
	float getX();

	/**
	 * Returns the Y coordinate of this {@code IPDFRectangle}.
	 *
	 * @return the Y coordinate of this {@code IPDFRectangle}.
	 */
	float getY();

	/**
	 * Returns the width of this {@code IPDFRectangle}.
	 * 
	 * @return the width of this {@code IPDFRectangle}.
	 */
	float getWidth();

	/**
	 * Returns the height of this {@code IPDFRectangle}.
	 *
	 * @return the height of this {@code IPDFRectangle}.
	 */
	float getHeight();

	/**
	 * Returns the largest (maximum) Y coordinate of this {@code IPDFRectangle}.
	 *
	 * @return the largest (maximum) Y coordinate of this {@code IPDFRectangle}.
	 */
	float getMaxY();

	/**
	 * Returns the largest (maximum) X coordinate of this {@code IPDFRectangle}.
	 *
	 * @return the largest (maximum) X coordinate of this {@code IPDFRectangle}.
	 */
	float getMaxX();

}
