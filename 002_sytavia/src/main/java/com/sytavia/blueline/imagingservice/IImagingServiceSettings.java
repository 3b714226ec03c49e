/*
 * Holds a list of penalty colors that is read and replaced whole.
 */
package com.sytavia.blueline.imagingservice;

import java.util.List;

public interface IImagingServiceSettings
{
	void setPenaltyColors( final List<IPenaltyColor> penaltyColors );
	
	List<IPenaltyColor> getPenaltyColors();
}
