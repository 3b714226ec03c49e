package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;

/**
 * The IArchiveClass as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalArchiveClass extends IArchiveClass {

	/**
	 * @deprecated kept for older callers; the GUID of the stored definition
	 */
	@Deprecated
	String getGUID();

	boolean areDynamicGroupsAllowedInSecurityEntries();

	boolean areDynamicGroupsUsedInSecurityEntries();
}
