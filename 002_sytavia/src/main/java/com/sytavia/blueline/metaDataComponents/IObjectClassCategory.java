/*
 * A category that is also an IObjectClassCategoryNode, adding only an icon ID.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IObjectClassCategory extends IMetaDataCategory, IObjectClassCategoryNode
{
	public String getIconID();
}
