package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.ValueSource;

/**
 * Query value descriptor carrying a comparison relation, a logical operator between statements on
 * the same descriptor, and fulltext limits.
 */
public interface IQueryValueDescriptor extends IValueDescriptor {
	/**
	 * Codes 1 to 6 for the deprecated getRelation and setRelation. getStringOperator can express
	 * more operators than these codes.
	 */
	public static final int RELATION_EQUAL = 1;

	public static final int RELATION_GREATER = 2;

	public static final int RELATION_GREATER_OR_EQUAL = 3;

	public static final int RELATION_LESS = 4;

	public static final int RELATION_LESS_OR_EQUAL = 5;

	/**
	 * No relation uses 0, so an int left at its default matches none of these codes.
	 */
	public static final int RELATION_NOT = 6;

	/**
	 * 
	 * Gives the relation type used for non GreaterOrEqual,LessOrEqual,Starts-/EndsWith and the Contains query
	 * 
	 * @return One of:
	 *         <ul>
	 *         <li>RELATION_EQUAL</li>
	 *         <li>RELATION_GREATER</li>
	 *         <li>RELATION_GREATER_OR_EQUAL</li>
	 *         <li>RELATION_LESS</li>
	 *         <li>RELATION_LESS_OR_EQUAL</li>
	 *         <li>RELATION_NOT</li>
	 *         </ul>
	 * 
	 * @deprecated
	 * @see #getStringOperator()
	 */
	@Deprecated
	int getRelation();

	/**
	 * Defines the relation type used for non GreaterOrEqual,LessOrEqual,Starts-/EndsWith and the Contains query
	 * 
	 * @param iRelation
	 *            One of:
	 *            <ul>
	 *            <li>RELATION_EQUAL</li>
	 *            <li>RELATION_GREATER</li>
	 *            <li>RELATION_GREATER_OR_EQUAL</li>
	 *            <li>RELATION_LESS</li>
	 *            <li>RELATION_LESS_OR_EQUAL</li>
	 *            <li>RELATION_NOT</li>
	 *            </ul>
	 * 
	 * @deprecated
	 * @see #setStringOperator(String)
	 */
	@Deprecated
	void setRelation(int iRelation);

	/**
	 * This method return the relation type as <code>String</code>.
	 * <p>
	 * Note: This method can return more operators than {@link #getRelation()}.
	 * 
	 * @return relation type as <code>String</code>
	 * @see SearchOperator
	 */
	String getStringOperator();

	/**
	 * This method set the relation type as <code>String</code>.
	 * 
	 * @param operator
	 *            relation type as <code>String</code>
	 * @see SearchOperator
	 */
	void setStringOperator(String operator) throws BlueLineException;

	/**
	 * Returns a sub expression.<br>
	 * The sub expression will be set as value of the method that should invoked on (string-) expression of current
	 * descriptor.
	 * 
	 * @return the expression that will be used as value of the calling method.
	 * @see SearchOperator
	 * @throws BlueLineException
	 */
	IQueryExpression getExpression() throws BlueLineException;

	

	/**
	 * Sets the logical operator that is used. This is the operator between different statements for the same descriptor
	 * 
	 * @param operator
	 *            the logical operator
	 * @throws BlueLineException 
	 */
	void setLogicalOperator(int operator) throws BlueLineException;
	
	/**
	 * Returns the logical operator that is used. This is the operator between different statements for the same descriptor
	 * 
	 * @return the logical operator
	 */
	int getLogicalOperator();

	/**
	 * Returns the minimum fulltext relevance to be fetched in the query
	 * 
	 * @return the minimum fulltext relevance
	 */
	Integer getMinimumFulltextRelevance();

	/**
	 * Sets the minimum fulltext relevance to be fetched in the query. If <code>null</code> is passed, the default
	 * relevance is used.
	 * 
	 * @throws BlueLineException 
	 */
	void setMinimumFulltextRelevance(Integer minimumFulltextRelevance) throws BlueLineException;

	/**
	 * Returns the maximum distance in words for using fulltext query operators in this query.
	 * 
	 * @return the maximum fulltext distance
	 */
	Integer getMaximumFulltextDistance();

	/**
	 * Sets the maximum distance in words for using fulltext query operators in this query.
	 * 
	 * @param maximumFulltextDistance
	 * @throws BlueLineException 
	 */
	void setMaximumFulltextDistance(Integer maximumFulltextDistance) throws BlueLineException;
	
	/**
	 * Declares no BlueLineException, unlike most setters on this descriptor.
	 */
	void setValueSource(ValueSource valueSource);
	
	ValueSource getValueSource();

}
