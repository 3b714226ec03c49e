package com.sytavia.blueline;

/**
 * Contains information about a server version
 */
public interface IServerInfo
{
	/**
	 * All attributes will be collected
	 */
	public static final int TYPE_ALL = 0;

	/**
	 * Only version attributes will be collected
	 */
	public static final int TYPE_VERSION = 1;

	/**
	 * Returns the server's UID
	 * @return unique identifier for server
	 */
	public String getUID();

	/**
	 * Returns the server version
	 * @return server version
	 */
	public String getServerVersion();

	/**
	 * Returns the server release
	 * @return server release
	 */
	public String getRelease();

	/**
	 * Returns the server's major version number
	 * @return server's major version number
	 */
	public int getMajorNumber();

	/**
	 * Returns the server's minor version number
	 * @return server's minor version number
	 */
	public int getMinorNumber();

	/**
	 * Returns the server's patch number
	 * @return server's patch number
	 */
	public int getPatchNumber();

	/**
	 * Returns the server's customer name
	 *
	 * @return customer name
	 */
	public String getCustomerName();

	/**
	 * Returns the server's charset
	 *
	 * @return Charset
	 */
	public String getServerCharSet();

	/**
	 * Returns the server's product ID
	 *
	 * @return Product ID
	 */
	public String getProductID();
	
	/**
	 * Compares the receiver with the given version (major, minor, patch).
	 * 
	 * Effectively: from left to right, the first version number that's unequal wins. Major > minor > patch.
	 * 
	 * @param major the major in question
	 * @param minor the minor in question
	 * @param patch the patch in question
	 * 
	 * @return -1 if the version in question is less than the compared version, 0 if both are equal and +1 if the version in question is more recent than the compared version
	 * 
	 */
	public int compareTo(int major, int minor, int patch);

}
