package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IQueryDlg;

/**
 * The IQueryDlg as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalQueryDlg extends IQueryDlg {
}
