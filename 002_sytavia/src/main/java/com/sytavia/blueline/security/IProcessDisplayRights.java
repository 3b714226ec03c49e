/*
 * Right bits EDIT and DELETE for the "ProcessDisplays" security object class.
 */
package com.sytavia.blueline.security;

public interface IProcessDisplayRights
{
	String OBJECT_CLASS_NAME = "ProcessDisplays";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;
}
