/*
 * Three sources a category tree can draw its content from, each with a fixed numeric code from 0
 * to 2 returned by getValue.
 */
package com.sytavia.blueline.metaDataComponents;

public enum CategoryTreeContentType
{
    DATABASE(0),
    ORGANISATION(1),
    STRING_MATRIX(2);

    private final int value;
    
    private CategoryTreeContentType(int value)
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return this.value;
    }

}
