/*
 * Page rotation reported by IPageInfo, in 90-degree steps.
 */
package com.sytavia.blueline.imagingservice;

public enum PageRotation {

	ROTATION_0,
	ROTATION_90,
	ROTATION_180,
	ROTATION_270;
}
