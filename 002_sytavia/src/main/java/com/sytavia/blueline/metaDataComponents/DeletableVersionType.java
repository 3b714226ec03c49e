/*
 * Each deletable-version type carries a fixed int code from 0 to 2, read via getValue.
 */
package com.sytavia.blueline.metaDataComponents;

public enum DeletableVersionType {
    NONE( 0 ),
    WORKING_VERSIONS( 1 ),
    ALL_VERSIONS( 2 );

    private DeletableVersionType(int value_) {
        value = value_;
    }

    public int getValue() {
        return value;
    }

    private int value = -1;
}
