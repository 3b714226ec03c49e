package com.sytavia.blueline;

import java.util.List;

/**
 * Defines a query result clustering for a query.
 * 
 */
public interface IQueryResultClusterConfiguration {

	/**
	 * @return the method to be used for clustering the query result according to the descriptor.
	 */
	public String getClusterMethod();

	/**
	 * @param clusterMethod
	 *            the method to be used for clustering.
	 */
	public void setClusterMethod(String clusterMethod);

	/**
	 * @return additional Parameters that define the behavior of the cluster method.
	 */
	public List<String> getParameters();

	/**
	 * @param parameters
	 *            the parameters that define the behavior of the cluster method.
	 */
	public void setParameters(List<String> parameters);

	/**
	 * @param clusterExpression
	 *            the cluster condition as String
	 */
	public void setClusterExpression(String clusterExpression);

	/**
	 * @return the cluster condition
	 */
	public String getClusterExpression();
}
