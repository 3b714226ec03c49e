/*
 * Describes a receiver assignment tagged with a ReceiverType that refers by ID to an agent
 * definition, organisation element, receiver definition, workbasket or DMN definition. Each
 * reference has a plain ID getter and a resolving getter; the resolving getters for agent,
 * organisation element, receiver definition and workbasket can throw BlueLineException, the DMN
 * one cannot.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.agents.IAgentDefinition;

public interface IReceivers extends IDisplayable, INameable {

	ReceiverType getType();

	String getAgentDefinitionID();

	IAgentDefinition getAgentDefinition() throws BlueLineException;

	String getOrgaElementID();

	IOrgaElement getOrgaElement() throws BlueLineException;

	String getReceiverDefinitionID();

	IReceiverDefinition getReceiverDefinition() throws BlueLineException;

	String getWorkbasketID();

	@Deprecated
	String getWorkbasketId();

	IWorkbasket getWorkbasket() throws BlueLineException;
	
	String getReceiversReferenceID();

	String getReceiversReferenceInternalID();

	String getInternalOrgaElementID();

	String getDmnDefinitionID();

	IDmnDefinition getDmnDefinition();
}
