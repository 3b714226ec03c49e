package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDocumentServer;

/**
 * The document server as the client runtime sees it.
 */
public interface IInternalDocumentServer extends IDocumentServer {

	/**
	 * @return the key that tells this server's configuration and caches apart
	 */
	String getServerKey();
}
