package com.sytavia.blueline.ml;

/**
 * Definition of a ML model metadata that is fetchable from the server configuration and represents trainedmodel and its metadata.
 *
 */
public interface IMLModelDefinition 
{
	
	/** 
	 * Gets the string identifier of the trained ML model.
	 * @return the string identifier of the trained ML model.
	 */
	public String getID();

	/** 
	 * Gets the display name of the trained ML model.
	 * @return the display name of the trained ML model.
	 */
	public String getName();
	
	/** 
	 * Gets the fully qualified name of the trained ML model.
	 * @return the fully qualified name of the trained ML model.
	 */
	public String getFullyQualifiedName();
	
	
	/**
	 * Gets the trained ML model execution service type.
	 * 
	 * @return the trained ML model execution service type.
	 */
	public String getModelType();
	
	
	
}
