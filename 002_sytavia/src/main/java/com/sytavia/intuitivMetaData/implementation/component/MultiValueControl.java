/*
 * Multi-value edit control that, after ViewControl has parsed the element, reads three extra
 * properties from additionalProperties. Two of them are the compact mode and show-edit flags, both
 * defaulting to true. The third is the untranslated dialog caption. VALUE_TYPE and VALUE_TYPE2
 * both name this component, holding its main and alternative type names.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IMultiValueEdit;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

public class MultiValueControl extends ViewControl implements IMultiValueEdit {

	public static final String VALUE_TYPE = ComponentType.MULTI_VALUE_EDIT.typeName;

	public static final String VALUE_TYPE2 = ComponentType.MULTI_VALUE_EDIT.alternativeTypeName;

	private boolean compactMode;
	private String dialogCaption;
	private boolean showEdit;

	public MultiValueControl(Element element, ViewWrapper view, String serverKey) {
		super(element, ComponentType.MULTI_VALUE_EDIT.value, view, serverKey);
		compactMode = parseBoolean("Compact Mode", true);
		dialogCaption = additionalProperties.get("Dialog Caption");
		showEdit = parseBoolean("ShowEdit", true);
	}

	@Override
	public boolean isCompactMode() {
		return compactMode;
	}

	@Override
	public String getDialogCaption() {
		return dialogCaption;
	}

	/**
	 * Looks up the "Dialog Caption" property for the session through getTranslation, passing along
	 * the raw caption read at construction.
	 */
	@Override
	public String getDialogCaption(final ISession session) {
		return getTranslation(session, "Dialog Caption", dialogCaption);
	}

	@Override
	public boolean isShowEdit() {
		return showEdit;
	}

}
