/*
 * Label component built from an XML element; StaticComponent does all the parsing, and this class
 * only supplies the label component type value and publishes its type name as VALUE_TYPE.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ILabel;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

public class Label extends StaticComponent implements ILabel {

	public static final String VALUE_TYPE = ComponentType.LABEL.typeName;

	public Label(final Element elem, final ViewWrapper view) {
		super(elem, ComponentType.LABEL.value, view);
	}
}
