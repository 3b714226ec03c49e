package com.sytavia.blueline.security;

/**
 * This interface provides all decision definition rights.
 *
 */
public interface IDecisionDefinitionRights {
	public final static String OBJECT_CLASS_NAME = "DecisionDefinitions";
	
	/**
	 * Same values as DecisionDefinitionRight: EDIT 1, DELETE 2 and USE 4.
	 */
	public final static long EDIT = 1;
    public final static long DELETE = 1 << 1;
    public final static long USE = 1 << 2;
}
