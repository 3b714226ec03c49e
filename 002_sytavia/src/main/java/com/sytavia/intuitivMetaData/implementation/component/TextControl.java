/*
 * Defines a masked-edit text control. Its constructor passes the element, view and server key to
 * ViewControl with the MASKED_EDIT type value, and the class adds no state of its own.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IMaskedEdit;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import org.w3c.dom.Element;

/**
 * Text control definition.
 */
public class TextControl extends ViewControl implements IMaskedEdit  {
  final static public String VALUE_TYPE = ComponentType.MASKED_EDIT.typeName;
  /**
   * Besides VALUE_TYPE, the alternative type name and the alternative GUID of MASKED_EDIT are
   * exposed as constants.
   */
  final static public String VALUE_ALTERNATIVE_TYPE = ComponentType.MASKED_EDIT.alternativeTypeName;
  final static public String VALUE_ALTERNATIVE_GUID = ComponentType.MASKED_EDIT.alternativeGUID;
  public TextControl(Element element, ViewWrapper view, String serverKey)  {
    super(element, ComponentType.MASKED_EDIT.value, view, serverKey);
  }

}
