/*
 * Describes a labeled control container identified by a CLSID. It carries a relationship operator,
 * optional full-text thresholds and a list of default values.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;

import java.util.List;

public interface IControlContainer extends IControl, ILabeledControl {
	/**
	 * Identifies containers through the same ComponentType-derived int scheme used by the other
	 * controls.
	 */
	public static final int TYPE = ComponentType.CONTROL_CONTAINER.value;

	public String getCLSID();

	public int getRelationshipOperator();
	
	public Integer getMinimumFulltextRelevance();
	public Integer getMaximumFulltextDistance();

	public List<String> getDefaultValues();

}
