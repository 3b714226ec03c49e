/*
 * Read-only view of one document lock. It adds to the owner and session data of ILockInfoBase the
 * checkout time, the version key and its creation date, a system ID, the local checkout path,
 * descriptive text and the locked document itself.
 */
package com.sytavia.blueline.lock;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;

import java.util.Date;

public interface ILockInfo extends ILockInfoBase 
{
	public abstract Date getCheckoutTimeStamp();

	public abstract String getVersionKey();

	public abstract Date getVersionCreationDate();
	
	public abstract boolean isLockedByBlueline();

	public abstract String getSystemID();

	public abstract String getLocalCheckoutPath();

	/**
	 * Looking up the locked document is the only call here that declares BlueLineException, so
	 * callers must handle a failed lookup.
	 */
	public abstract IDocument getDocument() throws BlueLineException;

	@Deprecated
	public abstract String getRoleID();

	public abstract String getTeilBestand();

	public abstract String getUnitID();

	@Deprecated
	public abstract String getUserID();

	public abstract String getDescription();

	public abstract String getLockInfoString();
}
