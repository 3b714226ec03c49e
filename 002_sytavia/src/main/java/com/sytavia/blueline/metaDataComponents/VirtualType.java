package com.sytavia.blueline.metaDataComponents;

/**
 * No code or name is attached, so name() and ordinal() are the only identity. Inserting or
 * reordering constants changes ordinal().
 */
public enum VirtualType {
	
	/**
	 * Not a virtual element.
	 */
	NONE, 
	
	/**
	 * A virtual person.
	 */
	PERSONS, 
	
	/**
	 * A virtual organizational unit.
	 */
	UNITS, 
	
	/**
	 * A virtual role.
	 */
	ROLES, 
	
	/**
	 * A virtual group.
	 */
	GROUPS, 
	
	/**
	 * A virtual document class.
	 */
	DOCUMENT_CLASSES, 
	
	/**
	 * A virtual folder class.
	 */
	FOLDER_CLASSES, 
	
	/**
	 * A virtual retention time.
	 */
	RETENTION_RULES, 
	
	/**
	 * A virtual process class.
	 */
	PROCESS_CLASSES, 
	
	/**
	 * A virtual task priority.
	 */
	TASK_PRIORITIES, 
	
	/**
	 * A virtual task status.
	 */
	TASK_STATUSES, 
	
	/**
	 * A virtual reminder status.
	 */
	REMINDER_STATUSES, 
	
	/**
	 * A virtual workbasket.
	 */
	WORKBASKETS,
	
	/**
	 * A virtual groupid element.
	 */
	ORGANIZATIONAL_ELEMENTS 

}
