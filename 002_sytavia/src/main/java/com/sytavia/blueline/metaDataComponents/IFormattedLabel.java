/*
 * Control definition for a formatted label. Each appearance, border, auto-size, back-style and
 * alignment option is an int constant. It is copied from the value field of the matching
 * ComponentAppearance, ComponentBorderStyle, ComponentAutoSize, ComponentBackStyle or
 * ComponentAlignment constant. As a result, the int getters can be compared with either form. The
 * caption comes in plain, ISession and resolvable forms.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IFormattedLabel extends IControl
{
	/**
	 * TYPE mirrors ComponentType.FORMATTED_LABEL.value. IFrame, ILabel and the other controls in
	 * this package use the same pattern for their own type code.
	 */
	public static final int TYPE = ComponentType.FORMATTED_LABEL.value;
	
	public static final int APPEARANCE_FLAT = ComponentAppearance.APPEARANCE_FLAT.value;
	public static final int APPEARANCE_3D = ComponentAppearance.APPEARANCE_3D.value;
	
	public int getAppearance();

	/**
	 * These border constants are read through getBorderStyle, which is declared further down, not
	 * next to them.
	 */
	public static final int BORDER_STYLE_NONE = ComponentBorderStyle.BORDER_STYLE_NONE.value;
	public static final int BORDER_STYLE_FIXED_SINGLE = ComponentBorderStyle.BORDER_STYLE_FIXED_SINGLE.value;

	public static final int AUTO_SIZE_NONE = ComponentAutoSize.AUTO_SIZE_NONE.value;
	public static final int AUTO_SIZE_ENLARGE_ONLY = ComponentAutoSize.AUTO_SIZE_ENLARGE_ONLY.value;
	public static final int AUTO_SIZE_FIT_TO_TEXT = ComponentAutoSize.AUTO_SIZE_FIT_TO_TEXT.value;

	public int getAutoSize();

	public static final int BACK_STYLE_TRANSPARENT = ComponentBackStyle.BACK_STYLE_TRANSPARENT.value;
	public static final int BACK_STYLE_OPAQUE = ComponentBackStyle.BACK_STYLE_OPAQUE.value;

	public int getBackStyle();

	public int getBorderStyle();

	public String getCaption();
	
	public String getCaption(ISession session);
		
	public IFont getFont();

	public static final int ALIGNMENT_LEFT = ComponentAlignment.ALIGNMENT_LEFT.value;
	public static final int ALIGNMENT_RIGHT = ComponentAlignment.ALIGNMENT_RIGHT.value;
	public static final int ALIGNMENT_CENTER = ComponentAlignment.ALIGNMENT_CENTER.value;

	/**
	 * Compare the result with the ALIGNMENT_ constants above, not with raw numbers.
	 */
	public int getHorizontalAlignment();

	public IColor getForegroundColor();
	
	public IColor getBackgroundColor();
	
	public String getResolvableCaption();
	
	public boolean isUseAmbientBackgroundColor();

	public boolean isUseAmbientForegroundColor();
	
}
