package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRefreshableObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.DecisionDefinitionRight;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Set;

/**
 * A decision definition that can be edited, committed, deleted, refreshed and secured. The getters
 * for code, description, icon ID, mandatory descriptors and process type return null when that
 * value is not set.
 */
public interface IDecisionDefinition extends 
	IModifiableBpmBase, IDeletable, IRefreshableObject, IOwned, INameableBpm, IIdentifiableObject, ISecurityObject, IDisplayable 
{

	/**
	 * Returns <code>null</code> in case the code is not applicable
	 * (not set) on the decision definition.
	 * 
	 * @return the code of this decision definition
	 */
	public String getCode();

	/**
	 * Every setter of this type declares BlueLineException. commit() writes the object's current
	 * state to the database.
	 */
	public void setCode(String code) throws BlueLineException;

	/**
	 * Returns <code>null</code> in case the description is not
	 * applicable (not set) on the decision definition.
	 * 
	 * @return the description of this decision definition
	 */
	public String getDescription();

	public void setDescription(String description) throws BlueLineException;

	/**
	 * Returns the icon id for the decision definition or null, if none is set
	 * 
	 * @return the icon id for the decision definition or null, if none is set
	 */
	public String getIconID();

	public void setIconID(String iconID) throws BlueLineException;

	/**
	 * Returns <code>null</code> in case the
	 * mandatory descriptors are not applicable (not set) on the decision
	 * definition.
	 * 
	 * @return the mandatory descriptors of this decision definition
	 */
	public Set<IDescriptor> getMandatoryDescriptors() throws MetaDataException;

	public void setMandatoryDescriptors(Set<IDescriptor> mandatoryDescriptors) throws BlueLineException;

	/**
	 * Returns a modifiable copy of this decision definition.
	 * 
	 * @param session session containing database for the new definition
	 * @return a modifiable copy of this decision definition
	 * @throws BlueLineException thrown in case of an error
	 */
	public IDecisionDefinition getModifiableCopy(ISession session) throws BlueLineException;

	/**
	 * Returns <code>null</code> in case the process
	 * type is not applicable (not set) on the decision definition.
	 * 
	 * @return returns the process type (more precisely the process type proxy
	 *         object) associated with this decision definition object
	 */
	public IProcessType getRefersToProcessType() throws BlueLineException;

	public void setRefersToProcessType(IProcessType processType) throws BlueLineException;
	
	/**
	 * Callers get entries typed to DecisionDefinitionRight without casting.
	 */
	IExtSecurityEntries<DecisionDefinitionRight> getSecurityEntries() throws BlueLineException;	

	public boolean isObsolete();

	public void setObsolete(boolean obsolete) throws BlueLineException;

	public void setOwner(IUser owner) throws BlueLineException;

	public int getIndex();

	public void setIndex(int index) throws BlueLineException;
}
