/*
 * Right bits for string matrices, where the third bit, 0x4, is SHOW_FOR_EDIT.
 */
package com.sytavia.blueline.security;

public interface IStringMatrixRights
{
	String OBJECT_CLASS_NAME = "StringMatrices";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long SHOW_FOR_EDIT = 0x00000004;
}
