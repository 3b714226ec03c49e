/*
 * Chooses when annotations carry over: never, on versioning, on copying, or on either.
 */
package com.sytavia.blueline.metaDataComponents;

public enum InheritAnnotations
{
	INHERIT_NEVER, INHERIT_WHEN_VERSIONING, INHERIT_WHEN_COPYING, INHERIT_WHEN_VERSIONING_OR_COPYING;
}
