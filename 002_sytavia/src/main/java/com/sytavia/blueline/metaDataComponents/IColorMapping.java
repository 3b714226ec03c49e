/*
 * Links a descriptor, given by three kinds of ID, to an ordered array of IColorCondition rules.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IColorMapping {
	public String getDescriptorId();
	public String getInternalDescriptorId();
	public String getWFDescriptorId();
	public IColorCondition[] getColorConditions();
}
