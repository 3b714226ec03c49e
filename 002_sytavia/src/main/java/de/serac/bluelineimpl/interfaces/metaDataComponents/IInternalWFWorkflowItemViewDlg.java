package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemViewDlg;

/**
 * The IWFWorkflowItemViewDlg as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalWFWorkflowItemViewDlg extends IWFWorkflowItemViewDlg {
}
