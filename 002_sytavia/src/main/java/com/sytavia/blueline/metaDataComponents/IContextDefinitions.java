/*
 * An indexed collection of context definitions, read with getCount as the bound for getItem.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IContextDefinitions {
	public IContextDefinition getItem(int index);
	public int getCount();
}
