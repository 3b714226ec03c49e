package com.sytavia.blueline;

/**
 * The unknown overlay represents an overlay type which is not known today but may be available
 * in later versions of the OverlayType enum.
 */

public interface IUnknownOverlay extends IOverlay 
{

}
