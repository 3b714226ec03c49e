package com.sytavia.blueline;

/**
 * These constants carry no explicit codes. Anything that stores or compares ordinals depends on
 * this order, so a constant inserted mid-list shifts every later ordinal.
 */
public enum RetentionBaseDateEvaluation {

	/**
	 * No base date is needed and the retention period start on the date of the creation of the document version
	 */
	USE_FIRST_VERSION_DATE, 
	/**
	 * The base date will be calculated from the possible  date(s) (e.g. contract start and end)
	 */
	USE_RETENTION_BASE_DATE, 
	/**
	 * No base date is needed and the retention period start on the date of the creation of the document version.
	 */
	USE_RETENTION_BASE_DATE_OR_FIRST_VERSION_DATE, 
	/**
	 * The base date will be calculated from the opening date of the parent container (e.g. the birthday of a person)
	 */
	USE_OPENING_DATE_OF_PARENT_CONTAINER, 
	/**
	 * The base date will be calculated from the envelop date of the parent container (e.g. last business transaction)
	 */
	USE_CLOSING_DATE_OF_PARENT_CONTAINER, 
	/**
	 * The base date will be calculated from the point in time when the document was effectively checked in
	 */
	USE_CLASSIFICATION_DATE, 
	/**
	 * The base date will be calculated from the point in time when the document was viewed for the first time
	 */
	USE_RETRIEVAL_DATE,  
	/**
	 * Document is permanent so the retention period ends never 
	 */
	USE_PERMANENT,
	/**
	 * No base date is needed, the retention period starts on the date of the retention base date,
	 * or on the date of the creation of the document version if there is no retention base date.
	 */
	USE_RETENTION_BASE_DATE_OR_MOST_RECENT_VERSION_DATE;
}
