/*
 * A context definition with a caption, a code, a type and an index. Its context properties can be
 * reached by position (using getContextPropertyCount as the bound), by name, or by
 * ContextPropertyDefinition.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IContextDefinition {
	public String getCaption();

	public String getCode();

	public ContextDefinitionType getType();

	public int getIndex();

	public int getContextPropertyCount();

	public IContextProperty getContextProperty(int index);

	public IContextProperty getContextPropertyByName(String name);

	public IContextProperty getContextProperty(ContextPropertyDefinition property);

	public String getCaption(ISession ses);
}
