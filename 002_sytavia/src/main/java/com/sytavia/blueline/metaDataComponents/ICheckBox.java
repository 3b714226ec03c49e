/*
 * Describes a check box control: the values it stands for when checked and when unchecked, and two
 * optional full-text thresholds, added to IControl.
 */
package com.sytavia.blueline.metaDataComponents;

public interface ICheckBox extends IControl {
	public static final int TYPE = ComponentType.CHECK_BOX.value;

	public String getCheckedValue();

	public String getUncheckedValue();
	
	public Integer getMinimumFulltextRelevance();
	public Integer getMaximumFulltextDistance();
}
