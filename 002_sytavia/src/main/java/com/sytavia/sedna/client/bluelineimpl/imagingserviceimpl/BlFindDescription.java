/*
 * Holds client-side search settings and turns them into the service's FindDescription through
 * convert(). The start position must be a BlFindPosition, because convert() casts it and delegates
 * to its own convert().
 */
package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.FindDirection;
import com.sytavia.blueline.imagingservice.IFindDescription;
import com.sytavia.blueline.imagingservice.IFindPosition;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.EnumFindDirection;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.FindDescription;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;

public class BlFindDescription implements IFindDescription{

	/**
	 * Each instance owns its own ObjectFactory, which is used only to build the outgoing objects
	 * and their JAXBElement wrappers.
	 */
	private ObjectFactory factory = new ObjectFactory();
	private FindDirection findDirection = null;
	private IFindPosition startPosition = null;
	private boolean matchWholeWord = false;
	private boolean matchCase = false;
	private String text = null;
	
	public BlFindDescription(FindDirection findDirection, IFindPosition startPosition, boolean matchWholeWord, boolean matchCase, String text)
	{
		this.findDirection = findDirection;
		this.startPosition = startPosition;
		this.text = text;
		this.matchWholeWord = matchWholeWord;
		this.matchCase = matchCase;
	}
	
	/**
	 * Builds a new FindDescription on every call from the current field values, so changes made
	 * through the setters show up in the next conversion.
	 */
	public FindDescription convert()
	{
		FindDescription result = factory.createFindDescription();
		// The text is always wrapped, even when it is null, so a text element is produced whether
		// or not search text was set.
		result.setText(factory.createFindDescriptionText(this.text));
		result.setMatchWholeWord(this.matchWholeWord);
		result.setMatchCase(this.matchCase);
		if(startPosition != null)
			result.setStartPosition(factory.createFindDescriptionStartPosition(((BlFindPosition)this.startPosition).convert()));
		EnumFindDirection direction=null;
		// Maps UP to FD_UP and DOWN to FD_DOWN. A null direction, or any other value, leaves
		// direction null, and null is what gets set on the result.
		if((this.findDirection!=null) && (this.findDirection == FindDirection.UP))
			direction = EnumFindDirection.FD_UP;
		else if((this.findDirection!=null) && (this.findDirection == FindDirection.DOWN))
			direction = EnumFindDirection.FD_DOWN;
		
		result.setDirection(direction);
			
		return result;
	}
	
	
	@Override
	public FindDirection getFindDirection() {
		return this.findDirection;
	}

	@Override
	public boolean isMatchCase() {
		return this.matchCase;
	}

	@Override
	public boolean isMatchWholeWord() {
		return this.matchWholeWord;
	}

	@Override
	public String getText() {
		return this.text;
	}

	@Override
	public IFindPosition getStartPosition() {
		return this.startPosition;
	}

	@Override
	public void setText(String text) {
		this.text = text;

	}

	@Override
	public void setStartPosition(IFindPosition pos) {
		this.startPosition = pos;
	}

	@Override
	public void setFindDirection(FindDirection dir) {
		this.findDirection = dir;
	}

	@Override
	public void setMatchCase(boolean matchCase) {
		this.matchCase = matchCase;
	}

	@Override
	public void setMatchWholeWord(boolean matchWholeWord) {
		this.matchWholeWord = matchWholeWord;
	}

}
