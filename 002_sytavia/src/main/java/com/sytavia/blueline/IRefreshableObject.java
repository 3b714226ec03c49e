package com.sytavia.blueline;

/**
 * Object whose loaded state may lag behind; isDirty reports this and either refresh clears it.
 * refresh() leaves temp properties out; refresh(true) loads them too.
 */
public interface IRefreshableObject
{
	/**
	 * This method returns true,if this object is possibly dirty, and does not represent complete the HOC status.
	 * @return true if the object is possibly dirty
	 */
	public boolean isDirty();
	
	/**
	 * This method loads the object to release possibly pending read operations. <br>
	 * <b>Note:</b> The object is marked as non dirty.
	 * @param bIncludeTempProps if true, the temp properties will be loaded too.  
	 * @throws BLNoMoreTakenFolderItemsException if the object has deleted
	 * @throws BlueLineException if the load operation has failed
	 */
	public void refresh(boolean bIncludeTempProps) throws BlueLineException;
	
	/**
	 * This method loads the object to release possibly pending read operations.<br>
	 * Use refresh(true) in order to release also loading temp properties.
	 * See refresh(boolean bIncludeTempProps).<br>
	 * <b>Note:</b> The object is marked as non dirty.
	 * 
	 * @throws BLNoMoreTakenFolderItemsException if the object has deleted
     * @throws BlueLineException if the load operation has failed
	 */
	public void refresh() throws BlueLineException;
}
