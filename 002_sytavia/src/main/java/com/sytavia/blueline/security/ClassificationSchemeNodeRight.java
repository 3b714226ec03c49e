package com.sytavia.blueline.security;

/**
 * This enum provides all existing rights for classification scheme nodes.
 *
 */
public enum ClassificationSchemeNodeRight {
	/**
	 * Each right is one bit, from 1 to 1 << 8 = 256, so rights combine by OR, e.g. EDIT | SHOW = 4
	 * + 16 = 20.
	 */
	ADD_CHILD_NODE(1),
	DELETE(1 << 1),
	EDIT(1 << 2),
	MOVE(1 << 3),
	SHOW(1 << 4),
	SHOW_DOCUMENTS(1 << 5),
	ASSIGN_DOCUMENT(1 << 6),
	UNASSIGN_DOCUMENT(1 << 7),
	REASSIGN_DOCUMENT(1 << 8)
	;
	
	private long clientValue;
	
	private ClassificationSchemeNodeRight(long clienttValue){
		this.clientValue = clienttValue;
	}
	
	public long getClientValue() {
		return clientValue;
	}
}
