package com.sytavia.blueline;

/**
 * Specifies the information to copy when copying a document.
 *
 */
public enum CopyScope {
	/**
	 * Each constant names one independent part of a document to copy.
	 */
	COPY_DESCRIPTORS,
	COPY_PART_DOCUMENTS,
	COPY_OVERLAYS,
	COPY_ADDITIONAL_ITEMS,
	COPY_SIGNATURES,
	COPY_RETENTION_PROPERTIES,
	COPY_CLASSIFICATION_SCHEME,
	COPY_FULLTEXT
}
