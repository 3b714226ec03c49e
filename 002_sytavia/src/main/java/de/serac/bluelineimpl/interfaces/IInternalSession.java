package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.ISession;

/**
 * The session as the client runtime sees it.
 */
public interface IInternalSession extends ISession {
}
