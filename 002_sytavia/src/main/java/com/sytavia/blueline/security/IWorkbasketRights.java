package com.sytavia.blueline.security;

/**
 * Security Flags for an administrated Workbasket. Each flag represents a right.
 */
public interface IWorkbasketRights
{
	/**
	 * Object class defined in the server/client API. This value may not be
	 * changed.
	 */
	public final static String OBJECT_CLASS_NAME = "Workbaskets";

	// ===============================================================================================================
	// Security Entry Flags
	// ===============================================================================================================

	/** Lets the user edit this workbasket */
	public final static long EDIT = 0x1L;

	/** Lets the user delete this workbasket */
	public final static long DELETE = 0x2L;

	/**
	 * Lets the user edit the shares of this workbasket and thereby have control
	 * over the users featuring access rights to this workbasket
	 */
	public final static long UPDATE_WORKBASKET_SHARES = 0x4L;

	/**
	 * Lets the user edit certain settings that will only effect him or her and
	 * not all users who have access rights to this workbasket
	 */
	public final static long UPDATE_PERSONAL_WORKBASKET_SETTINGS = 0x8L;

}
