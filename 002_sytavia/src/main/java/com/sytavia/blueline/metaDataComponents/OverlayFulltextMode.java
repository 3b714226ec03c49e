/*
 * Overlay full-text scope: none, full-text content only, or all.
 */
package com.sytavia.blueline.metaDataComponents;

public enum OverlayFulltextMode
{
	NONE,
	FULLTEXT_CONTENT,
	ALL;
}
