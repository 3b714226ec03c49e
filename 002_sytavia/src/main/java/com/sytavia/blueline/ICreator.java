package com.sytavia.blueline;

/**
 * ICreator provides detail information about the creator of an object.
 */
public interface ICreator {

    /**
     * Retrieves the system id of the creator.
     *
     * @return the system id of the creator.
     */
    public String getSystemID();

    /**
     * Retrieves the unit id of the creator.
     *
     * @return the unit id of the creator.
     */
    public String getUnitID();

    /**
     * Retrieves the role id of the creator.
     *
     * @return the role id of the creator.
     */
    public String getRoleID();

    /**
     * Retrieves the user account id of the creator.
     *
     * @return the user account id of the creator. (userTable.userID == 0 means: the creator is a system
     * user).
     */
    public String getUserID();
}
