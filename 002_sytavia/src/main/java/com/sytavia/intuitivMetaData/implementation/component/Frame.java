/*
 * Builds the metadata for a frame component from an XML element: the base class reads the common
 * attributes, then the frame type, text color and background (shape) color are read from their own
 * attributes. An attribute that is absent keeps the default set in the field initializer. A color
 * attribute that is empty or not a whole decimal number also keeps its default, and a bad value is
 * logged as a warning. The three values have no setters, so they stay as read at construction and
 * are only exposed through the getters.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.FrameType;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IFrame;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.sst.tools.BluelineUtils;

import java.awt.Color;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class Frame extends StaticComponent implements IFrame {

	private static final Log logger = BluelineUtils.getLog(Frame.class);

	public static final String VALUE_TYPE = ComponentType.FRAME.typeName;

	public static final String ATTRB_FRAMETYPE = "FrameType";
	public static final String ATTRB_BACK_COLOR = "RectangleBackColor";
	public static final String ATTRB_TEXT_COLOR = "RectangleTextColor";

	private FrameType frameType = FrameType.FRAME;
	private IColor textColor = new ColorDescriptor(ATTRB_TEXT_COLOR, null, Color.BLACK);
	private IColor shapeColor = new ColorDescriptor(15L); // default shape color value

	public Frame(final Element elem, final ViewWrapper view) {
		super(elem, ComponentType.FRAME.value, view);
		// Field initializers have already run after the super call, so this step replaces the
		// defaults rather than being overwritten by them.
		initFrameAttributes(elem);
	}

	private void initFrameAttributes(Element elem) {
		if (BluelineUtils.getAttribute(elem, ATTRB_FRAMETYPE) != null) {
			frameType = FrameType.getFrameTypeByValue(BluelineUtils.getAttribute(elem, ATTRB_FRAMETYPE));
		}
		textColor = createColorFromAttribute(BluelineUtils.getAttribute(elem, ATTRB_TEXT_COLOR), textColor);
		shapeColor = createColorFromAttribute(BluelineUtils.getAttribute(elem, ATTRB_BACK_COLOR), shapeColor);
	}

	/**
	 * Returns defaultColor unless the value is a non-empty string that Long.parseLong accepts. For
	 * example, "255" yields a new ColorDescriptor for 255, while "" or "#FF00" leaves the default.
	 */
	private static IColor createColorFromAttribute(final String colorAttributeValue, final IColor defaultColor) {
		IColor colorToReturn = defaultColor;
		if (colorAttributeValue != null && !colorAttributeValue.isEmpty()) {
			try {
				final long colorValue = Long.parseLong(colorAttributeValue);
				colorToReturn = new ColorDescriptor(colorValue);
			} catch (NumberFormatException e) {
				// Value could not be read
				logger.warn("Could not read color attribute value '" + colorAttributeValue + "'. Return default color.");
			}
		}
		return colorToReturn;
	}

	@Override
	public FrameType getFrameType() {
		return frameType;
	}

	@Override
	public IColor getTextColor() {
		return textColor;
	}

	@Override
	public IColor getShapeColor() {
		return shapeColor;
	}

}
