/*
 * Pairs a color with a float penalty, as listed in the imaging settings.
 */
package com.sytavia.blueline.imagingservice;

import com.sytavia.blueline.metaDataComponents.IColor;

public interface IPenaltyColor
{
	IColor getColor();
	
	float getPenalty();
}
