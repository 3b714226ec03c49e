/*
 * Labeled control that names a quick search definition by ID and lists IControlMapping output
 * controls. It has reset button and multi-select flags.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;

import java.util.List;

public interface IQuickSearchDocumentSelector extends IControl, ILabeledControl
{
	public static final int TYPE = ComponentType.QUICK_SEARCH_DOCUMENT_SELECTOR.value;
	
	public boolean isResetButtonVisible();

	public String getQuickSearchDefinitionID();

	public List<IControlMapping> getOutputControls();
	
	public boolean isMultiSelect();
}
