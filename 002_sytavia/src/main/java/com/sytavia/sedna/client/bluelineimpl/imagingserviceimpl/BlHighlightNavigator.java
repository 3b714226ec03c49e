package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.HighlightNavigationMode;
import com.sytavia.blueline.imagingservice.IHighlightNavigator;
import com.sytavia.blueline.imagingservice.IHighlightPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumHighlightNavigation;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightNavigator;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

/**
 * Describes a move between highlights, made up of a highlight ID, a navigation mode and an
 * optional position, and converts it into the service's HighlightNavigator. The position and mode
 * can be replaced through the setters before convert() is called; the ID is fixed at construction.
 */
public class BlHighlightNavigator implements IHighlightNavigator {

	private String id = null;
	private HighlightNavigationMode highlightNavigationMode = null;
	private IHighlightPosition highlightPosition = null;
	private ObjectFactory factory = new  ObjectFactory(); 
	
	public BlHighlightNavigator(String highlightID, HighlightNavigationMode navigationMode, IHighlightPosition highlightPosition)
	{
		this.id = highlightID;
		this.highlightNavigationMode = navigationMode;
		this.highlightPosition = highlightPosition;
	}
	
	/**
	 * Builds a new HighlightNavigator on each call from the current fields.
	 */
	public HighlightNavigator convert()
	{
		HighlightNavigator result = factory.createHighlightNavigator();
		// The ID is always wrapped, even when null.
		result.setHighlightID(factory.createHighlightNavigatorHighlightID(this.id));
		if(this.highlightPosition != null)
			result.setPosition(factory.createHighlightNavigatorPosition(((BlHighlightPosition)this.highlightPosition).convert()));
		if(this.highlightNavigationMode != null)
			result.setNavigationMode(EnumHighlightNavigation.fromValue(this.highlightNavigationMode.getValue()));
		
		return result;
	}
	
	
	@Override
	public String getHightlightID() {
		return this.id;
	}

	@Override
	public HighlightNavigationMode getHighlightNavigationMode() {
		return highlightNavigationMode;
	}

	@Override
	public IHighlightPosition getHighlightPosition() {
		return highlightPosition;
	}

	public void setHighlightPosition(IHighlightPosition pos) {
		this.highlightPosition = pos;
	}

	public void setHighlightNavigationMode(HighlightNavigationMode mode) {
		this.highlightNavigationMode = mode;
	}

}
