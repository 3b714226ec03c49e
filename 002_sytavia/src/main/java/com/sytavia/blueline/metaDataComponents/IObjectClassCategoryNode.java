/*
 * Gives arrays of filing environments, query classes and nested IObjectClassCategory entries. Each
 * getter declares BlueLineException.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;

public interface IObjectClassCategoryNode
{
	public IFilingEnvironment[] getFilingEnviroments() throws BlueLineException;
	
	public IQueryClass[] getQueryClasses() throws BlueLineException;
	
	public IObjectClassCategory[] getObjectClassCategories() throws BlueLineException;
}
