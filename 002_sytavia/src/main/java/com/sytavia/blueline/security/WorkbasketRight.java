package com.sytavia.blueline.security;

/**
 * Security rights for Workbaskets. Mirrors the {@link IWorkbasketRights}
 * interface, but as an enum.
 * 
 */
public enum WorkbasketRight
{
	/** Lets the user edit this workbasket */
	EDIT(0x1L),
	/** Lets the user delete this workbasket */
	DELETE(0x2L),
	/**
	 * Lets the user edit the shares of this workbasket and thereby have control
	 * over the users featuring access rights to this workbasket
	 */
	UPDATE_WORKBASKET_SHARES(0x4L),
	/**
	 * Lets the user edit certain settings that will only effect him or her and
	 * not all users who have access rights to this workbasket
	 */
	UPDATE_PERSONAL_WORKBASKET_SETTINGS(0x8L);

	private long clientValue;

	private WorkbasketRight(long value)
	{
		clientValue = value;
	}

	/**
	 * The values equal the IWorkbasketRights constants one for one, so a mask built from either is
	 * identical, e.g. EDIT | DELETE = 0x3.
	 */
	public long getClientValue()
	{
		return clientValue;
	}

}
