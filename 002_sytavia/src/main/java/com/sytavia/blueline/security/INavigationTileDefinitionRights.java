/*
 * Right bits EDIT, DELETE and USE for navigation tile definitions, one bit each.
 */
package com.sytavia.blueline.security;

public interface INavigationTileDefinitionRights
{
	String OBJECT_CLASS_NAME = "NavigationTileDefinitions";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE = 0x00000004;
}
