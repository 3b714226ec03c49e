/*
 * Describes a document selector control. It runs a query class in a query dialog, and it takes
 * input from and writes output to other controls through lists of IControlMapping. It also has a
 * buddy control with its mode, flags for running the query and applying results automatically, and
 * a multi-select flag.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.List;

public interface IDocumentSelector extends IControl {
	public static final int TYPE = ComponentType.DOCUMENT_SELECTOR.value;

	public boolean isResetButtonVisible();
	public List<IControlMapping> getInputControls();
	public String getQueryClassID();
	public String getQueryDlgType();
	public IComponent getBuddyControl();
	public List<IControlMapping> getOutputControls();
	public boolean isAutoExecuteQuery();
	public boolean isAutoApplySingleResult();
	public BuddyControlMode getBuddyControlMode();
	public boolean isMultiSelect();
}
