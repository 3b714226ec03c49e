package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IWFProcess extends ISecurityObject
{
	public String getId();

	/**
	 * Each view, list and dialog lookup can throw MetaDataException. The id overloads return one
	 * entry; the array forms return all entries.
	 */
	public IWFPIView[] getWFPIViews() throws MetaDataException;

	public IWFPIView getWFPIView(String id) throws MetaDataException;

	public IWFPIView getWFPIView() throws MetaDataException;

	public IWFDocRefList[] getWFDocRefList() throws MetaDataException;

	public IWFDocRefList getWFDocRefList(String id) throws MetaDataException;

	public IWFWorkflowItemViewDlg getWFWorkflowItemViewDlg(String id) throws MetaDataException;

	public IWFWorkflowItemViewDlg[] getWFWorkflowItemViewDlgs() throws MetaDataException;

	public String[] getWFWorkflowItemViewDlgTypes() throws MetaDataException;

	public String getDisplayNameRule();

	public String getDisplayTypeRule();

	/**
	 * Use method getDisplayNameRule(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();

	public String getDisplayNameRule(ISession session);

	public String getDisplayTypeRule(ISession session);
	
	public boolean isMultipleReceiversAllowed();
	
	/**
	 * This is the session form of the display string. It is separate from
	 * getDisplayNameRule(ISession), which is the method the deprecated getDisplayString() refers
	 * to.
	 */
	public String getDisplayString(ISession session);

	/**
	 * Indicates, if documents, which aren't reached the end of the workflow yet, will be using by their last version (default).
	 * 
	 * @return Boolean value, true if no particular version will be used for the workflow, else false.
	 */	
	public boolean isUseDocumentLastVersion();

	/**
	 * Indicates, if documents, which aren't reached the end of the workflow yet, will be using by a specified version (e.g. RELEASED - version).
	 * This settings can be specified by calling method {@link IWFProcess#getDocumentUsage()}
	 *  
	 * @return Boolean value, true if a particular version will be used for the workflow, else false.
	 */
	public boolean isUseDocumentSpecifiedVersion();
		
	public String getFullyQualifiedName();

	/**
	 * Read this together with isUseDocumentSpecifiedVersion(); its doc points here for the version
	 * to use.
	 */
	public VersionIdentifier getDocumentUsage();
	
	public Date getModificationDate();
}
