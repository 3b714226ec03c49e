/*
 * Chooses whether only empty local nodes or any nodes may be deleted.
 */
package com.sytavia.blueline.metaDataComponents;

public enum LocalNodeDeletionMode
{
	EMPTY_NODES_ONLY(0),
	ANY_NODES(1);
	
	@SuppressWarnings("unused")
	private final int value;

	private LocalNodeDeletionMode(final int value)
	{
		this.value = value;
	}
}
