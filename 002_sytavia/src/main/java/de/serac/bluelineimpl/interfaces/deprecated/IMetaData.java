package de.serac.bluelineimpl.interfaces.deprecated;

import java.io.InputStream;

/**
 * One stored metadata record: its descriptor and its content, an XML stream.
 */
public interface IMetaData {

	IMetaDataDescriptor getMetaDataDescriptor();

	InputStream getData();
}
