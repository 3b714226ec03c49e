package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IFindPosition;
import com.sytavia.blueline.imagingservice.IFindRectangle;
import com.sytavia.blueline.imagingservice.IFindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindRectangle;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindResult;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

/**
 * Wraps a service FindResult as an IFindResult, converting its optional position and rectangle
 * into BlFindPosition and BlFindRectangle. convert() reverses the mapping so the result can be
 * sent back, for example as the focused hit in BlFindRenderProperties.
 */
public class BlFindResult implements IFindResult {

	private ObjectFactory factory = new ObjectFactory();
	private IFindRectangle findRectangle = null;
	private IFindPosition findPosition = null;
	private String text = null;
	
	/**
	 * Missing JAXBElement wrappers, or wrappers holding null, leave the matching field null
	 * instead of throwing.
	 */
	public BlFindResult(FindResult findResult)
	{
		FindPosition pos = findResult.getPosition()!=null?findResult.getPosition().getValue():null;
		if(pos!=null)
			this.findPosition = new BlFindPosition(pos.getPageIndex(),pos.getOffsetOnPage());
		
		FindRectangle rect = findResult.getRectangle()!=null?findResult.getRectangle().getValue():null;
		if(rect!=null)
			this.findRectangle = new BlFindRectangle(rect);
		
		this.text = findResult.getText()!=null?findResult.getText().getValue():null;
	}
	
	
	/**
	 * Position and rectangle are added only when present. They must be the Bl classes that the
	 * constructor creates, because they are cast before their own convert() is called.
	 */
	public FindResult convert()
	{
		FindResult result = factory.createFindResult();
		if(findPosition != null)
			result.setPosition(factory.createFindResultPosition(((BlFindPosition)this.findPosition).convert()));
		if(findRectangle != null)
			result.setRectangle(factory.createFindResultRectangle(((BlFindRectangle)this.findRectangle).convert()));
		// The text is always wrapped, even when null, so a text element is always produced.
		result.setText(factory.createFindResultText(text));
		
		return result;
	}
	
	@Override
	public IFindPosition getPosition() {
		return this.findPosition;
	}

	@Override
	public IFindRectangle getRectangle() {
		return this.findRectangle;
	}

	@Override
	public String getText() {
		return this.text;
	}

}
