package com.sytavia.blueline;

/**
 * Interface IDocumentCache contains constants which define different states and priorities of BPM Cache
 */
public interface IDocumentCache {

    /** Values for DOCCACHE PRIORITY */
    final public static int DOCCACHE_PRIORITY_HIGH = 0;

    final public static int DOCCACHE_PRIORITY_MIDDLE = 1;

    final public static int DOCCACHE_PRIORITY_LOW = 2;

    /**
     * IMMEDIATELY has the largest number (3) while HIGH is 0, so urgency does not follow numeric
     * order. Never sort or compare these priorities numerically.
     */
    final public static int DOCCACHE_PRIORITY_IMMEDIATELY = 3;

    /** Values for DOCCACHE STATUS */
    final public static int DOCCACHE_STATUS_UNKNWON = 0;

    /**
     * Status 0 is DOCCACHE_STATUS_UNKNWON, so a zero status reads as unknown rather than as
     * complete or absent.
     */
    final public static int DOCCACHE_STATUS_COMPLETE = 1;

    final public static int DOCCACHE_STATUS_NOT = 2;

    final public static int DOCCACHE_STATUS_PARTLY = 3;

}
