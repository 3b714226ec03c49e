/*
 * Declares an editable receiver definition built from several sources: organisation-element
 * receivers with their resolutions, an organisation query with resolutions, a task query with
 * scope and receiver descriptor, a DMN definition, an agent definition and a set of workbaskets,
 * plus a fallback workbasket. The sets can be replaced as a whole through their setters or changed
 * one element at a time through add and remove methods that return a boolean and may throw
 * BlueLineException. getModifiableCopy takes an ISession and returns another IReceiverDefinition,
 * and the definition carries its own ReceiverDefinitionRight security entries and an owner.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRefreshableObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.agents.IAgentDefinition;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.blueline.security.ReceiverDefinitionRight;

import java.util.Set;

public interface IReceiverDefinition extends IModifiableBpmBase, IDeletable, IRefreshableObject, IOwned, INameableBpm,
		IIdentifiableObject, ISecurityObject, IDisplayable, IHasReceiver {

	boolean addOrgaElementReceiver(IResolvableOrgaElement orgaElementReceiver) throws BlueLineException;

	boolean addOrgaQueryResolution(OrgaElementResolution orgaQueryResolution) throws BlueLineException;

	boolean addWorkbasket(IWorkbasket workbasket) throws BlueLineException;

	/**
	 * The three function settings are read back as Strings but written through typed setters:
	 * setOrgaQueryFunctionsFluently, setDmnDefinitionFunctionsFluently and
	 * setOrgaElementReceiverFunctionsFluently, all taking OrgaElementFunctions.
	 */
	String getOrgaQueryFunctions();

	String getDmnDefinitionFunctions();

	String getOrgaElementReceiverFunctions();

	/**
	 * The agent definition can be set either as an object or by its ID; the DMN definition at the
	 * end of the interface has the same pair, though its two setters declare no exception.
	 */
	IAgentDefinition getAgentDefinition();

	void setAgentDefinition(IAgentDefinition aAgentDefinition) throws BlueLineException;
	
	String getAgentDefinitionID();
	
	void setAgentDefinitionID(String agentDefinitionID) throws BlueLineException;

	IWorkbasket getFallbackWorkbasket();

	void setFallbackWorkbasket(IWorkbasket fallbackWorkbasketID) throws BlueLineException;

	IReceiverDefinition getModifiableCopy(ISession session) throws BlueLineException;

	Set<IResolvableOrgaElement> getOrgaElementReceivers() throws BlueLineException;

	void setOrgaElementReceivers(Set<IResolvableOrgaElement> aOrgaElementReceivers) throws BlueLineException;

	Set<OrgaElementResolution> getOrgaQueryResolutions();

	void setOrgaQueryResolutions(Set<OrgaElementResolution> lastProcessedDates) throws BlueLineException;

	String getOrgaQueryStatement();

	void setOrgaQueryStatement(String aQueryStatement) throws BlueLineException;

	/**
	 * Unlike most setters in this interface, the fluent setters, including
	 * setTaskQueryFunctionsFluently, declare no BlueLineException.
	 */
	void setOrgaQueryFunctionsFluently(OrgaElementFunctions functions);
	
	void setDmnDefinitionFunctionsFluently(OrgaElementFunctions definitionFunctions);

	void setOrgaElementReceiverFunctionsFluently(OrgaElementFunctions orgaElementReceiverFunctions);

	IProcessType getRefersToProcessType() throws BlueLineException;

	void setRefersToProcessType(IProcessType processType) throws BlueLineException;

	IExtSecurityEntries<ReceiverDefinitionRight> getSecurityEntries() throws BlueLineException;

	/**
	 * Read back as a String; it can be written through the deprecated String setter or through the
	 * fluent setter taking TaskQueryFunctions.
	 */
	String getTaskQueryFunctions();

	/**
	 * 
	 * @param taskQueryFunctions See {@link TaskQueryFunctions}
	 * @throws BlueLineException
	 * @deprecated use {@link #setTaskQueryFunctionsFluently(TaskQueryFunctions)} instead
	 */
	@Deprecated
	void setTaskQueryFunctions(String taskQueryFunctions) throws BlueLineException;
	
	void setTaskQueryFunctionsFluently(TaskQueryFunctions taskQueryFunctions);

	IDescriptor getTaskQueryReceiverDescriptor();

	void setTaskQueryReceiverDescriptor(IDescriptor receiverDescriptor) throws BlueLineException;

	TaskQueryScope getTaskQueryScope();

	void setTaskQueryScope(TaskQueryScope taskQueryScope) throws BlueLineException;

	String getTaskQueryStatement();

	void setTaskQueryStatement(String taskQueryStatement) throws BlueLineException;

	Set<IWorkbasket> getWorkbaskets();

	void setWorkbaskets(Set<IWorkbasket> workbaskets) throws BlueLineException;

	boolean isInternal();

	boolean removeOrgaElementReceiver(IResolvableOrgaElement orgaElementReceiver) throws BlueLineException;

	boolean removeOrgaQueryResolution(OrgaElementResolution orgaQueryResolution) throws BlueLineException;

	boolean removeWorkbasket(IWorkbasket workbasket) throws BlueLineException;

	void setOwner(IUser aUser) throws BlueLineException;

	void setEarlyEvaluation(boolean earlyEvaluation) throws BlueLineException;

	boolean getEarlyEvaluation();

	String getDmnDefinitionID();

	IDmnDefinition getDmnDefinition();

	void setDmnDefinitionID(String dmnDefinitionID);

	void setDmnDefinition(IDmnDefinition dmnDefinition);

}
