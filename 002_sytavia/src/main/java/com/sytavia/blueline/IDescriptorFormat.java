package com.sytavia.blueline;

/**
 * IDescriptorFormat.
 */
public interface IDescriptorFormat {

    /** The Constant VALUE_TYPE_UNKNOWN. */
    int VALUE_TYPE_UNKNOWN = -1;

    /** The Constant VALUE_TYPE_ALPHANUM. */
    int VALUE_TYPE_ALPHANUM = 0;

    /** The Constant VALUE_TYPE_ITADATE. */
    int VALUE_TYPE_ITADATE = 1;

    /** The Constant VALUE_TYPE_ANY_LOWERCASE. */
    int VALUE_TYPE_ANY_LOWERCASE = 2;

    /** The Constant VALUE_TYPE_ANY_UPPERCASE. */
    int VALUE_TYPE_ANY_UPPERCASE = 3;

    /** The deprecated Constant VALUE_TYPE_CURRENY. */
    @Deprecated
    int VALUE_TYPE_CURRENY = 4;

    /**
     * Same value (4) as the deprecated VALUE_TYPE_CURRENY, so the two compare equal and cannot
     * both be case labels in one switch. Keep them identical so either name still matches a
     * returned 4.
     */
    int VALUE_TYPE_CURRENCY = 4;

    /** The Constant VALUE_TYPE_NUMBER. */
    int VALUE_TYPE_NUMBER = 5;

    /** The Constant VALUE_TYPE_NUMBER_LEADINGZERO. */
    int VALUE_TYPE_NUMBER_LEADINGZERO = 6;

    /** The Constant VALUE_TYPE_DIGIT. */
    int VALUE_TYPE_DIGIT = 7;

    /** The Constant VALUE_TYPE_DIGIT_LEADINGZERO. */
    int VALUE_TYPE_DIGIT_LEADINGZERO = 8;

    /** The Constant VALUE_TYPE_WFDATETIME. */
    int VALUE_TYPE_WFDATETIME = 9;

    /** The Constant VALUE_TYPE_ANY. */
    int VALUE_TYPE_ANY = 10;

    /** The Constant VALUE_TYPE_ALPHA. */
    int VALUE_TYPE_ALPHA = 11;

    /** The Constant VALUE_TYPE_ALPHA_UPPERCASE. */
    int VALUE_TYPE_ALPHA_UPPERCASE = 12;

    /** The Constant VALUE_TYPE_ALPHA_LOWERCASE. */
    int VALUE_TYPE_ALPHA_LOWERCASE = 13;

    /** The Constant VALUE_TYPE_ALPHANUM_UPPERCASE. */
    int VALUE_TYPE_ALPHANUM_UPPERCASE = 14;

    /** The Constant VALUE_TYPE_ALPHANUM_LOWERCASE. */
    int VALUE_TYPE_ALPHANUM_LOWERCASE = 15;

    /** The Constant VALUE_TYPE_FREE. */
    int VALUE_TYPE_FREE = 16;

    /** The Constant VALUE_TYPE_SIGNED_NUMBER_LEADING_ZERO. */
    int VALUE_TYPE_SIGNED_NUMBER_LEADING_ZERO = 17;

    /** The Constant VALUE_TYPE_SIGNED_DIGIT_LEADING_ZERO. */
    int VALUE_TYPE_SIGNED_DIGIT_LEADING_ZERO = 18;

    /** The Constant VALUE_TYPE_SIGNED_CURRENCY. */
    int VALUE_TYPE_SIGNED_CURRENCY = 19;

    /** The Constant VALUE_TYPE_BINARY. */
    int VALUE_TYPE_BINARY = 20;

    /**
     * Compare the result with the VALUE_TYPE_ constants. VALUE_TYPE_UNKNOWN (-1) is the only
     * negative code, and a 4 can be matched under either currency name.
     */
    int getValueType();

    String getDisplayFormat();

    int getLength();

}
