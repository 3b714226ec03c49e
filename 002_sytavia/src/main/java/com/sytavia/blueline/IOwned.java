/*
 * Gives access to an object's owner, both as a user object and as an ID.
 */
package com.sytavia.blueline;

public interface IOwned
{
	public abstract IUser getOwner( );

	public abstract String getOwnerID( );
}
