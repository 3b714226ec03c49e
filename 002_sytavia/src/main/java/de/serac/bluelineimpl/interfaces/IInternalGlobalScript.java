package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IGlobalScript;
import com.sytavia.blueline.metaDataComponents.INamespace;
import com.sytavia.blueline.security.GlobalScriptRight;
import com.sytavia.blueline.security.IExtSecurityEntries;

import java.util.Date;

/**
 * The global script as the client runtime sees it, with the members its implementation adds.
 */
public interface IInternalGlobalScript extends IGlobalScript {

	void setName(String name);

	void setType(String type);

	void setScriptType(String scriptType);

	void setLoadPriority(int loadPriority);

	void setSourceCode(String sourceCode);

	boolean isDirty();

	boolean isReadOnly();

	void setDirty(boolean value);

	void setReadOnly(boolean value);

	INamespace getNamespace();

	IExtSecurityEntries<GlobalScriptRight> getSecurityEntries();

	IGlobalScript getModifiableCopy(ISession session);

	void commit();

	void delete();

	/**
	 * @return the ID of the app metadata object that holds this script
	 */
	String getAppMetaDataID();

	void setModificationDate(Date modificationDate);

	String getContentRepositoryId();
}
