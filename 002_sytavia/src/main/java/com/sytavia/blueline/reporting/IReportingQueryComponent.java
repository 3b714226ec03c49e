/*
 * One part of a reporting query: its component type, subtype and value text.
 */
package com.sytavia.blueline.reporting;

public interface IReportingQueryComponent 
{
	ReportingQueryComponentType getType();
	ReportingQueryComponentSubType getSubType();
	
	String getValue();

	@Deprecated
	String getCreatorEmail();
	
	@Deprecated
	String getHashValue();
}
