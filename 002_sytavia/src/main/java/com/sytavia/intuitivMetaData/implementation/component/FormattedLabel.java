/*
 * Builds a formatted label from a view element, reading appearance, sizing, colours, border and
 * back style, caption, font and alignment in the constructor. Back and fore colours are wrapped in
 * ColorDescriptor objects, which supply a java.awt.Color through getBackColor and getForeColor and
 * an IColor through getBackgroundColor and getForegroundColor. Most style values are held as enums
 * and exposed both as the enum and as its numeric value. The int setters convert through valueOf.
 * Whether the ambient back colour is used by default depends on the configured back colour.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentAlignment;
import com.sytavia.blueline.metaDataComponents.ComponentAppearance;
import com.sytavia.blueline.metaDataComponents.ComponentAutoSize;
import com.sytavia.blueline.metaDataComponents.ComponentBackStyle;
import com.sytavia.blueline.metaDataComponents.ComponentBorderStyle;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IFont;
import com.sytavia.blueline.metaDataComponents.IFormattedLabel;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.awt.Color;

import org.w3c.dom.Element;

public class FormattedLabel extends ViewControl implements IFormattedLabel {

	public static final String VALUE_TYPE = ComponentType.FORMATTED_LABEL.typeName;
	private ComponentAppearance appearance;
	private ComponentAutoSize autoSize;
	private ColorDescriptor backColor;
	private ComponentBackStyle backStyle;
	private ComponentBorderStyle borderStyle;
	private String caption;
	private IFont font;
	private ColorDescriptor foreColor;
	private ComponentAlignment horizontalAlignment;
	private boolean useAmbientBackgroundColor;
	private boolean useAmbientForegroundColor;
	private String resolvableCaption;

	public FormattedLabel(final Element elem, final String serverKey, final ViewWrapper view) {
		super(elem, ComponentType.FORMATTED_LABEL.value, view, serverKey);
		this.appearance = parseAppearance();
		this.autoSize = parseAutoSize();
		// The raw property text goes to ColorDescriptor along with the server key, and
		// getBackColor later asks it for the resolved Color.
		this.backColor = new ColorDescriptor(this.additionalProperties.get("BackColor"), serverKey);
		this.backStyle = parseBackStyle();
		this.borderStyle = parseBorderStyle();
		this.caption = this.additionalProperties.get("Caption");
		this.font = parseFont();
		this.foreColor = new ColorDescriptor(this.additionalProperties.get("ForeColor"), serverKey);
		this.horizontalAlignment = parseHorizontalAlignment();

		// The raw value is checked for presence only, to decide the default below. The flag itself
		// is parsed afterwards.
		String s = this.additionalProperties.get("UseAmbientBackColor");

		boolean defaultAmbientBackgroundColor = false;

		// windows color index 15 is the button face color, so ambient back color is the default then
		final boolean ambientBackColorNotSetButBackColorSet = (s == null) && (this.backColor != null);
		// Example: with BackColor set to Windows colour index 15 and no UseAmbientBackColor
		// property, the default becomes true. Any other back colour leaves it false.
		if (ambientBackColorNotSetButBackColorSet) {
			if (this.backColor.isWindowsColor() && (this.backColor.getWindowsColorIndex() == 15)) {
				defaultAmbientBackgroundColor = true;
			}
		}

		// An explicit UseAmbientBackColor property overrides the computed default in either
		// direction.
		this.useAmbientBackgroundColor = parseBoolean("UseAmbientBackColor", defaultAmbientBackgroundColor);
		this.useAmbientForegroundColor = parseBoolean("UseAmbientForeColor", false);
		// Stored as read and returned by getResolvableCaption without translation.
		this.resolvableCaption = this.additionalProperties.get("ResolvableCaption");
	}

	private ComponentAlignment parseHorizontalAlignment() {
		// HorzAlign and AutoSize are parsed without an explicit fallback number and mapped to
		// their enums through valueOf.
		return ComponentAlignment.valueOf(parseInt("HorzAlign"));
	}

	private ComponentAutoSize parseAutoSize() {
		return ComponentAutoSize.valueOf(parseInt("AutoSize"));
	}

	public int getAppearance() {
		return this.appearance.value;
	}

	public ComponentAppearance getComponentAppearance() {
		return this.appearance;
	}

	public int getAutoSize() {
		return this.autoSize.value;
	}

	public ComponentAutoSize getComponentAutoSize() {
		return this.autoSize;
	}

	public Color getBackColor() {
		return this.backColor.getColor();
	}

	public int getBackStyle() {
		return this.backStyle.value;
	}

	public ComponentBackStyle getComponentBackStyle() {
		return this.backStyle;
	}

	public int getBorderStyle() {
		return this.borderStyle.value;
	}

	public ComponentBorderStyle getComponentBorderStyle() {
		return this.borderStyle;
	}

	public String getCaption() {
		return this.caption;
	}

	/**
	 * Unlike getCaption(), this variant passes the session and the property name "Caption" to
	 * getTranslation along with the stored caption.
	 */
	public String getCaption(final ISession session) {
		return getTranslation(session, "Caption", this.caption);
	}

	public IFont getFont() {
		return this.font;
	}

	public Color getForeColor() {
		return this.foreColor.getColor();
	}

	public int getHorizontalAlignment() {
		return this.horizontalAlignment.value;
	}

	public ComponentAlignment getComponentAlignment() {
		return this.horizontalAlignment;
	}

	/**
	 * Each int setter maps the number through the enum's valueOf, so the stored enum and the value
	 * returned by the matching int getter stay consistent.
	 */
	public void setAppearance(final int appearance) {
		this.appearance = ComponentAppearance.valueOf(appearance);
	}

	public void setComponentAppearance(final ComponentAppearance appearance) {
		this.appearance = appearance;
	}

	public void setAutoSize(final int autoSize) {
		this.autoSize = ComponentAutoSize.valueOf(autoSize);
	}

	public void setComponentAutoSize(final ComponentAutoSize autoSize) {
		this.autoSize = autoSize;
	}

	public void setBackStyle(final int backStyle) {
		this.backStyle = ComponentBackStyle.valueOf(backStyle);
	}

	public void setComponentBackStyle(final ComponentBackStyle backStyle) {
		this.backStyle = backStyle;
	}

	public void setComponentBorderStyle(final ComponentBorderStyle borderStyle) {
		this.borderStyle = borderStyle;
	}

	public void setBorderStyle(final int borderStyle) {
		this.borderStyle = ComponentBorderStyle.valueOf(borderStyle);
	}

	public void setCaption(final String caption) {
		this.caption = caption;
	}

	public void setFont(final IFont font) {
		this.font = font;
	}

	public void setHorizontalAlignment(final int horizontalAlignment) {
		this.horizontalAlignment = ComponentAlignment.valueOf(horizontalAlignment);
	}

	public void setComponentAlignment(final ComponentAlignment alignment) {
		this.horizontalAlignment = alignment;
	}

	/**
	 * Returns the descriptor itself rather than the resolved java.awt.Color that getForeColor
	 * returns.
	 */
	public IColor getForegroundColor() {
		return this.foreColor;
	}

	public IColor getBackgroundColor() {
		return this.backColor;
	}

	public String getResolvableCaption() {
		return this.resolvableCaption;
	}

	public boolean isUseAmbientBackgroundColor() {
		return this.useAmbientBackgroundColor;
	}

	public boolean isUseAmbientForegroundColor() {
		return this.useAmbientForegroundColor;
	}

}
