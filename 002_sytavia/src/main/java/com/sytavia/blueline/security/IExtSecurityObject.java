/*
 * Access control over one object, typed by its right type T: it checks own and delegate rights,
 * denies single rights or removes a denial, switches the parent-rights flag and exposes the
 * entries, with every changing call able to throw BlueLineException.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

public interface IExtSecurityObject<T> {
	
	public boolean hasRight(T right);
	public boolean isUseParentRights();
	public void setUseParentRights(boolean useParentRights) throws BlueLineException;
	
	public IExtSecurityEntries<T> getSecurityEntries() throws BlueLineException;
	
	public void denyRight(T right) throws BlueLineException;
	public void removeRightDenial(T right) throws BlueLineException;
	
	public boolean hasDelegateRight(T right);
}
