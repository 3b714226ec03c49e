/*
 * A named, typed context property holding one or more values. The values can be read as an array
 * or by index, with getValueCount as the bound. Session-taking overloads exist for the display
 * string and for the values.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IContextProperty {
	public ContextPropertyType getContextPropertyType();

	public String getName();

	public String getDisplayString(ISession session);

	public Object[] getValues();

	public Object[] getValues(ISession session);

	public int getValueCount();

	public Object getValue(int index);

	public Object getValue(ISession session, int index);

	public boolean isMultivalue();
}
