/*
 * Defines the single USE right bit for the "MenuItems" security object class.
 */
package com.sytavia.blueline.security;

public interface IMenuItemRights
{
	String OBJECT_CLASS_NAME = "MenuItems";

	long USE = 0x00000001;
}
