package com.sytavia.blueline.imagingservice;

import com.sytavia.blueline.metaDataComponents.IColor;

/**
 * Dieses Objekt erlaubt das Rendering der Suchergebnisse innerhalb der Darstellung
 */
public interface IFindRenderProperties
{
	IColor getHitColor();
	
	/**
	 * The focused hit pairs with getFocusColor(), other hits with getHitColor().
	 */
	IFindResult getFocussedHit();
	
	void setFocussedHit( final IFindResult focussedHit );
	
	IColor getFocusColor();
}
