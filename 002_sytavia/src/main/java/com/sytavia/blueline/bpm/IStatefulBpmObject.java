package com.sytavia.blueline.bpm;

/**
 * Interface for BPM elements that have a state
 */
public interface IStatefulBpmObject {

	/**
	 * Implemented by BPM elements that report a State value.
	 */
	State getState();	

}
