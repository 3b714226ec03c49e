package com.sytavia.blueline.security;

/**
 * Simple permission-Object to indicate a Processes WRITE-permission
 */
public enum ProcessPermission {
	/** The User will only have read-permission on the requested Process */
	READ,
	/** The User will only have write-permission on the requested Process */
	WRITE,
	/** The User will have both read- and write-permission on the requested Process */
	READ_WRITE
}
