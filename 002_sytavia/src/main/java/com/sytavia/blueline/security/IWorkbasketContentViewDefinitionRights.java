package com.sytavia.blueline.security;

/**
 * Security Flags for an administrated WorkbasketContentViewDefinition. Each
 * flag represents a right.
 */
public interface IWorkbasketContentViewDefinitionRights
{
	/**
	 * Object class defined in the server/client API. This value may not be
	 * changed.
	 */
	public final static String OBJECT_CLASS_NAME = "WorkbasketContentViewDefinitions";

	// ===============================================================================================================
	// Security Entry Flags
	// ===============================================================================================================

	/** Editing situations */
	public final static long EDIT = 0x1L;

	/** Removing situations */
	public final static long DELETE = 0x2L;

}
