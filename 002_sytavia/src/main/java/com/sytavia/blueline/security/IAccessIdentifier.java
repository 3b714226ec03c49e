package com.sytavia.blueline.security;

/**
 * IAccessIdenfier represents a user, a group, a unit, a role or an administrator.
 *
 */
public interface IAccessIdentifier {
    /**
     * Type names are plain Strings, so compare the result of getType() against these constants
     * with equals, not ==.
     */
    public static final String TYPE_UNKNOWN = "Unknown";
    public static final String TYPE_ROLE = "Role";
    public static final String TYPE_GROUP = "Group";
    public static final String TYPE_PERSON = "Person";
    public static final String TYPE_UNIT = "Unit";
    public static final String TYPE_GENERIC = "Generic";
    public static final String TYPE_ADMINISTRATOR = "Administrator";

    public String getID();
    public String getGUID();
    public String getName();
    public String getSystemID();

    public String getType();
}
