/*
 * Right bits for the "FilterRuleTypes" class. Each value is a distinct power of two, so rights
 * combine by bitwise OR.
 */
package com.sytavia.blueline.security;

public interface IFilterRuleTypeRights
{
	String OBJECT_CLASS_NAME = "FilterRuleTypes";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long SHOW_FILTER_RULE = 0x00000004;

	long EDIT_FILTER_RULE = 0x00000008;

	long CREATE_FILTER_RULE = 0x00000010;

	long DELETE_FILTER_RULE = 0x00000020;
}
