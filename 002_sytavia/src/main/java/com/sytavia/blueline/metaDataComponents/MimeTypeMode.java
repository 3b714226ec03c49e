/*
 * Chooses whether MIME types may be mixed: never, freely, or by auto-detection.
 */
package com.sytavia.blueline.metaDataComponents;

public enum MimeTypeMode
{
	NO_MIXING,
	ALLOW_MIXING,
	AUTO_DETECT_MIXING;
}
