/*
 * Five right bits for query document classes; USE_FOR_REMOVED_DOCUMENTS and
 * SEARCH_FOR_ALL_VERSIONS use the fourth and fifth bits.
 */
package com.sytavia.blueline.security;

public interface IQueryDocClassRights
{
	String OBJECT_CLASS_NAME = "QueryDocClasses";

	long EDIT = 0x00000001;

	long DELETE = 0x00000002;

	long USE = 0x00000004;

	long USE_FOR_REMOVED_DOCUMENTS = 0x00000008;

	long SEARCH_FOR_ALL_VERSIONS = 0x00000010;
}
