/*
 * Quick-search document selector control configured after ViewControl has parsed the element. It
 * reads whether the reset button is visible (default true), the quick search definition GUID via
 * nonEmptyProperty, the multi-select flag, and the list of output control mappings that
 * parseControls builds for "Output".
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IControlMapping;
import com.sytavia.blueline.metaDataComponents.IQuickSearchDocumentSelector;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.util.List;

import org.w3c.dom.Element;

public class QuickSearchDocumentSelectorControl extends ViewControl implements IQuickSearchDocumentSelector {

	public static final String VALUE_TYPE = ComponentType.QUICK_SEARCH_DOCUMENT_SELECTOR.typeName;

	public static final String ATTRB_LABEL = "Caption";
	public static final String ATTRB_DATA = "PictureData";
	private boolean resetButtonVisible;
	private List<IControlMapping> outputControls;
	private String quickSearchDefinitionID;
	private boolean multiSelect;

	public QuickSearchDocumentSelectorControl(final Element elem, final ViewWrapper view, final String serverKey) {
		super(elem, ComponentType.QUICK_SEARCH_DOCUMENT_SELECTOR.value, view, serverKey);
		resetButtonVisible = parseBoolean("ResetButtonVisible", true);

		quickSearchDefinitionID = nonEmptyProperty("QuickSearchDefinitionGUID");

		// getOutputControls returns this same list instance, so callers share it with the control.
		outputControls = parseControls("Output");

		multiSelect = parseBoolean("MultiSelect");
	}

	@Override
	public boolean isResetButtonVisible() {
		return resetButtonVisible;
	}

	@Override
	public List<IControlMapping> getOutputControls() {
		return outputControls;
	}

	@Override
	public String getQuickSearchDefinitionID() {
		return quickSearchDefinitionID;
	}

	@Override
	public boolean isMultiSelect() {
		return multiSelect;
	}
}
