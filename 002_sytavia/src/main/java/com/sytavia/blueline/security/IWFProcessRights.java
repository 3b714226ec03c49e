/*
 * Nine right bits for workflow process definitions, 0x1 through 0x100. Here EDIT is 0x20 and
 * DELETE is 0x80, unlike the low bits used in the other rights interfaces.
 */
package com.sytavia.blueline.security;

public interface IWFProcessRights
{
	String OBJECT_CLASS_NAME = "wfProcessDefinitions";

	long PI_KEY_CHANGE = 0x00000001;

	long CREATE_PI = 0x00000002;

	long DELETE_PI = 0x00000004;

	long CREATE_DOC_REF = 0x00000008;

	long DELETE_DOC_REF = 0x00000010;

	long EDIT = 0x00000020;

	long CHANGE_CREATION_CONTEXT = 0x00000040;

	long DELETE = 0x00000080;

	long ADHOC = 0x00000100;
}
