/*
 * Labeled control with proposal settings. The fulltext limits are boxed Integers, unlike the int
 * proposal filter length.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;

public interface IMaskedEdit extends IControl, ILabeledControl
{
	public static final int TYPE = ComponentType.MASKED_EDIT.value;
	
	public boolean isShowProposals();
	
	public int getMinimumProposalFilterLength();
	
	public Integer getMinimumFulltextRelevance();

	public Integer getMaximumFulltextDistance();
}
