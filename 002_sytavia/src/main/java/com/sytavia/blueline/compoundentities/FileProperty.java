/*
 * File attributes that auto-archive settings can map to descriptor definitions.
 */
package com.sytavia.blueline.compoundentities;

public enum FileProperty {
	FILE_NAME, FILE_PATH, FILE_EXTENSION, FILE_SIZE, FILE_MIME_TYPE, FILE_CREATION_TIME, FILE_LAST_ACCESS_TIME, FILE_LAST_WRITE_TIME
}
