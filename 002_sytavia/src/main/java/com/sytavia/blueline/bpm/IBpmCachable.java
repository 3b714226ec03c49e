package com.sytavia.blueline.bpm;

/**
 * <b>blueline</b> entity marker interface for cachable BPM entities.
 *
 */
public interface IBpmCachable {
	// this is a marker interface
}
