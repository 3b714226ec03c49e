/*
 * Builds fully qualified names by returning the plain name unchanged, ignoring the namespace ID
 * and the context.
 */
package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.gvl.FullyQualifiedNameBuilder;

class FullyQualifiedNameBuilderImpl implements FullyQualifiedNameBuilder {

	@Override
	public String buildFullyQualifiedName(String namespaceID, String name, MetaDataContext context) {
		return name;
	}

}
