package com.sytavia.blueline;

/**
 * An IGroupMember is a user, unit, role or distribution list. I.e., it is every object that can be a member of a group.
 * 
 */
public interface IGroupMember {

    /**
     * Any type that can be a group member implements this.
     */
    public String getSystemID();

    /**
     * Returns the GUID of this member's folder
     * The meaning of a GUID can differ depending on the type of GroupMember
     * 
     * @return
     */
    @Deprecated
    public String getGUID();

    /**
     * The type is a String, so values are compared as text, not as an enum.
     */
    public String getType();

}
