package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.security.DmnDefinitionRight;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

/**
 * An interface, representing a DMN metadata.
 */
public interface IDmnDefinition extends IIdentifiableObject, INameableBpm, IHasReceiver, IOwned, IDisplayable, ISecurityObject, IExtSecurityObject<DmnDefinitionRight> 
{
	/**
	 * Gets the DMN definition type.
	 * 
	 * @return The DMN definition type.
	 */
	DmnDefinitionType getType();	
	
	
	/**
	 * Evaluate the values according to the DMN definition.
	 * Each input value has to reference a valid column of the input table of the definition.
	 * 
	 * @deprecated this call was replaced by {@link #evaluate2(List)} which considers multiple output columns
	 * @param inputValues input values to map to output
	 * @return list of output values, which where derived from input values by evaluation
	 */
	@Deprecated
	List<IValueDescriptor> evaluate(List<IValueDescriptor> inputValues);
	

	/**
	 * Evaluate the values according to the DMN definition.
	 * This method supports multiple outputs of the decision table. It returns a list of lists.
	 * Each input value has to reference a valid column of the input table of the definition.
	 * 
	 * @param inputValues input values to map to output
	 * @return list of output list, which where derived from input values by evaluation
	 * @see #evaluate(List)
	 */
	List<List<IValueDescriptor>> evaluate2(List<IValueDescriptor> inputValues);
}
