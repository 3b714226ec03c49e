/*
 * Immutable set of login data for one customer. Its constructor rejects incomplete data before any
 * field is assigned.
 */
package com.sytavia.blueline.sessionpool;

import org.apache.commons.lang3.StringUtils;

public class SessionCredentials {
	public final String customerName;
	public final String userName;
	public final String userPassword;
	public final String role;

	public SessionCredentials( String customerName, String userName, String userPassword, String role) {
		// StringUtils.isEmpty counts both null and "" as missing, but a blank string such as " "
		// passes. The role is not checked, so it may be null or empty.
		if( StringUtils.isEmpty(customerName) || 
				StringUtils.isEmpty(userName) ||
				StringUtils.isEmpty(userPassword)
				)
		throw new IllegalArgumentException( "Could not add session credentials. Customername, username and password are mandatory fields. Please add a value for each of this parameters.");
		
		this.customerName = customerName;
		this.userName = userName;
		this.userPassword = userPassword;
		this.role = role;
	}
	
	

}
