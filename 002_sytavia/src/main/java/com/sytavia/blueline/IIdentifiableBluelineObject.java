/*
 * Adds a deprecated getId alongside the getID inherited from IIdentifiableObject.
 */
package com.sytavia.blueline;

public interface IIdentifiableBluelineObject extends IIdentifiableObject {

    @Deprecated
    public String getId();

}
