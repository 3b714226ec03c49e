/*
 * Right bits for quick search shortcuts. Here SEARCH_FOR_ALL_VERSIONS is 0x8, not 0x10 as in
 * IQueryDocClassRights, so the same name does not mean the same bit.
 */
package com.sytavia.blueline.security;

public interface IQuickSearchShortcutDefinitionRights
{
	String OBJECT_CLASS_NAME = "QuickSearchShortcutDefinitions";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE = 0x00000004;

	long SEARCH_FOR_ALL_VERSIONS = 0x00000008;
}
