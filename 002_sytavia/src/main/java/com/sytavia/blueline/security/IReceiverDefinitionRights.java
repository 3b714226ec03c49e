/*
 * Right bits for receiver definitions, with USE_AS_RUNTIME_RECEIVER as the third bit, 0x4.
 */
package com.sytavia.blueline.security;

public interface IReceiverDefinitionRights
{
	String OBJECT_CLASS_NAME = "ReceiverDefinitions";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE_AS_RUNTIME_RECEIVER = 0x00000004;
}
