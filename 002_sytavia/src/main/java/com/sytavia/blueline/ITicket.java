package com.sytavia.blueline;

/**
 * This is the interface for ticket objects that are returned by the login.
 * <p>
 * Currently, only the state of the ticket is of interest when calling the login method.
 */
public interface ITicket {
    /** 
     * Unknown, may happen if the ticket informs about server-side errors
     */
    public static final int STATE_UNKNOWN = -1;

    /** 
     * State of ticket if "ok" 
     */
    public static final int STATE_VALID = 0;

    /** 
     * State of code if password was empty
     */
    public static final int STATE_PASSWORD_EMPTY = 1;

    /** 
     * State of code if password has expired
     */
    public static final int STATE_PASSWORD_EXPIRED = STATE_PASSWORD_EMPTY + 1;

    /** 
     * State of code if password was found in password history
     */
    public static final int STATE_PASSWORD_EXISTS_IN_HISTORY = STATE_PASSWORD_EXPIRED + 1;

    /** 
     * State of code if password not matching policy
     */
    public static final int STATE_PASSWORD_VALIDATES_RULES = STATE_PASSWORD_EXISTS_IN_HISTORY + 1;

    /** 
     * State of code if user or password not correct
     */
    public static final int STATE_UNKNOWN_USER_OR_PW = STATE_PASSWORD_VALIDATES_RULES + 1;

    /** 
     * State of code if user has missing rights
     */
    public static final int STATE_USER_HAS_INSUFFICIENT_RIGHTS = STATE_UNKNOWN_USER_OR_PW + 1;

    /** 
     * State of code if requested encryption-method not supported by server
     */
    public static final int STATE_ENCRYPTIONMETHOD_NOT_SUPPORTED = 7;

    /** 
     * State of code if login is allowed, but user should change his password first.
     */
    public static final int STATE_CHANGE_AT_FIRST_LOGIN = 8;

    /** 
     * State of code if login was not possible because of user-lock due to to many wrong logins.
     */
    public static final int STATE_USER_IS_LOCKED = 9;

    /** 
     * State of code if login is allowed, but user has no password set.
     */
    public static final int STATE_NO_PASSWORD_SET = 10;

    /** 
     * State of code if password is invalid
     */
    public static final int STATE_PASSWORD_INVALID = 11;

    /** 
     * State of code if account expired
     */
    public static final int STATE_ACCOUNT_EXPIRED = 12;

    /** 
     * Invalid
     */
    public final static int STATE_INVALID = 13;

    /**
     * The chained constants above resolve to 1 through 6, so the literals 7 through 14 continue
     * one unbroken run from STATE_VALID (0). Inserting or reordering a chained constant shifts
     * every later chained value and can make it collide with a literal such as
     * STATE_ENCRYPTIONMETHOD_NOT_SUPPORTED (7).
     */
    public static final int STATE_MAXIMUM_NUMBER_OF_USERS_REACHED = 14;

    /**
     * 101 stands apart from the run 0 to 14. A range test such as state <=
     * STATE_MAXIMUM_NUMBER_OF_USERS_REACHED leaves it out, and so does the list in the getState
     * comment. isValid is documented to be true only for STATE_VALID, so this state is never
     * valid.
     */
    public static final int STATE_USER_NOT_MEMBER_OF_ROLE = 101;
    /**
     * Returns a state code for the ticket:
     * <ul><li>{@link ITicket#STATE_VALID}: ticket is usable for login</li>
     * <li>{@link ITicket#STATE_UNKNOWN_USER_OR_PW}: user unknown or wrong password</li>
     * <li>{@link ITicket#STATE_PASSWORD_EMPTY}: user's password was empty</li>
     * <li>{@link ITicket#STATE_PASSWORD_VALIDATES_RULES}: proposed password does not fit password rules</li>
     * <li>{@link ITicket#STATE_USER_HAS_INSUFFICIENT_RIGHTS}: user is not allowed to log in</li></ul>
     * @return the state code
     */
    public int getState();

    /**
     * Returns <code>true</code> if the state is {@link ITicket#STATE_VALID}.
     * @return <code>true</code> if valid, else <code>false</code>
     */
    public boolean isValid();

    /**
     * Returns the server error code, if any occurred.
     * @return the server error code
     */
    public String getServerErrorCode();

    /**
     * Returns the server error message, if any occurred.
     * @return the server error message
     */
    public String getServerErrorMessage();

    /**
     * Returns the exception received from the server, if any occurred.
     * @return the server exception
     */
    public Exception getServerException();
}
