/*
 * Owner and session data shared by lock descriptions: the owning user and role, both as objects
 * and as IDs, the session ID, and whether the lock was just created.
 */
package com.sytavia.blueline.lock;

import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.IUser;

public interface ILockInfoBase extends IOwned
{
    IUser getOwner();

    String getOwnerID();
    String getOwnerRoleID();
    IRole getOwnerRole();
	String getSessionID();

	boolean isCreatedNow();
}
