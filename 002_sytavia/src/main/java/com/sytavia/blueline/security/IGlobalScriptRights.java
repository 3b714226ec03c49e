/*
 * Right bits for global scripts. EDIT, DELETE and USE are separate bits, so EDIT | USE gives 0x5.
 */
package com.sytavia.blueline.security;

public interface IGlobalScriptRights
{
	public static final String OBJECT_CLASS_NAME = "GlobalScripts";
	public static final long RIGHT_EDIT = 0x00000001;
	public static final long RIGHT_DELETE = 0x00000002;
	public static final long RIGHT_USE = 0x00000004;
}
