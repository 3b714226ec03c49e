/*
 * Directory rights as single bits from 1 << 3 (8) to 1 << 7 (128), the same values
 * IDirectoryTypeRights gives its constants of matching names.
 */
package com.sytavia.blueline.security;

/**
 * This enum provides all existing rights for directories.
 *
 */
public enum DirectoryObjectRight {
	VIEW_DIRECTORY(1 << 3),
	CHANGE_RETENTION_POLICY(1 << 4 ),
	REASSIGN_DIRECTORY_CLASS(1 << 5),
	UPDATE_DIRECTORY(1 << 6),
	DELETE_DIRECTORY(1 << 7)
	;
	
	private long clientValue;
	
	private DirectoryObjectRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
