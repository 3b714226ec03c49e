package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IArchiveDlg;

/**
 * The IArchiveDlg as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalArchiveDlg extends IArchiveDlg {
}
