/*
 * A named icon in a library. It has raw data plus variant data selected by a
 * CustomIconApplicationType and CustomIconStyle pair, and an availability test for that same pair.
 */
package com.sytavia.blueline.metaDataComponents;

public interface ICustomIcon {

	public String getName();
	
	public String getID();
	
	public String getLibraryID();

	public byte[] getData();
	
	public byte[] getConfigData(CustomIconApplicationType type, CustomIconStyle style);
	
	public boolean isImageAvailable(CustomIconApplicationType type, CustomIconStyle style);
}
