/*
 * Configures one facet. It names a descriptor and a string matrix with its data and display
 * columns, sets a value limit and a maximum number of values, a sort order, and flags for expanded
 * display, always-show and value counts.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IFacetDefinition {

	public String getCaption(ISession ses);
	public String getCode();
	public String getDescriptorID();
	public String getStringMatrixID();
	public int getStringMatrixDataColumn();
	public int getStringMatrixDisplayColumn();
	public int getIndex();
	public int getValueLimit();
	public int getMaxValues();
	public FacetValueSortOrder getSortOrder();
	public boolean isExpanded();
	public boolean isShowAlways();
	public boolean isShowValueCount();
}
