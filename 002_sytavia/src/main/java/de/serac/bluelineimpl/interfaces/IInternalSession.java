package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.ISession;

/**
 * The session as the client runtime sees it.
 */
public interface IInternalSession extends ISession {

	/**
	 * @return the render web service this session is connected to, or null
	 */
	IInternalRenderServiceWrapper getRenderService();

	/**
	 * @return the ID of this session on the render web service
	 */
	String getImagingServiceID();
}
