package com.sytavia.blueline;

/**
 * Specifies an enumeration of properties, used for special search criteria on additional items like the rating and the
 * like.
 *
 */
public enum AdditionalItemSearchProperty {
	/**
	 * CUSTOM_1 to CUSTOM_4 correspond to custom attribute indexes 1 to 4 of IAdditionalItem. The
	 * ID properties compare user id strings.
	 */
	CUSTOM_1, // The custom field in the additional item
	CUSTOM_2, // The custom field in the additional item
	CUSTOM_3, // The custom field in the additional item
	CUSTOM_4, // The custom field in the additional item
	CUSTOM_DATE, // The custom date field in the additional item
	CONTENT_TYPE, // The content type of the additional item
	RATING, // The rating value of the additional item
	MODIFICATOR_ID, // The user id string which modified the additional item the last time
	MODIFICATION_DATE, // The last date and time the additional item was modified
	CREATOR_ID, // The user id string which created the additional item
	CREATION_DATE // The date and time the creator created the additional item
}
