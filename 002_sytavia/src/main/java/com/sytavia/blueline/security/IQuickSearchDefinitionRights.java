/*
 * Four right bits for quick search definitions, from EDIT at 0x1 to CHANGE_QUERY_SETTINGS at 0x8.
 */
package com.sytavia.blueline.security;

public interface IQuickSearchDefinitionRights
{
	String OBJECT_CLASS_NAME = "QuickSearchDefinitions";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE = 0x00000004;

	long CHANGE_QUERY_SETTINGS = 0x00000008;
}
