package com.sytavia.blueline;

/**
 * Base identity contract; getID is the accessor that subinterfaces keep.
 */
public interface IIdentifiableObject {
    /**
     * Returns ID of this object.
     * 
     * @return
     */
    String getID();
}
