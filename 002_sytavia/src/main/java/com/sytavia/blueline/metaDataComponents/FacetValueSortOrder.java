package com.sytavia.blueline.metaDataComponents;

/**
 * The alphabetic orders are total. OCCURENCE leaves the order of ties to the application.
 */
public enum FacetValueSortOrder {
    /***
     * Data value display in order of number of occurences, descending. Order of items with same number of occurences is application defined
     */
    OCCURENCE,
    /***
     * Data value display in alphabetical ascending order
     */
    ALPHABETIC_ASCENDING,
    /***
     * Data value display in alphabetical descending order
     */
    ALPHABETIC_DESCENDING;

}
