package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IWFProcess;

/**
 * The IWFProcess as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalWFProcess extends IWFProcess {
}
