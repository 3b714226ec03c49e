/*
 * Describes a control that shows a classification scheme, where the scheme is identified by
 * getClassificationSchemeID. It covers the start node, how codes are shown, numbered and edited,
 * the separate dialog and its caption, check-box selection and default values. It also covers
 * where the control sits relative to its dialog.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;
import com.sytavia.blueline.ISession;

import java.util.List;

public interface IClassificationSchemeView extends IControl, ILabeledControl {
	public static final int TYPE = ComponentType.CLASSIFICATION_SCHEME_VIEW.value;
	/**
	 * These mirror ComponentPosition values as plain ints, so the int from getControlPos can be
	 * compared against them directly.
	 */
	public static final int POS_ON_DIALOG = ComponentPosition.POS_ON_DIALOG.value;
	public static final int POS_BEFORE_DIALOG = ComponentPosition.POS_BEFORE_DIALOG.value;
	public static final int POS_AFTER_DIALOG = ComponentPosition.POS_AFTER_DIALOG.value;

	public boolean isCompactMode();

	public String getStartNodeID();

	public boolean isAutoNumerate();

	public boolean isShowCode();

	public boolean isShowCodeEdit();

	public String getAutoNumerateDelimiter();

	public String getCodeDelimiter();

	public String getClassificationSchemeID();

	public int getCodeEditWidth();

	public String getDialogCaption();

	/**
	 * Session-taking overload of getDialogCaption, for callers that have an ISession to pass in.
	 */
	public String getDialogCaption(ISession session);

	public int getRelationshipOperator();

	public boolean isUseCheckBoxes();

	public int getControlPos();

	public int getSplitterSize();

	/**
	 * A list of default values, separate from the single string default that IControl declares.
	 */
	public List<String> getDefaultValues();
}
