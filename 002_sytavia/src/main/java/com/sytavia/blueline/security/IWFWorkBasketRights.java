package com.sytavia.blueline.security;

/** 
 *  Security Flags for an administrated WorkFusion Store Object (e.g. Notification Template, ...). each
 *  flag represents a right.
 */
public interface IWFWorkBasketRights 
{
	/** object class defined in the server/client API. This value may not be changed. */
	String OBJECT_CLASS_NAME = "wfWorkbaskets";
	
	/** read and edit the WF WorkBasket */
	long EDIT = 0x01;
	/** delete the WF WorkBasket */
	long DELETE = 0x02;
	/** change the members of the WF WorkBasket */
	long CHANGE_MEMBERS = 0x04;
	/** change the absence settings of the WF WorkBasket */
	long CHANGE_ABSENCE = 0x08;
}
