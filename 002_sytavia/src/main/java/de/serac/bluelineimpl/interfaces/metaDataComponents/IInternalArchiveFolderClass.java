package de.serac.bluelineimpl.interfaces.metaDataComponents;

import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;

/**
 * The IArchiveFolderClass as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalArchiveFolderClass extends IArchiveFolderClass {

	boolean isAdoptFulltextAttributes();

	boolean isCopyRecordOffered();

	boolean isCopyGlobalNodesAsLocalNodesInCopyRecord();

	String getTargetArchiveFolderClassIDInCopyRecord();

	boolean isCopyRetentionPropertiesInCopyRecord();
}
