package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IExtendedHighlight;
import com.sytavia.blueline.imagingservice.IHighlightResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ArrayOfHighlight;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.Highlight;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a service HighlightResult into client highlights. Every entry of the highlight array,
 * and the requested highlight if there is one, is wrapped in a BlExtendedHighlight when the object
 * is built.
 */
public class BlHighlightResult implements IHighlightResult {

	/**
	 * Starts empty and stays empty when the service sends no highlight array. getHighlights
	 * returns this list itself, not a copy.
	 */
	private List<IExtendedHighlight> highlights = new ArrayList<IExtendedHighlight>();
	private IExtendedHighlight requestedHighlight = null;
	
	public BlHighlightResult(HighlightResult result)
	{
		// A missing wrapper or a null array both skip the loop without error.
		ArrayOfHighlight hightlights = result.getHighlights()!=null?result.getHighlights().getValue():null;
		if(hightlights!=null)
		{
			for(Highlight highlight: hightlights.getHighlight())
			{
				this.highlights.add(new BlExtendedHighlight(highlight));
			}
		}
		
		// The requested highlight is converted separately, so it is a distinct object from any
		// matching entry in the list.
		Highlight highlight = result.getRequestedHighlight()!=null?result.getRequestedHighlight().getValue():null;
		if(highlight !=null)
			this.requestedHighlight = new BlExtendedHighlight(highlight);
	}
	
	
	@Override
	public List<IExtendedHighlight> getHighlights() {
		return this.highlights;
	}

	@Override
	public IExtendedHighlight getRequestedHighlight() {
		return this.requestedHighlight;
	}

}
