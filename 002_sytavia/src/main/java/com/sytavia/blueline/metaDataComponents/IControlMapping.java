/*
 * Describes one value transfer from a source to a destination. Each side is a string whose kind is
 * given by ControlReferenceType, and a ValueTransferMode says how the value is transferred.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IControlMapping {
	public ControlReferenceType getSourceType();
	public String getSource();
	public ControlReferenceType getDestinationType();
	public String getDestination();
	public ValueTransferMode getValueTransferMode();
}
