package com.sytavia.blueline;

/**
 * Specifies an operator, used for special search criteria on additional items like the rating and the like.
 *
 */
public enum AdditionalItemSearchOperator {
	EQUALS, // computes the equality of a the search value to the item property value.
	NOT_EQUALS, // computes the non-equality of a the search value to the item property value.
	LIKE, // computes if the search value is a substring of the item property value.
	IN, // computes if the search value is one of an item property values.
	/**
	 * The search value is on the left: LT holds when the search value is below the property value,
	 * and likewise for GT, LTE and GTE.
	 */
	LT, // computes if the search value is a lower value than an item property value.
	GT, // computes if the search value is a higher value than an item property value.
	LTE, // computes if the search value is a lower value or equal to an item property value.
	GTE, // computes if the search value is a higher value or equal to an item property value.
	IS_NULL, // computes if the item property value is null
	IS_NOT_NULL // computes if the item property value is NOT null
}
