/*
 * Right bits EDIT, DELETE and USE for stamp definitions, one bit each.
 */
package com.sytavia.blueline.security;

public interface IStampDefinitionRights
{
	String OBJECT_CLASS_NAME = "StampDefinitions";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE = 0x00000004;
}
