/*
 * Multi-line edit control built from an XML element and a server key; ViewControl does all
 * attribute parsing, and this class only contributes the multi-line edit component type and its
 * public type name constant.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IMultiLineEdit;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

public class MultiLineControl extends ViewControl implements IMultiLineEdit {

	public static final String VALUE_TYPE = ComponentType.MULTI_LINE_EDIT.typeName;

	public MultiLineControl(Element element, ViewWrapper view, String serverKey) {
		super(element, ComponentType.MULTI_LINE_EDIT.value, view, serverKey);
	}

}
