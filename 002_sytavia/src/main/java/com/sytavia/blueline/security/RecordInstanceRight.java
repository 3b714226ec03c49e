package com.sytavia.blueline.security;

/**
 * Rights for record instances. Each right is a bit flag.
 */
public enum RecordInstanceRight {
	/**
	 * EDIT and DELETE take bits 0x1 and 0x2, the same as in the other right enums.
	 */
	EDIT(0x00000001),
	DELETE(0x00000002),

	/** Create a folder inside a record instance */
	CREATE_FOLDER(0x00000004),

	/**
	 * Edit the folder descriptor information
	 */
	EDIT_FOLDER_DESCRIPTORS(0x00000008),

	/**
	 * View the folders of this instance
	 */
	VIEW_FOLDER_CONTENTS(0x00000010),

	/**
	 * Change the folders retention policy
	 */
	CHANGE_RETENTION_POLICY(0x00000020),

	/**
	 * Reassign the folders record class
	 */
	REASSIGN_ARCHIVE_FOLDER_CLASS(0x0000040),

	/**
	 * Update the folder
	 */
	UPDATE_FOLDER(0x000000080),

	/**
	 * Delete a contained folder
	 */
	DELETE_FOLDER(0x00000100),

	/**
	 * Change the Classification Scheme
	 */
	CHANGE_CLASSIFICATION_SCHEME(0x0000200),

	/**
	 * Can subscribe for inbox/event notification
	 */
	SUBSCRIBE_NOTIFICATION(0x00000400),

	/** To be able to create new Comment Items, */
	ADD_COMMENT_ITEM(0x00000800),
	/** To be able to edit your own Comment Items, this includes subrights */
	EDIT_COMMENT_ITEM(0x00001000),
	/** To be able to delete your own Comment Items*/
	DELETE_COMMENT_ITEM(0x00002000),
	/** To be able to edit Comment Items created by other users, in addition to the editCommentItemRight. */
	EDIT_FOREIGN_COMMENT_ITEM(0x00004000),
	/** To be able to delete Comment Items created by other users, in addition to the deleteCommentItemRight. */
	DELETE_FOREIGN_COMMENT_ITEM(0x00008000),
	/**
	 * To be able to use Rating and Like Items (Including Base Right to read and create your own Rating/Like Items)
	 */
	USE_RATING_AND_LIKE_ITEMS(0x00010000),
	/** <p>Additional Permission to delete foreign Like- and Rating items.
	 * This is in addition to the already set VisibleTo and AssignedLevel Properties.</p>
	 */
	DELETE_FOREIGN_RATING_AND_LIKE_ITEMS(0x00020000),

	/**
	 * Each following right takes the next power of two, up to 0x400000. A new right would take
	 * 0x800000.
	 */
	SET_PRIMARY_PARENT(0x00040000),

	/**
	 * FREEZE and UNFREEZE are separate bits, so one can be granted without the other.
	 */
	FREEZE(0x00080000),

	UNFREEZE(0x00100000),

	VIEW_REMOVED_FOLDER(0x00200000),

	IGNORE_PARENT_RIGHTS(0x00400000);

	//Value of this Right
	private long clientValue = 0;

	RecordInstanceRight(long value) {
		clientValue = value;
	}

	/**
	 * Access the hexCode for this Right
	 *
	 * @return the hexCode for the represented Permission
	 */
	public long getClientValue() {
		// The leading zeros in the constants vary, but each value is a single bit. A mask is their
		// OR, e.g. EDIT | DELETE | CREATE_FOLDER = 0x7.
		return clientValue;
	}

}
