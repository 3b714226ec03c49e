package com.sytavia.blueline;

/**
 *
 * Parts of a query that are being affected by a query
 * modification.
 * 
 */
public enum QueryPart {
	/**
	 * No explicit codes here, so only name and ordinal identify a part.
	 */
	SELECT,
	FROM,
	WHERE,
	FULLTEXT,
	ORDERBY,
	LIMIT,
	CLUSTER,
	GROUPBY,
	AGGREGATION
}
