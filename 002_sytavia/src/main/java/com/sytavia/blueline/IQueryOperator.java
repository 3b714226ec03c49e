package com.sytavia.blueline;

/**
 * Operators for combined expressions e.g. (descriptor1 = 'foo') AND (descriptor2 >='bar') 
 * 
 */
public interface IQueryOperator
{
	/**
	 * Constant of the AND operator
	 */
	public final static int AND = 0;
	
	/**
	 * Constant of the OR operator
	 */
	public final static int OR = 1;
	
	/**
	 * Constant of the NOT operator
	 */
	public final static int NOT = 2;
}
