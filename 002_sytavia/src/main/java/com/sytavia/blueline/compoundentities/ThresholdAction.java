/*
 * Actions a directory node or definition can attach to its document threshold.
 */
package com.sytavia.blueline.compoundentities;

public enum ThresholdAction {
	UNKNOWN_ACTION, NONE, LIMIT, SUPPRESS
}
