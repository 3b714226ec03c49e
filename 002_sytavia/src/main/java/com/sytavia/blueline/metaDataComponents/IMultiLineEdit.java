/*
 * A labeled multi-line edit control. It adds only its type code and two boxed Integer fulltext
 * limits.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;

public interface IMultiLineEdit extends IControl, ILabeledControl
{
	public static final int TYPE = ComponentType.MULTI_LINE_EDIT.value;
	
	public Integer getMinimumFulltextRelevance();
	
	public Integer getMaximumFulltextDistance();
}
