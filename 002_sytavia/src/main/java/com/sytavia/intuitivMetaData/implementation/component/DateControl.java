/*
 * Date input control built from a view element, adding no state or behaviour beyond ViewControl
 * apart from its date component type.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IDate;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

public class DateControl extends ViewControl implements IDate {

	public static final String VALUE_TYPE = ComponentType.DATE.typeName;

	public DateControl(final Element elem, final ViewWrapper view, final String serverKey) {
		super(elem, ComponentType.DATE.value, view, serverKey);
	}

}
