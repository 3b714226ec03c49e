package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;

/**
 * A definition of a category
 * 
 * 
 */
public interface ICategoryDefinition {
	
	/**
	 * 
	 * @return the category descriptor value
	 */
	public String getCategoryDescriptorValue();
	
	/**
	 * A plain int. This interface defines no named codes for it or for the critical mode and value
	 * below.
	 */
	public int getCriticalInterval();
	
	/**
	 * 
	 * @return the critical mode
	 */
	public int getCriticalMode();
	
	/**
	 * 
	 * @return the critical value
	 */
	public int getCriticalValue();
	
	/**
	 * 
	 * @return the GUID
	 */
	public String getGuid();

	/**
	 * 
	 * @return the index
	 */
	public int getIndex();
	
	/**
	 * 
	 * @return the title of the ICategoryDefinition
	 */
	public String getTitle();
	
	/**
	 * 
	 * @return the name of the ICategoryDefinition
	 */
	public String getName();
	
	/**
	 * 
	 * @return the assigned {@link IWFResultDlg}
	 */
	@Deprecated
	public IWFResultDlg getResultDialog();

	/**
	 * get the resultDialogID.
	 * 
	 * @return resultDialogID
	 */
	public String getResultDialogID();
	
	/**
	 * 
	 * @return the assigned category definitions
	 * @throws BlueLineException
	 */
	public ICategoryDefinition[] getCategoryDefinitions() throws BlueLineException;
	
	/**
	 * 
	 * @param session
	 * @return Returns the title according to the current locale of the client
	 */
	public String getTitle(ISession session);
}
