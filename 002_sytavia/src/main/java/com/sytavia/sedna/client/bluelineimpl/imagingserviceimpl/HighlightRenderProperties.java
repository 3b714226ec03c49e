/*
 * Holds two highlight drawing flags that are fixed at construction and converts them into the
 * service's HighlightRenderProps message.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IHighlightRenderProperties;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRenderProps;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

public class HighlightRenderProperties implements IHighlightRenderProperties {
	
	private ObjectFactory factory = new ObjectFactory();
	private boolean drawFocussedHighlights = false;
	private boolean drawHighlights = false;
	
	public HighlightRenderProperties(boolean drawFocussedHighlights, boolean drawHighlights) {
		this.drawFocussedHighlights = drawFocussedHighlights;
		this.drawHighlights = drawHighlights;
	}

	/**
	 * Builds a new HighlightRenderProps on each call, copying drawFocussedHighlights into the
	 * singular-named setDrawFocussedHighlight and drawHighlights into setDrawHighlights. The
	 * returned object is not kept, so changing it does not affect this instance.
	 */
	public HighlightRenderProps convert() {
		HighlightRenderProps renderProps = factory.createHighlightRenderProps();
		renderProps.setDrawFocussedHighlight(this.drawFocussedHighlights);
		renderProps.setDrawHighlights(this.drawHighlights);
		return renderProps;
	}
	
    @Override
    public boolean drawFocussedHighlights() {
        return drawFocussedHighlights;
    }

    @Override
    public boolean drawHighlights() {
        return drawHighlights;
    }
}
