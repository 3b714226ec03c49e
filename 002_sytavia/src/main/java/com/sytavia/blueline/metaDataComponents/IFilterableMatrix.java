/*
 * Adds filtering to IStringMatrix. Both filter methods take a string list and return an
 * IFilterableMatrix, so calls can be chained.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.List;

public interface IFilterableMatrix extends IStringMatrix
{

	public IFilterableMatrix filterByRegexp(List<String> regexpFilter);
	
	public IFilterableMatrix filter(List<String> filter);
	
	public List<String> getCellValuesByRegexp(int column, int sortColumn, String filter);
}
