package de.sytavia.doxis4.commons.clients.gvl;

import de.sytavia.doxis4.commons.clients.MetaDataContext;

/**
 * Builds the fully qualified name of a value list from its namespace and name.
 */
public interface FullyQualifiedNameBuilder {

	String buildFullyQualifiedName(String namespaceID, String name, MetaDataContext context);
}
