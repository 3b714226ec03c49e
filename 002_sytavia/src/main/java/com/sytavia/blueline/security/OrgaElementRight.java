package com.sytavia.blueline.security;

/**
 * Enumeration of supported rightGroups for OrganisationalElements of type Unit,
 * Person, Role, Group. The Groups map directly onto System-Rights in the
 * BlueLine server. Binary OR-ing these rights will result in the intended
 * restriction.
 */
public enum OrgaElementRight {
	/** Allows the User to edit ALL Properties of an OrganisationalElement */
	EDIT(0x1L),
	/** Allows the User to Delete this OrganisationalElement from the system */
	DELETE(0x2L),

	/**
	 * Allows the User to change the password of this Person
	 * 
	 * <em>(Not to be set explicitly. will be a constructed group)</em>
	 */
	CHANGE_PASSWORD(0x4L);

	/** Do NOT change this value, Server relies on this SecurableClass Name */
	public final static String OBJECT_CLASS_NAME = "OrganisationalElements";

	/**
	 * One-bit value of this right. Several rights combine by OR, e.g. EDIT | DELETE = 0x3.
	 */
	private long clientValue;

	OrgaElementRight(long value) {
		this.clientValue = value;
	}

	/**
	 * Each constant holds a distinct bit, so OR-ing never loses a right.
	 */
	public long getClientValue() {
		return clientValue;
	}
}
