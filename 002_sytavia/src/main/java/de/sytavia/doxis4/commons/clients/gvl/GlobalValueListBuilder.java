/*
 * Creates a value list and reads its definition's header right away, so the list comes back with
 * its name, columns and store type; its rows are still read on first use.
 */
package de.sytavia.doxis4.commons.clients.gvl;

import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.gvl.database.AbstractDatabaseDataAccess;
import de.sytavia.doxis4.commons.clients.gvl.xml.AbstractXMLDataAccess;

/**
 * Builds value lists.
 */
public class GlobalValueListBuilder {

	/**
	 * @return the list of the XML definition, its header read
	 */
	public GlobalValueList buildXMLRelatedGlobalValueList(String id, AbstractDatabaseDataAccess databaseAccess,
			AbstractXMLDataAccess xmlAccess, FullyQualifiedNameBuilder nameBuilder, MetaDataContext context) {
		GlobalValueList list = new GlobalValueList(id, databaseAccess, xmlAccess, nameBuilder);
		// The list is new and has no document yet, so this reads the header even without force.
		list.initialize(false, context);
		return list;
	}
}
