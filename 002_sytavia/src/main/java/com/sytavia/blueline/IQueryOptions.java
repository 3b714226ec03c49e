package com.sytavia.blueline;

/**
 * Object used to customize the behavior of a query
 * 
 *
 */
public interface IQueryOptions extends IQueryParameterBase
{

	/**
	 * @return Returns whether rootTaskOnly shall be used.
	 */
	public boolean isRootTaskOnly();

	/**
	 * @param rootTaskOnly True, if just the HotSpot of a task shall be returned,
	 * 					False if all HotSpots shall be returned (default value).
	 */
	public void setRootTaskOnly(boolean rootTaskOnly);


	/**
	 * @return the versionIdentifier
	 */
	public VersionIdentifier getVersionIdentifier();
	
	
	/**
	 * @param versionIdentifier the versionIdentifier to set
	 */
	public void setVersionIdentifier(VersionIdentifier versionIdentifier);
	
	
	/**
	 * @return the searchPeriodType
	 */
	public SearchPeriodType getSearchPeriodType();
	

	/**
	 * @param searchPeriodType
	 *            the searchPeriodType to set
	 * @throws BlueLineException
	 */
	public void setSearchPeriodType(SearchPeriodType searchPeriodType) throws BlueLineException;
}
