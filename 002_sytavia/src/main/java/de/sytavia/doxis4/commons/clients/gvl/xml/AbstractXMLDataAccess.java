package de.sytavia.doxis4.commons.clients.gvl.xml;

import de.sytavia.doxis4.commons.clients.MetaDataContext;

import org.w3c.dom.Document;

/**
 * Where the XML definition of a value list comes from. A subclass fetches the document into
 * {@link #document} and sets the {@link #serializer} that reads it.
 */
public abstract class AbstractXMLDataAccess {

	protected Document document;

	protected GlobalValueListDOMSerializer serializer;

	/**
	 * Fetches the definition into {@link #document}.
	 */
	protected abstract void retrieveDocument(MetaDataContext context);

	/**
	 * Writes {@link #document} back to where it came from.
	 */
	protected abstract void storeDocument(MetaDataContext context);

	/**
	 * @return the ID of the namespace the value list belongs to, or null for none
	 */
	public abstract String getNameSpaceId();

	/**
	 * @return the definition, fetched again
	 */
	public Document getDocument(MetaDataContext context) {
		retrieveDocument(context);
		return document;
	}

	public GlobalValueListDOMSerializer getSerializer() {
		return serializer;
	}
}
