/*
 * Adapts an imaging service Highlight into the IExtendedHighlight interface by copying its color,
 * penalty, text, position and rectangle once in the constructor. After that, every getter returns
 * the stored copy and nothing writes back to the service object. Offset and length are not taken
 * from the source and always read as zero.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IExtendedHighlight;
import com.sytavia.blueline.imagingservice.IHighlightPosition;
import com.sytavia.blueline.imagingservice.IHighlightRectangle;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.Highlight;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.HighlightRectangle;

import java.awt.Color;

public class BlExtendedHighlight implements IExtendedHighlight{
	
	
	/**
	 * These initial values are overwritten by the constructor; color and penalty are always
	 * replaced, and the other fields stay null only when their source element is missing.
	 */
	private IColor color = new ColorDescriptor(Color.BLACK);
	private float penalty = 0;
	private String text = null;
	private IHighlightPosition position = null;
	private IHighlightRectangle rectangle = null;
	
	public BlExtendedHighlight(Highlight extendedHightlight)
	{
		this.color = new ColorDescriptor(extendedHightlight.getColor());
		this.penalty = extendedHightlight.getPenalty();
		// Each optional part arrives as a JAXBElement. A missing wrapper, or a wrapper holding
		// null, leaves the field null instead of throwing.
		this.text = extendedHightlight.getText()!=null?extendedHightlight.getText().getValue():null;
		HighlightPosition pos = extendedHightlight.getPosition()!=null?extendedHightlight.getPosition().getValue():null;
		if(pos != null)
			this.position = new BlHighlightPosition(pos.getPageIndex(),pos.getIndexOnPage());
		HighlightRectangle rect = extendedHightlight.getRectangle()!=null?extendedHightlight.getRectangle().getValue():null;
		if(rect !=null)
			this.rectangle = new BlHighlightRectangle(rect);
	}
	
	

	@Override
	public IColor getColor() {
		return this.color;
	}

	@Override
	public String getContent() {
		return this.text;
	}

	@Override
	public int getOffset() {
		return 0;
	}

	@Override
	public int getLen() {
		return 0;
	}

	@Override
	public int getPenalty() {
		
		// Multiplying by 100 and dividing by 10 equals penalty times ten, truncated toward zero by
		// the int cast. For example, 0.25 gives 2.5 and returns 2, and -0.25 returns -2.
		int result = (int)((this.penalty*100)/10);
		return result;
	}

	@Override
	public IHighlightPosition getHighlightPosition() {
		return this.position;
	}

	@Override
	public IHighlightRectangle getHighlightRectangle() {
		return this.rectangle;
	}



	@Override
	public float getPenaltyAsFloat() {
		return this.penalty;
	}

}
