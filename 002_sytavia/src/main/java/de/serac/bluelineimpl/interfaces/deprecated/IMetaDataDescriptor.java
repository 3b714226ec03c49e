package de.serac.bluelineimpl.interfaces.deprecated;

/**
 * Names one stored metadata record: the application, type and instance a query asks for, and the
 * system and name a stored record carries.
 */
public interface IMetaDataDescriptor {

	void setApplication(String application);

	String getApplication();

	void setType(String type);

	String getType();

	/**
	 * @param instance the GUID of one record, or null for all records of the type
	 */
	void setInstance(String instance);

	String getInstance();

	String getSystemID();

	String getName();
}
