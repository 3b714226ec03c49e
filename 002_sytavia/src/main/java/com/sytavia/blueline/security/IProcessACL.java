package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.bpm.IResolvableOrgaElement;

import java.util.Collection;

/**
 * Both iteration and getProcessACEs walk the ACEs. addProcessACE returns the new ACE, which is
 * what removeProcessACE expects. A false result from removeProcessACE means nothing was removed,
 * so check it rather than relying only on the exception.
 */
public interface IProcessACL
		extends Iterable<IProcessACE>
{
	/**
	 * Inserts a new process ACE into this ACL.
	 * 
	 * @param receiver The receiver for the ACE.
	 * @param permission The permission to be set for the receiver.
	 * @return The process ACE which has been added
	 * @throws BlueLineException
	 */
	public abstract IProcessACE addProcessACE(IResolvableOrgaElement receiver,
			ProcessPermission permission)
			throws BlueLineException;

	/**
	 * Returns the process ACEs of this ACL.
	 * 
	 * @return a collection of process ACEs
	 */
	public abstract Collection<IProcessACE> getProcessACEs();

	/**
	 * Removes an process ACE from this ACL.
	 * 
	 * @param processACE The process ACE to be removed.
	 * @return true, if the process ACE has been removed successfully, otherwise the return value is false
	 * @throws BlueLineException
	 */
	public abstract boolean removeProcessACE(IProcessACE processACE)
			throws BlueLineException;
}
