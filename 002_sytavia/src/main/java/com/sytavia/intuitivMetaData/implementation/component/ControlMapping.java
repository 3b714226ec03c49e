/*
 * Holds one mapping from a source reference to a destination reference, each with its reference
 * type, together with the mode for transferring values. The fields are set only in the
 * constructors and are read through getters.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ControlReferenceType;
import com.sytavia.blueline.metaDataComponents.IControlMapping;
import com.sytavia.blueline.metaDataComponents.ValueTransferMode;

public class ControlMapping implements IControlMapping
{
	private String source;
	private ControlReferenceType sourceType;
	private String destination;
	private ControlReferenceType destinationType;
	private ValueTransferMode valueTransferMode;

	/**
	 * Defaults the transfer mode to DELETE_EXISTING_VALUES; the five-argument constructor takes
	 * any other mode.
	 */
	public ControlMapping(ControlReferenceType sourceType, String source, ControlReferenceType destinationType, String destination)
	{
		this.source = source;
		this.sourceType = sourceType;
		this.destination = destination;
		this.destinationType = destinationType;
		this.valueTransferMode = ValueTransferMode.DELETE_EXISTING_VALUES;
	}
	
	/**
	 * Arguments are stored as given, without null checks, so a null mode is returned unchanged by
	 * getValueTransferMode.
	 */
	public ControlMapping(ControlReferenceType sourceType, String source, ControlReferenceType destinationType, String destination, ValueTransferMode valueTransferMode)
	{
		this.source = source;
		this.sourceType = sourceType;
		this.destination = destination;
		this.destinationType = destinationType;
		this.valueTransferMode = valueTransferMode;
	}
	
	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IControlMapping#getSource()
	 */
	public String getSource()
	{
		return source;
	}

	public ControlReferenceType getSourceType()
	{
		return sourceType;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IControlMapping#getDestination()
	 */
	public String getDestination()
	{
		return destination;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IControlMapping#getValueTransferMode()
	 */
	public ValueTransferMode getValueTransferMode()
	{
		return valueTransferMode;
	}
	
	public ControlReferenceType getDestinationType()
	{
		return destinationType;
	}
}
