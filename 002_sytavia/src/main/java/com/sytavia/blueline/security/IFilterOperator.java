package com.sytavia.blueline.security;

/**
 * Operators of a search filter for a specified value.
 *
 */
public enum IFilterOperator {
    /**
     * UNKNOWN is declared first, with ordinal 0; reordering the constants changes the ordinals
     * after it.
     */
    UNKNOWN, ALL, IN, NOT_IN, LIKE, ILIKE, BETWEEN, GREATER, GREATER_OR_EQUAL, SMALLER, SMALLER_OR_EQUAL, IS_NULL, IS_NOT_NULL, EQUAL, NOT_EQUAL, FUNCTION
}
