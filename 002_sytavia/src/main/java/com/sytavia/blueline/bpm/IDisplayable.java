package com.sytavia.blueline.bpm;

import com.sytavia.blueline.ISession;

/**
 * The session argument lets each session obtain its own display text.
 */
public interface IDisplayable {
	/**
	 * returns displayable name of the object
	 * @param session session
	 * @return displayable name of the object
	 */
	String getDisplayString(ISession session);
}
