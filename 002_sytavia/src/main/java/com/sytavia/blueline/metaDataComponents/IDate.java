/*
 * Marks date controls: it adds only the TYPE code to IControl and ILabeledControl.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;

public interface IDate extends IControl,ILabeledControl {
	public static final int TYPE = ComponentType.DATE.value;
}
