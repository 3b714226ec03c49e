package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;

import de.serac.bluelineimpl.interfaces.deprecated.IMetaData;
import de.serac.bluelineimpl.interfaces.deprecated.IMetaDataDescriptor;

/**
 * The document server as the client runtime sees it.
 */
public interface IInternalDocumentServer extends IDocumentServer {

	/**
	 * @return the key that tells this server's configuration and caches apart
	 */
	String getServerKey();

	/**
	 * @return the databases of the system, as the session (or null for none) may see them
	 */
	IDatabase[] getDatabases(ISystem system, ISession session);

	IStampDefinition[] getStampDefinitions(ISession session);

	/**
	 * @return a new, empty descriptor to fill for {@link #getMetaData(IMetaDataDescriptor)}
	 */
	IMetaDataDescriptor getMetaDataDescriptorInstance(ISession session);

	/**
	 * @return the stored records matching the descriptor's application, type and instance
	 */
	IMetaData[] getMetaData(IMetaDataDescriptor descriptor);
}
