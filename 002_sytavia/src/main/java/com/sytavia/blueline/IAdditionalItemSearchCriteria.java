package com.sytavia.blueline;

/**
 * An IAdditionalItemSearchCriteriaobject specifies properties of additional items to find and a way to compute the
 * corresponding search expression.<br>
 * This class is intended to provide additional item specific search expressions for the methods
 * {@link com.sytavia.blueline.directory.IDirectory#getFolders(ISession, String, com.sytavia.aes.core.SearchCriteria)}
 * {@link com.sytavia.blueline.directory.IDirectory#getFolders(ISession, String, com.sytavia.aes.core.SearchCriteria, com.sytavia.aes.core.SortCriteria)}
 * {@link com.sytavia.blueline.directory.IDirectory#getObjects(ISession, String, com.sytavia.aes.core.SearchCriteria, boolean)}
 * {@link com.sytavia.blueline.directory.IDirectory#getObjects(ISession, String, com.sytavia.aes.core.SearchCriteria, boolean, com.sytavia.aes.core.SortCriteria)}
 *
 * 
 */
public interface IAdditionalItemSearchCriteria {
	/**
	 * Get the additional item property the criteria is about
	 * 
	 * @return the additional item property the criteria is about
	 */
	public AdditionalItemSearchProperty getAdditionalItemSearchProperty();

	/**
	 * Get the operator describing the relation of the item property to the searcheable value
	 * 
	 * @return the operator describing the relation of the item property to the searcheable value
	 */
	public AdditionalItemSearchOperator getAdditionalItemSearchOperator();

	/**
	 * Get the searcheable value the item property is compared to
	 * 
	 * @return the searcheable value the item property is compared to
	 */
	public Object getValue();

	/**
	 * Provide an additional item property the criteria is about
	 * 
	 * @param additionalItemSearchProperty The additional item property the criteria is about
	 * @throws BlueLineException if and error during server communication or validation occurs.
	 */
	public void setAdditionalItemSearchProperty(AdditionalItemSearchProperty additionalItemSearchProperty) throws BlueLineException;

	/**
	 * Provide the additional item property the criteria and the value is compared with
	 * 
	 * @param additionalItemSearchOperator The operator describing the relation of the item property to the searcheable value
	 * @throws BlueLineException if and error during server communication or validation occurs.
	 */
	public void setAdditionalItemSearchOperator(AdditionalItemSearchOperator additionalItemSearchOperator) throws BlueLineException;

	/**
	 * Provide the value searchable against the additional item property and the search operator
	 * 
	 * @param value Searchable against the additional item property and the search operator
	 * @throws BlueLineException if and error during server communication or validation occurs.
	 */
	public void setValue(Object value) throws BlueLineException;
}
