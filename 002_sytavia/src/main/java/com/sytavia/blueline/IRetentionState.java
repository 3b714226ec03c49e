package com.sytavia.blueline;

/**
 * Retention states for archived documents.<br>
 * For more information see {@link IRetentionRule}.
 */
public interface IRetentionState {
	/**
	 * Constant for documents that aren't removed (and should be searched).
	 */
	public static final int ACTIVE = 1;

	/**
	 * Constant for documents that are removed from the archive (logically) (and should be searched).
	 */
	public static final int REMOVED = 2;

	/**
	 * Constant for active and removed documents (and should all be searched).
	 */
	public static final int ALL = ACTIVE | REMOVED;
}
