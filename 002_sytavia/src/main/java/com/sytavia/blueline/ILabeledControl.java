/*
 * Label text and colour for a control. The overload of getLabelText that takes a session can throw
 * BlueLineException.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.IColor;

public interface ILabeledControl {

    public String getLabelText();

    public IColor getLabelColor();

    public String getLabelText(ISession session) throws BlueLineException;

}
