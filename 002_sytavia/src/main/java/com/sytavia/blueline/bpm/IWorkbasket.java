/*
 * Describes a workbasket, the target type of ITask.assign, combining nine parent interfaces for
 * modification, removal, refresh, ownership, identity, security, display, naming and receivers. It
 * carries who may access it, absence data, and an action on assign with its receivers and
 * execution mode. It also has content views, visibility and activity flags, and security entries
 * typed by WorkbasketRight. copy and getModifiableCopy both take an ISession and return an
 * IWorkbasket.
 */
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IGroup;
import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRefreshableObject;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUnit;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.security.IExtSecurityEntries;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.blueline.security.WorkbasketRight;

import java.util.Date;
import java.util.Set;

public interface IWorkbasket extends IModifiableBpmBase, IRemoveableBpm, IRefreshableObject, IOwned, IIdentifiableObject, ISecurityObject, IDisplayable, INameable, IHasReceiver {

	/**
	 * The IUser and IRole overloads declare BlueLineException, while the IUnit and IGroup ones do
	 * not; removeAccessibleBy follows the same split.
	 */
	public boolean addAccessibleBy(IUser user) throws BlueLineException;

	public boolean addAccessibleBy(IRole role) throws BlueLineException;

	public boolean addAccessibleBy(IUnit unit);

	public boolean addAccessibleBy(IGroup group);

	public IWorkbasket copy(ISession session, IUser creator) throws BlueLineException;

	public IWorkbasketContent createWorkbasketContentView() throws BlueLineException;

	/**
	 * Absence is an info string and a since/until date pair; isAbsent has no setter, so it is
	 * read-only on this type.
	 */
	public String getAbsenceInfo();

	public void setAbsenceInfo(String absenceInfo) throws BlueLineException;

	public Date getAbsenceSince();

	public void setAbsenceSince(Date absenceSince) throws BlueLineException;

	public Date getAbsenceUntil();

	public void setAbsenceUntil(Date absenceUntil) throws BlueLineException;

	public boolean isAbsent();

	/**
	 * setAccessibleBy takes a whole Set of IOrgaElement, while the add and remove overloads each
	 * take one element.
	 */
	public Set<IOrgaElement> getAccessibleBy() throws BlueLineException;

	public void setAccessibleBy(Set<IOrgaElement> accessibleBY) throws BlueLineException;

	/**
	 * The action on assign is set up by three getter and setter pairs: the
	 * WorkbasketActionOnAssign value, its IReceivers and a WorkbasketActionOnAssignExecutionMode.
	 */
	public WorkbasketActionOnAssign getActionOnAssign();

	public void setActionOnAssign(WorkbasketActionOnAssign actionOnAssign) throws BlueLineException;

	public IReceivers getActionOnAssignReceivers() throws BlueLineException;

	public void setActionOnAssignReceivers(IReceivers receivers) throws BlueLineException;

	public Set<IBpmDatabase> getAllowedBpmDatabases() throws BlueLineException;

	public IOrgaElement getAssociatedOrgaElement() throws BlueLineException;

	public void setAssociatedOrgaElement(IOrgaElement associatedOrgaElement) throws BlueLineException;

	public Date getCreationDate();

	public IUser getCreator();

	public String getCreatorID();

	public String getFullName();

	/**
	 * Takes only a session, whereas copy also takes an IUser named creator.
	 */
	public IWorkbasket getModifiableCopy(ISession session) throws BlueLineException;

	public Date getModificationDate();

	public IUser getModificator() throws BlueLineException;

	public String getModificatorID();

	@Override
	public String getName();

	/**
	 * Unlike most setters on this type, setName declares no checked exception.
	 */
	public void setName(String name);

	public String getNotifyEMail();

	public void setNotifyEMail(String notifyEMail) throws BlueLineException;

	public IExtSecurityEntries<WorkbasketRight> getSecurityEntries() throws BlueLineException;

	public WorkbasketActionOnAssignExecutionMode getActionOnAssignExecutionMode();
	
	public void setActionOnAssignExecutionMode(WorkbasketActionOnAssignExecutionMode executionMode) throws BlueLineException;

	/**
	 * Content comes from getWorkbasketContent or createWorkbasketContentView, and the view
	 * definition is exposed both as an object and as an ID string with its own setter.
	 */
	public IWorkbasketContent getWorkbasketContent() throws BlueLineException;

	public IWorkbasketContentViewDefinition getWorkbasketContentViewDefinition() throws BlueLineException;

	public String getWorkbasketContentViewDefinitionID();

	public void setWorkbasketContentViewDefinitionID(String workbasketContentViewDefinitionID) throws BlueLineException;

	public boolean isAccessible() throws BlueLineException;

	public boolean isActive();

	public void setActive(boolean active) throws BlueLineException;

	public boolean isInternal() throws BlueLineException;

	public boolean isLogicallyDeleted();

	public boolean isPersonal() throws BlueLineException;

	public boolean isVisible();

	public void setVisible(boolean visible) throws BlueLineException;

	public boolean removeAccessibleBy(IUser user) throws BlueLineException;

	public boolean removeAccessibleBy(IUnit unit);

	public boolean removeAccessibleBy(IGroup group);

	public boolean removeAccessibleBy(IRole role) throws BlueLineException;

	public void setOwner(IUser owner) throws BlueLineException;

	/**
	 * useFilterRules, autoAccessibleBy and the MSTeams team and channel strings all have setters
	 * that declare no checked exception.
	 */
	public boolean getUseFilterRules();
	
	public void setUseFilterRules(boolean useFilterRules);

	public WorkbasketAutoAccessibleBy getAutoAccessibleBy();

	public void setAutoAccessibleBy(WorkbasketAutoAccessibleBy autoAccessibleBy);

	public String getMSTeamsTeam();

	public void setMSTeamsTeam(String msTeamsTeam);

    public String getMSTeamsChannel();

    public void setMSTeamsChannel(String msTeamsChannel);
}
