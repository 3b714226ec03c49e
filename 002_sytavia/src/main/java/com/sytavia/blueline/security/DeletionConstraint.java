package com.sytavia.blueline.security;

/**
 * This enum is used to avoid that entities are inconsistent due to removing a related entity.
 * 
 *
 */
public enum DeletionConstraint {
	/**
	 * No deletion constraint. You can delete related entities.
	 */
	NONE,
	/**
	 * DELETION of the related entity is not possible when any entity relates this entity. 
	 */
	NO_DELETION_WHEN_REFERENCED,
	/**
	 * DELETION of the related entity is not possible when frozen entity relates this entity. 
	 */
	NO_DELETION_WHEN_REFERENCED_BY_FROZEN_SOURCE
}
