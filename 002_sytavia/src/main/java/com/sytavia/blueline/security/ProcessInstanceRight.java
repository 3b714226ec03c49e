package com.sytavia.blueline.security;

/**
 * Containing all the Rights currently known for ProcessInstance. Every Right
 * maps directly onto a function flag of the ProcessInstance Object. A set of
 * ProcessInstanceRights is a simple binary-OR combination.<br>
 * <br>
 * in the Client they are merely defined as constant long Values.
 */
public enum ProcessInstanceRight {
	/** Change the key of a ProcessInstance */
	KEYCHANGE_PROCESS_INSTANCE(0x00000008),
	/** View a ProcessInstance */
	VIEW_PROCESS_INSTANCE(0x00000010),
	/** Update a ProcessInstance */
	UPDATE_PROCESS_INSTANCE(0x00000020),
	/** Improve the delete-Permission to delete non-finished ProcessInstances */
	DELETE_PROCESS_INSTANCE(0x00000040),
	/** Re-classification of an already classified ProcessInstance */
	REASSIGN_PROCESS_CLASS(0x00000080),
	/** To be able to subscribe for notifications */
	SUBSCRIBE_NOTIFICATION(0x00000100),
	/** To be able to change Finished Instances */
	UPDATE_FINISHED_PROCESS_INSTANCE(0x00000200),
	/** Add a document -> relation*/
	ADD_DOCUMENT(0x00000400),
	/** Remove a document -> relation */
	REMOVE_DOCUMENT(0x00000800),
	/** To be able to create Sub-processes/Tasks */
	CREATE_NON_EXECUTABLE_TASKS(0x00001000),
	/** Access to the planning informations of a Task */
	UPDATE_TASK_PLANNING_ATTRIBUTES(0x00002000),
	/**
	 * From here to LOCK_PROCESS_INSTANCE each right is the next single power of two, from 0x4000
	 * to 0x400000.
	 */
	ASSIGN_TASK(0x00004000),
	REFINE_TASK(0x00008000),
	EXECUTE_FOREIGN_TASKS(0x00010000),
	EXTEND_WRITE_ACCESS_TO_ALL_TASKS(0x00020000),
	CANCEL_TASK(0x00040000),
	RECALL_TASK(0x00080000),
	HANDLE_TASK_ERROR(0x00100000),
	CHANGE_CLASSIFICATION_SCHEME(0x00200000),
	LOCK_PROCESS_INSTANCE(0x00400000),
	/**
	 * From here on, values carry the 0x01000000 bit plus one low bit. Their low bits overlap the
	 * single-bit rights above, e.g. 0x01000001 shares bit 0x1 with EDIT. A test of (mask & value)
	 * != 0 therefore cannot tell them apart.
	 */
	REVOKE_PROCESS_INSTANCE_LOCKS(0x01000001),

	/** To be able to create new Comment Items, */
	ADD_COMMENT_ITEM(0x01000002),
	/** To be able to edit your own Comment Items, this includes subrights */
	EDIT_COMMENT_ITEM(0x01000004),
	/** To be able to delete your own Comment Items*/
	DELETE_COMMENT_ITEM(0x01000008),
	/** To be able to edit Comment Items created by other users, in addition to the editCommentItemRight. */
	EDIT_FOREIGN_COMMENT_ITEM(0x01000010),
	/** To be able to delete Comment Items created by other users, in addition to the deleteCommentItemRight. */
	DELETE_FOREIGN_COMMENT_ITEM(0x01000020),
	/**
	 * To be able to use Rating and Like Items (Including Base Right to read and create your own Rating/Like Items)
	 */
	USE_RATING_AND_LIKE_ITEMS(0x01000040),

	/** <p>Additional Permission to delete foreign Like- and Rating items.
	 * This is in addition to the already set VisibleTo and AssignedLevel Properties.</p>
	 */
	DELETE_FOREIGN_RATING_AND_LIKE_ITEMS(0x01000080),
	
	

	/** Standard Security Flag for all Objects in the Store */
	DELETE(0x00000002),
	/** Standard Security Flag for all Objects in the Store */
	EDIT(0x00000001),

	/**
	 * Fills bit 0x4, between DELETE (0x2) and KEYCHANGE_PROCESS_INSTANCE (0x8).
	 */
	CREATE_PROCESS_INSTANCE(0x00000004),
	/**
	 * These continue the 0x01000000 series after 0x01000080. The next unused value in that series
	 * is 0x01001000.
	 */
	SET_PRIMARY_PARENT(0x01000100),
	RESTART_PROCESS_INSTANCE(0x01000200),
	/** Check Write Permission on the entire Sub-process-tree (recursively) */
	EXTEND_WRITE_ACCESS_TO_SUBTASKS(0x01000400),
	/** Ignore Parent Rights  */
	IGNORE_PARENT_RIGHTS (0x01000800);


	/** The Value of this ProcessInstanceRight.*/
	private long clientValue;

	/**
	 * The int literals widen to long, and every value is positive and fits in 32 bits.
	 */
	ProcessInstanceRight(long value) {
		clientValue = value;
	}

	/** @return the Hex-Value of this ProcessInstanceRight.*/
	public long getClientValue() {
		// Combine rights by OR, e.g. VIEW | UPDATE = 0x10 | 0x20 = 0x30.
		return clientValue;
	}


}
