/*
 * Read-only contract for a filing environment definition that is also an ISecurityObject. For each
 * of IArchiveClass, IWFProcess, IWFQueryClass, IArchiveFolderClass and IQueryClass it has the same
 * three members: a default, the full array and an isUseAll flag. The getters that return these
 * classes declare MetaDataException, while the flags do not. Int pane constants go with
 * getDefaultPane. Display text has a deprecated form with no parameters and a form that takes an
 * ISession.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

public interface IFilingEnvironment extends ISecurityObject
{
	public String getName();
	
	public String getFullyQualifiedName();	
	
	public String getId();

	public IArchiveClass getDefaultArchiveClass() throws MetaDataException;

	public IArchiveClass[] getArchiveClasses() throws MetaDataException;

	public boolean isUseAllArchiveDocClasses();
	
	public IWFProcess getDefaultWFProcessDefinition() throws MetaDataException;

	public IWFProcess[] getWFProcessDefinitions() throws MetaDataException;

	public boolean isUseAllWFProcessDefinitions();
	
	public IWFQueryClass getDefaultWFQueryClass() throws MetaDataException;

	public IWFQueryClass[] getWFQueryClasses() throws MetaDataException;

	public boolean isUseAllWFQueryClasses();

	public IArchiveFolderClass getDefaultArchiveFolderClass() throws MetaDataException;

	public IArchiveFolderClass[] getArchiveFolderClasses() throws MetaDataException;

	public boolean isUseAllArchiveFolderClasses();

	public IQueryClass getDefaultQueryClass() throws MetaDataException;

	public IQueryClass[] getQueryClasses() throws MetaDataException;

	public boolean isUseAllQueryClasses();
	
	/**
	 * Pane codes are plain ints from 0 to 5 with no gaps, not an enum. getDefaultPane returns an
	 * int in this same space, and PANE_NONE is 0.
	 */
	public static final int PANE_NONE = 0;
	public static final int PANE_DMS = 1;
	public static final int PANE_RECORD = 2;
	public static final int PANE_RECORD_SEARCH = 3;
	public static final int PANE_PROCESS_INSTANCE = 4;
	public static final int PANE_PROCESS_INSTANCE_SEARCH = 5;
	
	public int getDefaultPane();

	@Deprecated
	public String getDisplayString();
	
	/**
	 * The replacement for the deprecated getDisplayString above; its only parameter is the
	 * session.
	 */
	public String getDisplayString(ISession session);
	
	
	public boolean isGlobalUsageAllowed();
	
	public String getIconID();
	
	public String getParentCategoryID();
	
	public boolean isExtractMailAttachments();
	/**
	 * A boolean extraction flag paired with a MailImportMode. IGlobalSettings has the same pair,
	 * plus isIgnoreEmbeddedAttachments.
	 */
	public MailImportMode getMailImportMode();
	
	public boolean isUseDocClassDocumentDisplay();	
	
	public boolean isBatchEnvironment();	
	
	public String getInternalId();
}
