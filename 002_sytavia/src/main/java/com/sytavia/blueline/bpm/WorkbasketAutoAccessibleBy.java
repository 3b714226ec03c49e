/*
 * Five constants, NONE first, naming who gains access automatically.
 */
package com.sytavia.blueline.bpm;

public enum WorkbasketAutoAccessibleBy {
	NONE, DEFAULT, PRIMARY_GROUP, MANAGER, PRIMARY_GROUP_AND_MANAGER
}
