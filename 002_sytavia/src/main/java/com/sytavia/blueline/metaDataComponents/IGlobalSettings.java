/*
 * System-wide defaults, read through plain getters that declare no checked exceptions. They cover
 * document displays as an array or one looked up by id, and password policy defaults built from a
 * PasswordExpireRule, a count and a PasswordExpireUnit. They also cover login and authentication
 * ints, mail import and update modes, and flags for async loading and key change windows.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.PasswordExpireRule;
import com.sytavia.blueline.PasswordExpireUnit;
import com.sytavia.blueline.bpm.WorkbasketAutoAccessibleBy;

import java.util.List;


public interface IGlobalSettings
{
	public IDocumentDisplay[] getDocumentDisplays();

	public IDocumentDisplay getDocumentDisplay(String displayId);
	
	public String getDefaultLanguageId();
	
	public String getMainQuickSearchDefinitionId();

	public String getDefaultPasswordFormat();

	public PasswordExpireRule getDefaultPasswordExpireRule();

	public int getDefaultPasswordExpireCount();

	public PasswordExpireUnit getDefaultPasswordExpireUnit();

	public int getDefaultMaxPasswordHistoryEntries();

	public int getDefaultMinPasswordLength();

	public int getDefaultMaxLoginFailures();

	public int getDefaultAuthenticationStyle();

	public MailImportMode getMailImportMode();
	
	public UpdateMode getTaskUpdateMode();
	
	public boolean isExtractMailAttachments();
	
	public boolean isIgnoreEmbeddedAttachments();
	
	public String getScriptEngineVersion();
	
	/**
	 * IRoom settings are a template group GUID string and two int audit operation type numbers,
	 * one for invitations and one for shares.
	 */
	public String getIRoomInvitationTemplatesGroupGUID();

	public int getIRoomInvitationAuditOperationTypeNumber();
	
	public int getIRoomShareAuditOperationTypeNumber();
	
	/**
	 * Documents, folders and tasks each have their own UpdateMode getter.
	 */
	public UpdateMode getDocumentUpdateMode();
	
	public UpdateMode getFolderUpdateMode();
	
	public String getSharePointURL();

	public String getSharePointProxyURL();

	public List<String> getFileMonitorExtensionsForEdit();
	
	public WorkbasketAutoAccessibleBy getDefaultWorkbasketAutoAccessibleBy();
	
	public boolean isLoadDocumentDataAsync();
	
	public boolean isLoadAdditionalItemAsync();
	
	public KeyChangeWindowMode getKeyChangeWindowMode();
	
	public boolean isModalKeyChange();
	
}
