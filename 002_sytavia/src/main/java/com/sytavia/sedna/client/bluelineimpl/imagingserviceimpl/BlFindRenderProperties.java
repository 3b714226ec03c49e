package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IFindRenderProperties;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

import java.awt.Color;

/**
 * Holds how search hits are drawn, namely the focused hit, its color and the color of other hits,
 * and converts these into the service's FindRenderProps. convert() requires the hit to be a
 * BlFindResult and both colors to be ColorDescriptor instances.
 */
public class BlFindRenderProperties implements IFindRenderProperties {

	private ObjectFactory factory = new ObjectFactory();
	private IFindResult focussedHit = null;
	/**
	 * Black defaults are replaced by whatever the constructor receives, including null.
	 */
	private IColor focusColor = new ColorDescriptor(Color.BLACK);
	private IColor hitColor = new ColorDescriptor(Color.BLACK);
	
	public BlFindRenderProperties(IFindResult findResult, IColor focusColor, IColor hitColor)
	{
		this.focussedHit = findResult;
		this.focusColor = focusColor;
		this.hitColor = hitColor;
	}
	
	/**
	 * A fresh FindRenderProps is built on each call, so a hit changed through setFocussedHit is
	 * picked up next time.
	 */
	public FindRenderProps convert()
	{
		FindRenderProps result = factory.createFindRenderProps();
		if(focussedHit != null)
			result.setFocussedHit(factory.createFindRenderPropsFocussedHit(((BlFindResult)this.focussedHit).convert()));
		// Colors are sent as ColorDescriptor color indexes. A null color or another IColor class
		// throws here.
		result.setFocusColor(((ColorDescriptor)this.focusColor).getColorIndex());
		result.setHitColor(((ColorDescriptor)this.hitColor).getColorIndex());
		
		return result;
	}
	
	@Override
	public IColor getFocusColor() {
		return this.focusColor;
	}

	@Override
	public IFindResult getFocussedHit() {
		return this.focussedHit;
	}

	@Override
	public IColor getHitColor() {
		return  this.hitColor;
	}

	@Override
	public void setFocussedHit(IFindResult result) {
		this.focussedHit = result;
	}

}
