package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ICheckBox;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.awt.Dimension;
import java.awt.Point;

import org.w3c.dom.Element;

/**
 * The implementation of a CheckBoxControl contained in an intuiverse meta data configuration.
 *
 */
public class CheckBoxControl extends ViewControl implements ICheckBox {

    /**
     * The checked value as obtained from the meta data.
     */
    private String checkedValue = "True";

    /**
     * The unchecked value as obtained from the meta data.
     */
    private String uncheckedValue = "False";

    /**
     * The relevant XML attribute names of this view component.
     */
    public static final String VALUE_CHECKED = "CheckedValue";
    /**
     * These are attribute names in additionalProperties and must match the element spelling
     * exactly.
     */
    public static final String VALUE_UNCHECKED = "UncheckedValue";
    public static final String VALUE_TYPE = ComponentType.CHECK_BOX.typeName;

    /**
     * The standard constructor.
     * @param elem the element to initialized the values.
     * @param serverKey key
     * @param view view description.
     */
    public CheckBoxControl(final Element elem, final ViewWrapper view, final String serverKey) {
        super(elem, ComponentType.CHECK_BOX.value, view, serverKey);

        // The default applies only when the attribute is absent. An empty string that is present
        // is kept as is.
        checkedValue = additionalProperties.get(VALUE_CHECKED);
        if (checkedValue == null) {
            checkedValue = "True";
        }

        uncheckedValue = additionalProperties.get(VALUE_UNCHECKED);
        if (uncheckedValue == null) {
            uncheckedValue = "False";
        }
    }

    /**
     * The constructor to use with an optionally provided GUID.
     * @param guid the component's GUID
     * @param name the component's name
     * @param location the component's location
     * @param size the component's size
     * @param mandatory <code>true</code> if the component shall be marked as mandatory.
     * @param visible <code>true</code> if the component shall be visible.
     * @param readOnly <code>true</code> if the component shall be read-only.
     */
    public CheckBoxControl(final String guid, final String name, final Point location, final Dimension size, final boolean mandatory, final boolean visible, final boolean readOnly) {
        // This constructor reads no properties, so the field initialisers supply "True" and
        // "False".
        super(ComponentType.CHECK_BOX.value, guid, name, location, size, mandatory, visible, readOnly);
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICheckBox#getCheckedValue()
     */
    public String getCheckedValue() {
        return checkedValue;
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICheckBox#getUncheckedValue()
     */
    public String getUncheckedValue() {
        return uncheckedValue;
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICheckBox#setCheckedValue(String)
     */
    public void setCheckedValue(final String value) {
        // No default is reapplied here, so null or empty values are stored unchanged.
        checkedValue = value;
    }

    /**
     * @see com.sytavia.blueline.metaDataComponents.ICheckBox#setUncheckedValue(String)
     */
    public void setUncheckedValue(final String value) {
        uncheckedValue = value;
    }
}
