/*
 * Directory node rights, each one distinct bit from 1 up to 1 << 8 (256), so several can be OR-ed
 * into one long mask.
 */
package com.sytavia.blueline.security;

/**
 * This enum provides available rights for directory nodes.
 *
 */
public enum DirectoryNodeRight {
	ADD_CHILD_NODE(1),
	DELETE(1 << 1),
	EDIT(1 << 2),
	MOVE(1 << 3),
	SHOW(1 << 4),
	SHOW_CONTENT(1 << 5),
	ADD_DOCUMENT(1 << 6),
	REMOVE_DOCUMENT(1 << 7),
	MOVE_DOCUMENT(1 << 8)
	;
	
	private long clientValue;
	
	private DirectoryNodeRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
