/*
 * Describes a dialog: its components, its external components, its type, ID, label and title. It
 * also holds color settings for the background and for highlighting required controls.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IDialog {

	/**
	 * The string that getType can be compared against to identify the default dialog type.
	 */
	public static final String TYPE_DEFAULT = "default";

	public IComponent[] getComponents();

	public IComponent[] getExternalComponents();

	public String getType();

	public String getID();

	public String getLabel();

	public String getTitle();

	public String getTitle(ISession session);

	/**
	 * Required controls have both a background color and a highlight color.
	 * isBackgroundColorUsedByRequiredControls is the flag for the background color, and
	 * getHighlightModeForRequiredControls returns the highlight mode.
	 */
	public IColor getBackgroundColorForRequiredControls();

	public boolean isBackgroundColorUsedByRequiredControls();

	public IColor getHighlightColorForRequiredControls();

	public RequiredControlHighlightMode getHighlightModeForRequiredControls();

	public IColor getBackgroundColor();

	public boolean isOverrideBackgroundColor();
}
