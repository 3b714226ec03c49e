/*
 * Names three alignment choices for text: left, right and center.
 */
package com.sytavia.blueline;

public enum TextAlignment {
	LEFT, 
	RIGHT, 
	CENTER;
}
