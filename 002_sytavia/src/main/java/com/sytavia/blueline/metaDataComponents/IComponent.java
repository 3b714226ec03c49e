/*
 * Base view of every dialog component. It gives the component's type as both an int and a
 * ComponentType, its size and location in two forms (Dimension and Point), a set of F-suffixed
 * bounds, and a factor.
 */
package com.sytavia.blueline.metaDataComponents;

import java.awt.Dimension;
import java.awt.Point;

public interface IComponent {

	public Dimension getSize();

	public Point getLocation();

	public Dimension getPixelSize();

	public Point getPixelLocation();
	
	/**
	 * Sub-interfaces define TYPE as ComponentType.X.value, so this int can be compared against
	 * those constants.
	 */
	public int getType();
	
	public ComponentType getComponentType();
	
	public int getHeightF();
	
	public int getLeftF();
	
	public int getTopF();
	
	public int getWidthF();

	public int getFactor();
}
