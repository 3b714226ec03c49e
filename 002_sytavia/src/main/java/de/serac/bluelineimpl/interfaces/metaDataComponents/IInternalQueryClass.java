package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IQueryClass;

/**
 * The IQueryClass as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalQueryClass extends IQueryClass {

	/**
	 * @deprecated kept for older callers; the GUID of the stored definition
	 */
	@Deprecated
	String getGUID();
}
