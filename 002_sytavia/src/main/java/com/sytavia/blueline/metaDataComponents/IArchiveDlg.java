package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

/**
 * A dialogue corresponding to a document class
 * 
 */
public interface IArchiveDlg extends IDialog, ISecurityObject {

	/**
	 * Returns the database-specific id of this object
	 * 
	 * @return the id
	 */
	@Deprecated
	public String getDatabaseID();

	/**
	 * Returns the document class to which this dialogue refers to
	 * 
	 * @return the archive class
	 */
	public IArchiveClass getArchiveClass();

	/**
	 * 
	 * @return the folder class to which this dialogue refers to
	 */
	public IArchiveFolderClass getArchiveFolderClass();

	/**
	 * Returns the string with which the object is referred to (without a language environment)
	 * 
	 * @return the fully specified name
	 */
	@Deprecated
	public String getDisplayString();

	/**
	 * Returns the string with which the object is referred to (in consideration of a language environment)
	 * 
	 * @return the fully specified name
	 */
	public String getDisplayString(ISession session);

	/**
	 * 
	 * @return the modification date of this dialogue
	 */
	public Date getModificationDate();

	/**
	 * 
	 * @return the associated class (either IArchiveClass or IArchiveFolderClass)
	 */
	public IObjectClassBase getObjectClassBase();
}
