package com.sytavia.blueline;

/**
 * No explicit codes, so ordinals follow declaration order.
 */
public enum SubscribedReferencedObjects {
	
	/**
	 * No Change
	 */
	NONE,
	
	/**
	 * Parent containers with primary parent relation only
	 */
	WITH_PRIMARY_PARENT_RELATION,
	
	/**
	 * Main document objects with parent containers with primary parent relation only
	 */
	WITH_PRIMARY_PARENT_RELATION_AND_MAIN_DOCUMENTS,
	
	/**
	 * All referenced objects
	 */
	ALL_RELATIONS;	
}
